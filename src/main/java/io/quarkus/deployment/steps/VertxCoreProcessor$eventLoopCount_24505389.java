/*
 * Reads the Vert.x configuration root, asks the Vert.x core recorder for the IO thread count it
 * derives from that root, and stores the count in the startup context under a string key for a
 * later step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/*
 * Startup step for VertxCoreProcessor.eventLoopCount: publishes the number of IO threads that
 * the openSocket step reads as "proxykey26".
 */
public class VertxCoreProcessor$eventLoopCount_24505389 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        // Two slots: deploy_0 puts the config root in index 1 and the recorder built from it in
        // index 0.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[1] = Config.VertxConfiguration;
        params[0] = new VertxCoreRecorder();
        context.putValue("proxykey26",
                ((VertxCoreRecorder) params[0]).calculateEventLoopThreads((VertxConfiguration) params[1]));
    }

}
