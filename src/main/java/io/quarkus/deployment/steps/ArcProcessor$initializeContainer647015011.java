package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

/*
 * Startup step for ArcProcessor.initializeContainer: starts the bean container with the beans
 * that META-INF/services/io.quarkus.arc.ComponentsProvider lists.
 */
public class ArcProcessor$initializeContainer647015011 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
            params[0] = new ArcRecorder();
            // The container is stopped by the shutdown context. It must exist before
            // finalizeRouter, which fires events through Arc.container().
            params[1] = ((ArcRecorder) params[0]).initContainer(
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    null);
            // No listener waits for the bean container, so the list is empty.
            context.putValue("proxykey120", ((ArcRecorder) params[0]).initBeanContainer(
                    (ArcContainer) params[1],
                    List.of()));
        } catch (Exception e) {
            // Both recorder calls declare Exception; a failure stops the start
            throw new RuntimeException(e);
        }
    }

}
