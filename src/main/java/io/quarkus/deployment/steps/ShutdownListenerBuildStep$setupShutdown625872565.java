package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

/*
 * Startup step for ShutdownListenerBuildStep.setupShutdown: hands the graceful shutdown filter
 * that finalizeRouter put as "proxykey134" to the shutdown listeners, so that stopping lets
 * running requests finish.
 */
public class ShutdownListenerBuildStep$setupShutdown625872565 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[1] = Config.ShutdownConfig;
        params[0] = new ShutdownRecorder((ShutdownConfig) params[1]);
        ((ShutdownRecorder) params[0]).setListeners(
                List.of((ShutdownListener) context.getValue("proxykey134")));
    }

}
