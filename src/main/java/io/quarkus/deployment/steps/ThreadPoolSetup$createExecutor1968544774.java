package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/*
 * Startup step for ThreadPoolSetup.createExecutor: creates the worker thread pool that Vert.x
 * and the routers run blocking work on.
 */
public class ThreadPoolSetup$createExecutor1968544774 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[2] = Config.ThreadPoolConfig;
        params[0] = new ExecutorRecorder((ThreadPoolConfig) params[2]);
        // Vert.x needs its own thread type and context handling on the worker threads, so the
        // factory and handler come from the Vert.x core recorder, not a plain thread factory.
        params[1] = new VertxCoreRecorder();
        context.putValue("proxykey32", ((ExecutorRecorder) params[0]).setupRunTime(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.NORMAL,
                ((VertxCoreRecorder) params[1]).createThreadFactory(LaunchMode.NORMAL),
                ((VertxCoreRecorder) params[1]).executionContextHandler()));
    }

}
