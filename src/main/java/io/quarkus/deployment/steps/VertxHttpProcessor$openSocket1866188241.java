/*
 * Starts the HTTP server through VertxHttpRecorder.startServer, using the Vert.x supplier
 * proxykey40, the ShutdownContext and proxykey26 from the context plus an empty list, and rethrows
 * any failure from those calls unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/*
 * Startup step for VertxHttpProcessor.openSocket: starts the HTTP server.
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // Everything, including the recorder construction, sits inside the try, so a checked
        // exception from startServer can leave deploy_0 without a throws clause.
        try {
            params[4] = Config.HttpBuildTimeConfig;
            params[5] = Config.HttpConfiguration;
            params[0] = new VertxHttpRecorder(
                    (HttpBuildTimeConfig) params[4],
                    new RuntimeValue<HttpConfiguration>((HttpConfiguration) params[5]));
            params[2] = new ArrayList<>();
            params[3] = (List) params[2];
            ((VertxHttpRecorder) params[0]).startServer(
                    (Supplier) context.getValue("proxykey40"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    LaunchMode.NORMAL,
                    false,
                    true,
                    (Supplier) context.getValue("proxykey26"),
                    (List) (params[3]),
                    false);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this outer throw is never reached; it only lets the
            // catch block end in a throw as the compiler requires.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on deploy_0
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at run time,
        // so the original Throwable propagates without being wrapped.
        throw (T) thrown;
    }

}
