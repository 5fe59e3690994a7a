/*
 * Configures the core Vert.x instance through VertxCoreRecorder and publishes three results in the
 * StartupContext under proxykey40, proxykey44 and proxykey45. The value stored under proxykey40 is
 * read back as a Supplier by the router, server and VertxProcessor steps, so this step has to run
 * before them; it reads the ShutdownContext and proxykey32 from the context itself.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/*
 * Startup step for VertxCoreProcessor.build: configures the core Vert.x instance and
 * publishes the resulting suppliers in the startup context.
 */
public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        // Five slots are needed because deploy_0 writes indices up to 4; a smaller array would
        // throw ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[0] = new VertxCoreRecorder();
        params[2] = Config.VertxConfiguration;
        params[3] = new ArrayList<>();
        params[4] = (List) params[3];
        context.putValue("proxykey40", ((VertxCoreRecorder) params[0]).configureVertx(
                (VertxConfiguration) params[2],
                LaunchMode.NORMAL,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (List) (params[4]),
                (ExecutorService) context.getValue("proxykey32")));
        context.putValue("proxykey44", ((VertxCoreRecorder) params[0]).mainSupplier());
        context.putValue("proxykey45", ((VertxCoreRecorder) params[0]).bossSupplier());
    }

}
