package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/*
 * Startup step for VertxHttpProcessor.cors: creates the CORS handler.
 */
public class VertxHttpProcessor$cors_1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[2] = Config.HttpConfiguration;
        // The recorder reads the runtime HTTP configuration held in Config.HttpConfiguration.
        params[0] = new CORSRecorder(
                (HttpConfiguration) params[2]);
        // The handler is stored under "proxykey34". The finalizeRouter step wraps it in a filter
        // with priority 300.
        context.putValue("proxykey34", ((CORSRecorder) params[0]).corsHandler());
    }

}
