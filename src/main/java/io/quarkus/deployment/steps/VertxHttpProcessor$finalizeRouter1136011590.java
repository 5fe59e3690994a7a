/*
 * Registers a graceful-shutdown handler, mounts the router stored as proxykey132 onto the main
 * router proxykey67 with the "/q/" prefix, and hands VertxHttpRecorder.finalizeRouter three
 * prioritized filters together with values published by earlier steps. It reads proxykey34 from
 * the CORS step, proxykey40 from the core Vert.x step, proxykey67 and proxykey68 from the
 * preinitializeRouter step and proxykey132 from the initializeRouter step, so it must run after
 * all of those.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

/*
 * Startup step for VertxHttpProcessor.finalizeRouter: mounts the framework router, registers
 * the filters and finalizes the HTTP routers.
 */
public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots cover indices 0 to 14, the highest being the HTTP configuration in
        // params[14].
        deploy_0(context, new Object[15]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[13] = Config.HttpBuildTimeConfig;
        params[14] = Config.HttpConfiguration;
        params[0] = new VertxHttpRecorder(
                (HttpBuildTimeConfig) params[13],
                new RuntimeValue<HttpConfiguration>((HttpConfiguration) params[14]));
        // The graceful shutdown handler is stored under proxykey134 before finalizeRouter reads it
        // back at the end of this method, so these two calls cannot be swapped.
        context.putValue("proxykey134",
                ((VertxHttpRecorder) params[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder) params[0]).mountFrameworkRouter(
                (RuntimeValue) context.getValue("proxykey67"),
                (RuntimeValue) context.getValue("proxykey132"),
                "/q/");
        // Capacity 3 matches the three filters added below.
        params[8] = new ArrayList<>(3);
        // This filter wraps the handler stored as proxykey34 by the CORS step and gets priority
        // 300, the highest of the three.
        params[2] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) params[2]).setHandler(
                (Handler) context.getValue("proxykey34"));
        ((Filters.SimpleFilter) params[2]).setPriority(300);
        params[3] = (Filters.SimpleFilter) params[2];
        params[4] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) params[4]).setHandler(
                (Handler) context.getValue("proxykey51"));
        ((Filters.SimpleFilter) params[4]).setPriority(200);
        params[5] = (Filters.SimpleFilter) params[4];
        params[6] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) params[6]).setHandler(
                (Handler) context.getValue("proxykey56"));
        ((Filters.SimpleFilter) params[6]).setPriority(100);
        params[7] = (Filters.SimpleFilter) params[6];
        // params[9] is the same list object as params[8]; it receives the filters in descending
        // priority order: the proxykey34 filter at 300, proxykey51 at 200, then proxykey56 at 100.
        params[9] = (List) (params[8]);
        ((List) params[9]).add(((Filters.SimpleFilter) params[3]));
        ((List) params[9]).add(((Filters.SimpleFilter) params[5]));
        ((List) params[9]).add(((Filters.SimpleFilter) params[7]));
        params[10] = Config.LiveReloadConfig;
        params[11] = Optional.empty();
        // The finalizeRouter call below passes both the main router proxykey67 and its Mutiny
        // wrapper proxykey68, the filter list, the Vert.x supplier proxykey40, and proxykey32 cast
        // to Executor, the same key the core step reads as an ExecutorService.
        params[12] = Config.ShutdownConfig;
        ((VertxHttpRecorder) params[0]).finalizeRouter(
                (BeanContainer) context.getValue("proxykey120"),
                (Consumer) context.getValue("proxykey128"),
                (List) (params[9]),
                (Supplier) context.getValue("proxykey40"),
                (LiveReloadConfig) (params[10]),
                (Optional) (params[11]),
                (RuntimeValue) context.getValue("proxykey67"),
                (RuntimeValue) context.getValue("proxykey68"),
                "/",
                LaunchMode.NORMAL,
                false,
                null,
                (GracefulShutdownFilter) context.getValue("proxykey134"),
                (ShutdownConfig) (params[12]),
                (Executor) context.getValue("proxykey32"));
    }

}
