/*
 * Leaves the group by deleting this member's election znode.
 */
package register_service;

import clojure.lang.*;

import org.apache.zookeeper.ZooKeeper;

public final class leadership$leave_group extends AFunction {
static final Var const__0 = RT.var("register-service.leadership", "election-znode");

public Object invoke(Object client, Object lease){
        try{
            ((ZooKeeper)client).delete(const__0.getRawRoot() + "/" + RT.get(lease, RT.keyword(null, "node")), -1);
            return null;
        }
        catch(Exception e){
            throw Util.sneakyThrow(e);
        }
}
}
