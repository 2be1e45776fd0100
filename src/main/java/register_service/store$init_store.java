/*
 * Creates an unbuffered chan and starts the register loop on its own thread with thread-call, then
 * returns the chan as the command entry point.
 */
package register_service;

import clojure.lang.*;

public final class store$init_store extends AFunction {
static final Var const__0 = RT.var("clojure.core.async", "chan");
static final Var const__1 = RT.var("clojure.core.async", "thread-call");

public Object invoke(){
        Object chan = ((IFn)const__0.getRawRoot()).invoke();
        ((IFn)const__1.getRawRoot()).invoke(new store$init_store$fn__14702(chan));
        // Unbuffered, so a caller's >!! blocks until the loop takes the command.
        return chan;
}
}
