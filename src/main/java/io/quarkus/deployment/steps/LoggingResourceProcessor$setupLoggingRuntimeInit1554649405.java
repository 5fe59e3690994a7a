package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.List;

/*
 * Startup step for LoggingResourceProcessor.setupLoggingRuntimeInit: gives the log manager its
 * handlers and levels. Until it runs, the log manager prints nothing, so it runs first.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[1] = Config.ConsoleRuntimeConfig;
        params[2] = Config.LogConfig;
        params[3] = Config.LogBuildTimeConfig;
        params[0] = new LoggingSetupRecorder(
                new RuntimeValue<ConsoleRuntimeConfig>((ConsoleRuntimeConfig) params[1]));
        // No extension adds handlers, formatters or a banner: the lists are empty and the two
        // optional values null.
        ((LoggingSetupRecorder) params[0]).initializeLogging(
                (LogConfig) params[2],
                (LogBuildTimeConfig) params[3],
                false,
                null,
                List.of(),
                List.of(),
                List.of(),
                List.of(),
                null,
                LaunchMode.NORMAL);
    }

}
