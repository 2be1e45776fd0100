/*
 * Reads the register, from the local store on the leader or by an HTTP GET to the leader's URL on
 * any other node.
 */
package register_service;

import clojure.lang.*;

public final class handler$remote_or_local_get extends AFunction {
static final Var const__0 = RT.var("register-service.leadership", "am-leader?");
static final Var const__1 = RT.var("clojure.core", "promise");
static final Var const__2 = RT.var("clojure.core.async", ">!!");
static final Var const__3 = RT.var("register-service.handler", "timeout-ms");
static final Var const__4 = RT.var("clj-http.client", "get");
static final Var const__5 = RT.var("register-service.leadership", "leader-data");

public Object invoke(Object chan, Object leaseAtom){
        Object lease = ((IDeref)leaseAtom).deref();
        if(RT.booleanCast(((IFn)const__0.getRawRoot()).invoke(lease)))
            {
            // The store thread delivers the current register map to this promise.
            Object result = ((IFn)const__1.getRawRoot()).invoke();
            ((IFn)const__2.getRawRoot()).invoke(chan, RT.vector(RT.keyword(null, "get"), result));
            // A register is a map and is never null, so null here means timeout-ms passed with no
            // answer.
            Object register = ((IBlockingDeref)result).deref(RT.longCast(const__3.getRawRoot()), null);
            if(register == null)
                throw new IllegalStateException("Timeout after " + const__3.getRawRoot() + " ms");
            return register;
            }
        // The JSON body is already the register map, for example {"seqno":1,"value":"a"}, and is
        // returned as it stands.
        Object response = ((IFn)const__4.getRawRoot()).invoke(((IFn)const__5.getRawRoot()).invoke(lease), RT.map(RT.keyword(null, "as"), RT.keyword(null, "json")));
        return RT.get(response, RT.keyword(null, "body"));
}
}
