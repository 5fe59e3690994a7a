package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.health.SmallRyeHealthReporter;
import org.eclipse.microprofile.config.ConfigProvider;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/*
 * The beans that the served handlers look up through Arc.container() and CDI.current(): the
 * health reporter, the OpenAPI document and RESTEasy's current request. The build would generate
 * them; ArC loads this provider through META-INF/services/io.quarkus.arc.ComponentsProvider.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        return new Components(List.of(
                new SingletonBean<>(SmallRyeHealthReporter.class, () -> {
                    // Nothing injects here, so the reporter's own post-construct runs by hand
                    SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
                    reporter.postConstruct();
                    return reporter;
                }),
                new SingletonBean<>(OpenApiDocumentService.class,
                        () -> new OpenApiDocumentService(null, ConfigProvider.getConfig())),
                new SingletonBean<>(CurrentVertxRequest.class, CurrentVertxRequest::new)),
                List.of(), List.of(), Map.of());
    }

    // A bean of one class, made on first use and kept by the singleton context
    static class SingletonBean<T> implements InjectableBean<T> {

        private final Class<T> beanClass;
        private final Supplier<T> factory;

        SingletonBean(Class<T> beanClass, Supplier<T> factory) {
            this.beanClass = beanClass;
            this.factory = factory;
        }

        @Override
        public String getIdentifier() {
            return beanClass.getName();
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(beanClass);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            return factory.get();
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }

}
