/*
 * Prepares the handler namespace. It refers clojure.core, then requires the JSON middleware,
 * clj-http, core.async and leadership namespaces whose Vars the handler functions call.
 */
package register_service;

import clojure.lang.*;
import clojure.lang.Compiler;

public final class handler$loading__5569__auto____122 extends AFunction {
static final Var const__0 = RT.var("clojure.core", "refer");
static final Symbol const__1 = Symbol.intern("clojure.core");
static final Var const__2 = RT.var("clojure.core", "require");

public Object invoke(){
        // Compiler.LOADER is bound to this class's loader, so the required namespaces load through
        // it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try{
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            return ((IFn)const__2.getRawRoot()).invoke(Symbol.intern("ring.middleware.json"), Symbol.intern("clj-http.client"), Symbol.intern("clojure.core.async"), Symbol.intern("register-service.leadership"));
        }
        finally{
            // The pop is in finally, so the binding pushed above is undone even when a require
            // throws; pushes and pops must stay paired.
            Var.popThreadBindings();
        }
}
}
