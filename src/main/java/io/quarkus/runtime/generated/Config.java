/*
 * Holds one instance of each configuration root in public static fields, which stay null until
 * readConfig fills them. Startup steps read these fields into their parameter arrays and pass them
 * to recorders. readConfig first installs the runtime config and then builds every root from it,
 * so it has to finish before any step deploys.
 */
package io.quarkus.runtime.generated;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/*
 * The configuration roots that the startup steps read, one static field a root.
 */
public class Config {

    /**
     * Each field has the same name as its type. A method reference such as VertxConfiguration::new
     * is a type context, so in readConfig the name resolves to the type's constructor and not to
     * the field.
     */
    public static VertxConfiguration VertxConfiguration;
    public static HttpConfiguration HttpConfiguration;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static LiveReloadConfig LiveReloadConfig;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static ResteasyVertxConfig ResteasyVertxConfig;
    /**
     * ConsoleRuntimeConfig reaches the logging recorder wrapped in a RuntimeValue, while LogConfig
     * and LogBuildTimeConfig go to initializeLogging directly.
     */
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;

    // Registers the runtime config first, so that the roots read application.properties, -D
    // properties and environment variables, and so does every later ConfigProvider.getConfig()
    public static void readConfig() {
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build());
        // Each handleObject call creates the root through the given constructor and fills its
        // fields from the config installed on the line above.
        VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
        // The OpenAPI, static resources and RESTEasy steps each wrap this same instance in their
        // own RuntimeValue.
        HttpConfiguration = ConfigInstantiator.handleObject(HttpConfiguration::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
        LiveReloadConfig = ConfigInstantiator.handleObject(LiveReloadConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
        SwaggerUiRuntimeConfig = ConfigInstantiator.handleObject(SwaggerUiRuntimeConfig::new);
        OpenApiRuntimeConfig = ConfigInstantiator.handleObject(OpenApiRuntimeConfig::new);
        ResteasyVertxConfig = ConfigInstantiator.handleObject(ResteasyVertxConfig::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new);
        LogConfig = ConfigInstantiator.handleObject(LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(LogBuildTimeConfig::new);
    }

}
