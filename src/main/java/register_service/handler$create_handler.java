/*
 * Builds the node's Ring handler by wrapping the register routes in JSON middleware.
 */
package register_service;

import clojure.lang.*;

public final class handler$create_handler extends AFunction {
static final Var const__0 = RT.var("ring.middleware.json", "wrap-json-body");
static final Var const__1 = RT.var("ring.middleware.json", "wrap-json-response");
static final Var const__2 = RT.var("register-service.handler", "create-routes");

public Object invoke(Object chan, Object leaseAtom){
        // wrap-json-body is outermost, so request JSON is parsed before the routes see it.
        // :keywords? true turns its keys into the :seqno and :value keywords the routes read.
        // wrap-json-response serializes the map bodies that the routes return.
        return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(((IFn)const__2.getRawRoot()).invoke(chan, leaseAtom)), RT.map(RT.keyword(null, "keywords?"), true));
}
}
