package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

/*
 * Startup step for SwaggerUiProcessor.registerSwaggerUiHandler: creates the handler that
 * initializeRouter mounts at "/swagger-ui" and "/swagger-ui*".
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler_1828515703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[1] = Config.SwaggerUiRuntimeConfig;
        params[0] = new SwaggerUiRecorder();
        // The files are Swagger UI's, from the class path; the project's own index.html there
        // points the page at "/swagger". A destination under META-INF needs no web roots.
        context.putValue("proxykey65", ((SwaggerUiRecorder) params[0]).handler(
                "META-INF/resources/openapi-ui",
                "/swagger-ui",
                null,
                (SwaggerUiRuntimeConfig) params[1],
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }

}
