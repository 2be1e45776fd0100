/*
 * The register loop. It owns the only register map, so commands taken one by one from the chan are
 * applied in order without locks.
 */
package register_service;

import clojure.lang.*;

public final class store$init_store$fn__14702 extends AFunction {
static final Var const__0 = RT.var("clojure.core.async", "<!!");
final Object chan;

public store$init_store$fn__14702(Object chan){
        this.chan = chan;
}

public Object invoke(){
        Object register = RT.map(RT.keyword(null, "seqno"), 0L, RT.keyword(null, "value"), null);
        // [:get result] or [:cas result seqno value], one at a time until the chan closes
        for(Object command; (command = ((IFn)const__0.getRawRoot()).invoke(chan)) != null; )
            {
            Object answer = register;
            // Any command other than :get is handled as :cas.
            if(!Util.equiv(RT.nth(command, 0), RT.keyword(null, "get")))
                {
                // Util.equiv compares numbers by value, so a seqno parsed from JSON as Integer
                // still matches the stored Long.
                answer = Util.equiv(RT.nth(command, 2), RT.get(register, RT.keyword(null, "seqno")));
                // For example, register {seqno 0}: cas with seqno 0 and "a" answers true and
                // stores {seqno 1, value "a"}. A second cas with seqno 0 then answers false and
                // changes nothing.
                if((Boolean)answer)
                    register = RT.map(RT.keyword(null, "seqno"), Numbers.inc(RT.nth(command, 2)), RT.keyword(null, "value"), RT.nth(command, 3));
                }
            ((IFn)RT.nth(command, 1)).invoke(answer);
            }
        // Reached only once the chan is closed and drained.
        return null;
}
}
