package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import standin.HttpSecurityRecorder;

/*
 * Startup step for HttpSecurityProcessor.setupAuthenticationMechanisms: creates the
 * authentication and authorization handlers that finalizeRouter wraps in filters. They come
 * from the stand-in in stubs/, as no sign-in service is here.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[0] = new HttpSecurityRecorder();
        // "proxykey51" is the authentication filter (priority 200), "proxykey56" the
        // authorization filter (priority 100).
        context.putValue("proxykey51", ((HttpSecurityRecorder) params[0]).authenticationMechanismHandler());
        context.putValue("proxykey56", ((HttpSecurityRecorder) params[0]).permissionCheckHandler());
    }

}
