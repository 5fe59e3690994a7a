package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.List;

/*
 * Startup step for BlockingOperationControlBuildStep.blockingOP: tells the runtime which threads
 * are IO threads, where blocking is not allowed. RESTEasy reads it to choose between running a
 * request in place and handing it to the worker pool.
 */
public class BlockingOperationControlBuildStep$blockingOP_583264779 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[0] = new BlockingOperationRecorder();
        params[1] = new VertxCoreRecorder();
        ((BlockingOperationRecorder) params[0]).control(
                List.of(((VertxCoreRecorder) params[1]).detector()));
    }

}
