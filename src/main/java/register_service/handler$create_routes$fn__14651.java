/*
 * The Ring request function, closed over the store chan and the lease atom. It serves only GET and
 * POST on resource-path and passes them to the local store or the leader.
 */
package register_service;

import clojure.lang.*;

public final class handler$create_routes$fn__14651 extends AFunction {
static final Var const__0 = RT.var("register-service.handler", "resource-path");
static final Var const__1 = RT.var("register-service.handler", "remote-or-local-get");
static final Var const__2 = RT.var("register-service.handler", "remote-or-local-cas!");
final Object chan;
final Object leaseAtom;

public handler$create_routes$fn__14651(Object chan, Object leaseAtom){
        this.chan = chan;
        this.leaseAtom = leaseAtom;
}

public Object invoke(Object request){
        Object method = RT.get(request, RT.keyword(null, "request-method"));
        Object body = RT.get(request, RT.keyword(null, "body"));
        boolean get = Util.equiv(method, RT.keyword(null, "get"));
        // A request to any other URI, or with any method besides :get and :post, gets 404 before
        // any store or network call.
        if(!Util.equiv(RT.get(request, RT.keyword(null, "uri")), const__0.getRawRoot()) || !get && !Util.equiv(method, RT.keyword(null, "post")))
            return RT.map(RT.keyword(null, "status"), 404, RT.keyword(null, "body"), "Not Found");
        try{
            // GET answers with the register map. POST answers {:updated true|false}, for example
            // {:updated true} when seqno 0 is posted to a fresh register.
            return RT.map(RT.keyword(null, "status"), 200, RT.keyword(null, "body"), get ? ((IFn)const__1.getRawRoot()).invoke(chan, leaseAtom) : RT.map(RT.keyword(null, "updated"), ((IFn)const__2.getRawRoot()).invoke(chan, leaseAtom, RT.get(body, RT.keyword(null, "seqno")), RT.get(body, RT.keyword(null, "value")))));
        }
        catch(Exception e){
            // Any failure becomes 503 with the exception message as body. This covers a store
            // timeout or a failed forward to the leader.
            return RT.map(RT.keyword(null, "status"), 503, RT.keyword(null, "body"), e.getMessage());
        }
}
}
