/*
 * Returns the data of the leader last seen in the lease's atom, or nil for a nil lease. In app,
 * that data is the leader's register URL.
 */
package register_service;

import clojure.lang.*;

public final class leadership$leader_data extends AFunction {

public Object invoke(Object lease){
        if(lease == null)
            return null;
        return RT.get(((IDeref)RT.get(lease, RT.keyword(null, "current-leader"))).deref(), RT.keyword(null, "data"));
}
}
