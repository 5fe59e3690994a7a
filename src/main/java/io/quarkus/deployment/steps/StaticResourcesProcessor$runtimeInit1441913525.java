package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.Set;

/*
 * Startup step for StaticResourcesProcessor.runtimeInit: creates the default route's static
 * file handler, which finalizeRouter reads as "proxykey128".
 */
public class StaticResourcesProcessor$runtimeInit1441913525 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[1] = Config.HttpConfiguration;
        params[2] = Config.HttpBuildTimeConfig;
        params[0] = new StaticResourcesRecorder(
                new RuntimeValue<HttpConfiguration>((HttpConfiguration) params[1]),
                (HttpBuildTimeConfig) params[2]);
        // The paths of the one page in META-INF/resources: other paths go on to the next route.
        context.putValue("proxykey128",
                ((StaticResourcesRecorder) params[0]).start(Set.of("/", "/index.html")));
    }

}
