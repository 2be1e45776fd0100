/*
 * Returns the request function bound to the given store chan and lease atom.
 */
package register_service;

import clojure.lang.*;

public final class handler$create_routes extends AFunction {

public Object invoke(Object chan, Object leaseAtom){
        return new handler$create_routes$fn__14651(chan, leaseAtom);
}
}
