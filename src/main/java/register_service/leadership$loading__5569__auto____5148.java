/*
 * Prepares the leadership namespace by referring clojure.core while Compiler.LOADER is bound to
 * this class's loader.
 */
package register_service;

import clojure.lang.*;
import clojure.lang.Compiler;

public final class leadership$loading__5569__auto____5148 extends AFunction {
static final Var const__0 = RT.var("clojure.core", "refer");
static final Symbol const__1 = Symbol.intern("clojure.core");

public Object invoke(){
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try{
            return ((IFn)const__0.getRawRoot()).invoke(const__1);
        }
        finally{
            // Popping in finally keeps the pushed binding from leaking if refer throws.
            Var.popThreadBindings();
        }
}
}
