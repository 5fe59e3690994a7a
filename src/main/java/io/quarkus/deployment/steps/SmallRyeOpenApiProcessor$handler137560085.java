package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/*
 * Startup step for SmallRyeOpenApiProcessor.handler: creates the handler that initializeRouter
 * mounts at "/swagger". It serves META-INF/quarkus-generated-openapi-doc.JSON as YAML or JSON.
 */
public class SmallRyeOpenApiProcessor$handler137560085 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[1] = Config.HttpConfiguration;
        params[2] = Config.OpenApiRuntimeConfig;
        // The HTTP configuration tells the handler whether the CORS filter sets the headers.
        params[0] = new OpenApiRecorder(
                new RuntimeValue<HttpConfiguration>((HttpConfiguration) params[1]));
        context.putValue("proxykey76",
                ((OpenApiRecorder) params[0]).handler((OpenApiRuntimeConfig) params[2]));
    }

}
