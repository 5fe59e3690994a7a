/*
 * Creates the main HTTP router from the Vert.x supplier proxykey40 and stores it as proxykey67,
 * then wraps it in a Mutiny router stored as proxykey68; the later initializeRouter and
 * finalizeRouter steps read both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/*
 * Startup step for VertxHttpProcessor.preinitializeRouter: creates the main router and its
 * Mutiny counterpart.
 */
public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        // Four slots cover indices 0 to 3, the highest being the HTTP configuration.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[2] = Config.HttpBuildTimeConfig;
        params[3] = Config.HttpConfiguration;
        params[0] = new VertxHttpRecorder(
                (HttpBuildTimeConfig) params[2],
                new RuntimeValue<HttpConfiguration>((HttpConfiguration) params[3]));
        context.putValue("proxykey67",
                ((VertxHttpRecorder) params[0]).initializeRouter((Supplier) context.getValue("proxykey40")));
        // This reads proxykey67 back from the context, so it depends on the put just above and
        // must follow it.
        context.putValue("proxykey68",
                ((VertxHttpRecorder) params[0]).createMutinyRouter((RuntimeValue) context.getValue("proxykey67")));
    }

}
