/*
 * A one-shot ZooKeeper watcher on the election children. On any event it runs elect-leader again
 * with the same arguments, and that call registers a fresh watcher.
 */
package register_service;

import clojure.lang.*;

import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;

public final class leadership$elect_leader$reify__5312 implements Watcher {
static final Var const__0 = RT.var("register-service.leadership", "elect-leader");
final Object client;
final Object me;
final Object currentLeader;
final Object onLeadership;
final Object onLeadershipLoss;

public leadership$elect_leader$reify__5312(Object client, Object me, Object currentLeader, Object onLeadership, Object onLeadershipLoss){
        this.client = client;
        this.me = me;
        this.currentLeader = currentLeader;
        this.onLeadership = onLeadership;
        this.onLeadershipLoss = onLeadershipLoss;
}

/**
 * Runs on the ZooKeeper client's event thread, for any event type, session events included.
 */
public void process(WatchedEvent event){
        ((IFn)const__0.getRawRoot()).invoke(client, me, currentLeader, onLeadership, onLeadershipLoss);
}
}
