/*
 * Joins the election group. It makes sure the election znode path exists, then adds this member as
 * an ephemeral sequential child holding data. It runs a first election and returns the lease map
 * {:node :current-leader}, which am-leader?, leader-data and leave-group read.
 */
package register_service;

import clojure.lang.*;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;

public final class leadership$join_group extends AFunction {
static final Var const__0 = RT.var("register-service.leadership", "election-znode");
static final Var const__1 = RT.var("clojure.core", "constantly");
static final Var const__2 = RT.var("register-service.leadership", "node-from-path");
static final Var const__3 = RT.var("register-service.leadership", "elect-leader");

public Object invoke(Object client, Object data){
        // constantly nil gives no-op callbacks for the two-argument form.
        Object nothing = ((IFn)const__1.getRawRoot()).invoke(null);
        return invoke(client, data, nothing, nothing);
}

public Object invoke(Object client, Object data, Object onLeadership, Object onLeadershipLoss){
        try{
            ZooKeeper zk = (ZooKeeper)client;
            String znode = (String)const__0.getRawRoot();
            String parent = "";
            // Each ancestor is created in turn, and one that exists already is skipped. For
            // example, "/a/b" creates "/a", then "/a/b". substring(1) expects the path to start
            // with "/".
            for(String part : znode.substring(1).split("/"))
                try{
                    zk.create(parent += "/" + part, new byte[0], ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
                }
                catch(KeeperException.NodeExistsException e){
                }
            // The node is removed when the session ends. ZooKeeper appends a ten-digit counter,
            // giving a path such as election-znode + "/n-0000000000".
            String path = zk.create(znode + "/n-", ((String)data).getBytes(), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.EPHEMERAL_SEQUENTIAL);
            Object me = ((IFn)const__2.getRawRoot()).invoke(path);
            // Each member has its own atom, updated by its own watcher chain.
            Object currentLeader = new Atom(null);
            ((IFn)const__3.getRawRoot()).invoke(client, me, currentLeader, onLeadership, onLeadershipLoss);
            return RT.map(RT.keyword(null, "node"), me, RT.keyword(null, "current-leader"), currentLeader);
        }
        catch(Exception e){
            throw Util.sneakyThrow(e);
        }
}
}
