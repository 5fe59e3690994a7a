/*
 * Stand-in for the sign-in side: the authentication (priority 200) and authorization (priority
 * 100) filters. No sign-in service or security mechanism is here, so, as with none configured,
 * each filter lets every request go on unchanged.
 */
package standin;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class HttpSecurityRecorder {

    public Handler<RoutingContext> authenticationMechanismHandler() {
        return RoutingContext::next;
    }

    public Handler<RoutingContext> permissionCheckHandler() {
        return RoutingContext::next;
    }

}
