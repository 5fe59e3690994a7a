package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

/*
 * Startup step for VertxHttpProcessor.initializeRouter: registers the application, health and
 * swagger routes.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Thirty-eight slots cover indices 0 to 37; each route takes two slots for its BasicRoute
        // and each health route two more for its handler, so adding a route means growing this
        // size and moving the config slots at 36 and 37.
        deploy_0(context, new Object[38]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[36] = Config.HttpBuildTimeConfig;
        params[37] = Config.HttpConfiguration;
        // This one recorder instance serves every addRoute and initializeRouter call in this
        // method.
        params[0] = new VertxHttpRecorder(
                (HttpBuildTimeConfig) params[36],
                new RuntimeValue<HttpConfiguration>((HttpConfiguration) params[37]));
        // The exact "/swagger-ui" path is registered first, then the "/swagger-ui*" pattern; both
        // use the same handler from proxykey65 and are NORMAL handlers on the main router.
        params[2] = new BasicRoute();
        ((BasicRoute) params[2]).setPath("/swagger-ui");
        params[3] = (BasicRoute) params[2];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey67"),
                (BasicRoute) (params[3]),
                (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey65"),
                HandlerType.NORMAL);
        params[4] = new BasicRoute();
        ((BasicRoute) params[4]).setPath("/swagger-ui*");
        params[5] = (BasicRoute) params[4];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey67"),
                (BasicRoute) (params[5]),
                (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey65"),
                HandlerType.NORMAL);
        // This creates a new router rather than reusing the one in proxykey67, and it must be
        // stored before the health routes below, which fetch it back from proxykey132.
        context.putValue("proxykey132",
                ((VertxHttpRecorder) params[0]).initializeRouter((Supplier) context.getValue("proxykey40")));
        // Health routes are registered on the proxykey132 router rather than the main one, and
        // they use HandlerType.BLOCKING, unlike the NORMAL swagger-ui and catch-all routes.
        params[6] = new BasicRoute();
        ((BasicRoute) params[6]).setPath("/health");
        params[7] = (BasicRoute) params[6];
        params[8] = new SmallRyeHealthHandler();
        params[9] = (SmallRyeHealthHandler) params[8];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey132"),
                (BasicRoute) (params[7]),
                (Handler<io.vertx.ext.web.RoutingContext>) (params[9]),
                HandlerType.BLOCKING);
        // "/health/live" gets its own SmallRyeLivenessHandler; the readiness, group, wellness and
        // started routes below repeat this pattern with their own handler classes.
        params[10] = new BasicRoute();
        ((BasicRoute) params[10]).setPath("/health/live");
        params[11] = (BasicRoute) params[10];
        params[12] = new SmallRyeLivenessHandler();
        params[13] = (SmallRyeLivenessHandler) params[12];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey132"),
                (BasicRoute) (params[11]),
                (Handler<io.vertx.ext.web.RoutingContext>) (params[13]),
                HandlerType.BLOCKING);
        params[14] = new BasicRoute();
        ((BasicRoute) params[14]).setPath("/health/ready");
        params[15] = (BasicRoute) params[14];
        params[16] = new SmallRyeReadinessHandler();
        params[17] = (SmallRyeReadinessHandler) params[16];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey132"),
                (BasicRoute) (params[15]),
                (Handler<io.vertx.ext.web.RoutingContext>) (params[17]),
                HandlerType.BLOCKING);
        params[18] = new BasicRoute();
        ((BasicRoute) params[18]).setPath("/health/group");
        params[19] = (BasicRoute) params[18];
        params[20] = new SmallRyeHealthGroupHandler();
        params[21] = (SmallRyeHealthGroupHandler) params[20];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey132"),
                (BasicRoute) (params[19]),
                (Handler<io.vertx.ext.web.RoutingContext>) (params[21]),
                HandlerType.BLOCKING);
        params[22] = new BasicRoute();
        ((BasicRoute) params[22]).setPath("/health/well");
        params[23] = (BasicRoute) params[22];
        params[24] = new SmallRyeWellnessHandler();
        params[25] = (SmallRyeWellnessHandler) params[24];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey132"),
                (BasicRoute) (params[23]),
                (Handler<io.vertx.ext.web.RoutingContext>) (params[25]),
                HandlerType.BLOCKING);
        params[26] = new BasicRoute();
        ((BasicRoute) params[26]).setPath("/health/started");
        params[27] = (BasicRoute) params[26];
        params[28] = new SmallRyeStartupHandler();
        params[29] = (SmallRyeStartupHandler) params[28];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey132"),
                (BasicRoute) (params[27]),
                (Handler<io.vertx.ext.web.RoutingContext>) (params[29]),
                HandlerType.BLOCKING);
        // "/swagger" goes back on the main router with the handler from proxykey76, and it is
        // registered as BLOCKING, unlike the "/swagger-ui" routes that use proxykey65.
        params[30] = new BasicRoute();
        ((BasicRoute) params[30]).setPath("/swagger");
        params[31] = (BasicRoute) params[30];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey67"),
                (BasicRoute) (params[31]),
                (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey76"),
                HandlerType.BLOCKING);
        params[32] = new BasicRoute();
        ((BasicRoute) params[32]).setPath("/");
        ((BasicRoute) params[32]).setOrder(10001);
        params[33] = (BasicRoute) params[32];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey67"),
                (BasicRoute) (params[33]),
                (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey130"),
                HandlerType.NORMAL);
        // This uses the same handler and order as the root route but covers the paths beneath "/".
        params[34] = new BasicRoute();
        ((BasicRoute) params[34]).setPath("/*");
        ((BasicRoute) params[34]).setOrder(10001);
        params[35] = (BasicRoute) params[34];
        ((VertxHttpRecorder) params[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey67"),
                (BasicRoute) (params[35]),
                (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey130"),
                HandlerType.NORMAL);
    }

}
