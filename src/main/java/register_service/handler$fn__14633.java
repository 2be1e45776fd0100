package register_service;

import clojure.lang.*;

public final class handler$fn__14633 extends AFunction {
static final Var const__0 = RT.var("clojure.core", "commute");
static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
static final Var const__2 = RT.var("clojure.core", "conj");
static final Symbol const__3 = Symbol.intern("register-service.handler");

public Object invoke(){
        // Records the namespace in *loaded-libs*, so a later require does not load it again.
        return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
}
}
