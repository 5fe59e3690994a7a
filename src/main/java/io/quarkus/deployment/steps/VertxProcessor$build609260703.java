/*
 * Configures the Vert.x extension with the supplier proxykey40, two empty maps, NORMAL launch mode
 * and the ShutdownContext, then calls forceStart with the same supplier and stores its result as
 * proxykey91.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/*
 * Startup step for VertxProcessor.build: configures the Vert.x extension and forces the
 * Vert.x instance to start.
 */
public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[0] = new VertxRecorder();
        // Two distinct empty HashMaps fill configureVertx's second and fifth arguments; params[3]
        // aliases params[2] and params[5] aliases params[4].
        params[2] = new HashMap<>();
        params[3] = (HashMap) params[2];
        params[4] = new HashMap<>();
        params[5] = (HashMap) params[4];
        ((VertxRecorder) params[0]).configureVertx(
                (Supplier) context.getValue("proxykey40"),
                (Map) (params[3]),
                LaunchMode.NORMAL,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (Map) (params[5]));
        // forceStart runs after configureVertx on the same recorder instance.
        context.putValue("proxykey91", ((VertxRecorder) params[0]).forceStart((Supplier) context.getValue("proxykey40")));
    }

}
