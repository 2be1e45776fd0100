/*
 * Runs one election pass. It lists the election znode's children and sets a watch for their next
 * change. The lowest child is taken as leader, and its data is read. The onLeadership or
 * onLeadershipLoss callback fires when this node's own leadership changes. The atom then holds the
 * new {:node :data} map.
 */
package register_service;

import clojure.lang.*;

import java.util.Collections;

import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.ZooKeeper;

public final class leadership$elect_leader extends AFunction {
static final Var const__0 = RT.var("register-service.leadership", "election-znode");

public Object invoke(Object client, Object me, Object currentLeader, Object onLeadership, Object onLeadershipLoss){
        try{
            ZooKeeper zk = (ZooKeeper)client;
            // the member with the lowest sequence number leads
            String leader = Collections.min(zk.getChildren((String)const__0.getRawRoot(), new leadership$elect_leader$reify__5312(client, me, currentLeader, onLeadership, onLeadershipLoss)));
            String data;
            try{
                data = new String(zk.getData(const__0.getRawRoot() + "/" + leader, false, null));
            }
            catch(KeeperException.NoNodeException e){
                // The leader's znode can vanish between the listing and the read, so the whole
                // pass runs again. That also sets a new watch.
                return invoke(client, me, currentLeader, onLeadership, onLeadershipLoss);
            }
            // The atom starts as nil, so on the first pass wasMe is false and only onLeadership
            // can fire.
            boolean wasMe = Util.equiv(RT.get(((IDeref)currentLeader).deref(), RT.keyword(null, "node")), me);
            boolean isMe = Util.equiv(leader, me);
            if(!wasMe && isMe)
                ((IFn)onLeadership).invoke();
            if(wasMe && !isMe)
                ((IFn)onLeadershipLoss).invoke();
            // reset returns the new map, which becomes this call's result.
            return ((Atom)currentLeader).reset(RT.map(RT.keyword(null, "node"), leader, RT.keyword(null, "data"), data));
        }
        catch(Exception e){
            throw Util.sneakyThrow(e);
        }
}
}
