/*
 * Builds one startup context and passes it through a fixed array of steps. Each step reads values
 * that earlier steps stored in the context under string keys, and stores its own values there.
 * Config must be read before the array runs, because the steps copy the static config roots while
 * they deploy. Stopping closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/*
 * The application that Quarkus.run looks up by this name: reads the config, then runs the
 * startup steps in the order in which each finds in the context the values that it reads.
 */
public class ApplicationImpl extends Application {

    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        // This must run before every step, because the static Config fields stay null until this
        // call fills them.
        Config.readConfig();
        context = new StartupContext();
        context.setCommandLineArguments(args);
        // The order is a rule. If a step moves above the step that puts a key it reads, such as
        // the RESTEasy boot step above ThreadPoolSetup, which puts "proxykey32", that key is still
        // unset when the moved step reads it.
        StartupTask[] steps = {
                new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(),
                new ArcProcessor$initializeContainer647015011(),
                new ThreadPoolSetup$createExecutor1968544774(),
                new BlockingOperationControlBuildStep$blockingOP_583264779(),
                new VertxCoreProcessor$build_1776260624(),
                new VertxCoreProcessor$eventLoopCount_24505389(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$preinitializeRouter_1141331088(),
                new VertxHttpProcessor$cors_1355075351(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909(),
                new SwaggerUiProcessor$registerSwaggerUiHandler_1828515703(),
                new SmallRyeOpenApiProcessor$handler137560085(),
                new StaticResourcesProcessor$runtimeInit1441913525(),
                new ResteasyStandaloneBuildStep$boot_1152971327(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown625872565(),
                new VertxHttpProcessor$openSocket1866188241() };
        for (StartupTask step : steps) {
            step.deploy(context);
        }
        // Prints the framework's version and where the HTTP server listens
        Timing.printStartupTime(null, null, Application.class.getPackage().getImplementationVersion(),
                "cdi, resteasy, smallrye-health, smallrye-openapi, swagger-ui, vertx", "prod", false, false);
    }

    @Override
    protected void doStop() {
        // The context stays null until doStart has run. Closing it runs the tasks that the steps
        // registered with the shutdown context they read from it.
        context.close();
    }

    @Override
    public String getName() {
        return "http-service";
    }

}
