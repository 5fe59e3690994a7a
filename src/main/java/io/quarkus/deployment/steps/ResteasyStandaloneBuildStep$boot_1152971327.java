package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import org.jboss.resteasy.core.ResteasyDeploymentImpl;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/*
 * Startup step for ResteasyStandaloneBuildStep.boot: deploys RESTEasy at "/" and creates the
 * application handler that initializeRouter mounts at "/" and "/*" as "proxykey130".
 */
public class ResteasyStandaloneBuildStep$boot_1152971327 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[1] = Config.HttpConfiguration;
        params[2] = Config.ResteasyVertxConfig;
        params[0] = new ResteasyStandaloneRecorder(
                new RuntimeValue<HttpConfiguration>((HttpConfiguration) params[1]));
        // The project has no JAX-RS classes, so the deployment is empty and answers 404.
        ((ResteasyStandaloneRecorder) params[0]).staticInit(new ResteasyDeploymentImpl(), "/");
        ((ResteasyStandaloneRecorder) params[0]).start(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                false);
        // Needs the Vert.x supplier "proxykey40" and the worker pool "proxykey32".
        context.putValue("proxykey130", ((ResteasyStandaloneRecorder) params[0]).vertxRequestHandler(
                (Supplier) context.getValue("proxykey40"),
                (Executor) context.getValue("proxykey32"),
                (ResteasyVertxConfig) params[2]));
    }

}
