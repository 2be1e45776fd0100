/*
 * Checks the lease: a nil lease gives nil, which counts as false. Otherwise it tests whether the
 * leader node last stored in the lease's atom is this node's own znode name.
 */
package register_service;

import clojure.lang.*;

public final class leadership$am_leader_QMARK_ extends AFunction {

public Object invoke(Object lease){
        if(lease == null)
            return null;
        return Util.equiv(RT.get(((IDeref)RT.get(lease, RT.keyword(null, "current-leader"))).deref(), RT.keyword(null, "node")), RT.get(lease, RT.keyword(null, "node")));
}
}
