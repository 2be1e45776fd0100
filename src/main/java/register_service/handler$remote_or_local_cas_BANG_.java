/*
 * Runs a compare-and-set on the register. On the leader it goes to the local store; on any other
 * node it is forwarded to the leader over HTTP.
 */
package register_service;

import clojure.lang.*;

public final class handler$remote_or_local_cas_BANG_ extends AFunction {
static final Var const__0 = RT.var("register-service.leadership", "am-leader?");
static final Var const__1 = RT.var("clojure.core", "promise");
static final Var const__2 = RT.var("clojure.core.async", ">!!");
static final Var const__3 = RT.var("register-service.handler", "timeout-ms");
static final Var const__4 = RT.var("clj-http.client", "post");
static final Var const__5 = RT.var("register-service.leadership", "leader-data");

public Object invoke(Object chan, Object leaseAtom, Object seqno, Object value){
        Object lease = ((IDeref)leaseAtom).deref();
        if(RT.booleanCast(((IFn)const__0.getRawRoot()).invoke(lease)))
            {
            // The store answers by calling this promise with its result.
            Object result = ((IFn)const__1.getRawRoot()).invoke();
            ((IFn)const__2.getRawRoot()).invoke(chan, RT.vector(RT.keyword(null, "cas"), result, seqno, value));
            // Waits at most timeout-ms. The store always delivers a Boolean here, so null can only
            // mean the wait ran out.
            Object updated = ((IBlockingDeref)result).deref(RT.longCast(const__3.getRawRoot()), null);
            if(updated == null)
                throw new IllegalStateException("Timeout after " + const__3.getRawRoot() + " ms");
            return updated;
            }
        // leader-data is the leader's znode data, which app sets to its resource-url. The seqno
        // and value are POSTed there as JSON, and the reply is parsed as JSON.
        Object response = ((IFn)const__4.getRawRoot()).invoke(((IFn)const__5.getRawRoot()).invoke(lease), RT.map(RT.keyword(null, "form-params"), RT.map(RT.keyword(null, "seqno"), seqno, RT.keyword(null, "value"), value), RT.keyword(null, "content-type"), RT.keyword(null, "json"), RT.keyword(null, "as"), RT.keyword(null, "json")));
        // The leader answers {"updated": ...}, so the forwarded result matches the local one.
        return RT.get(RT.get(response, RT.keyword(null, "body")), RT.keyword(null, "updated"));
}
}
