/*
 * Runs one node of the service, with arguments PORT ZOOKEEPER-CONNECT HOST. It loads the handler
 * and Jetty namespaces, starts the register store thread and joins the ZooKeeper election group.
 * The node's own register URL is stored as its group data, so followers can reach the leader. It
 * then serves the Ring handler on PORT. The lease map sits in an atom, which the handler reads on
 * each request.
 */
package register_service;

import clojure.lang.*;

import org.apache.zookeeper.ZooKeeper;

// The start: one node of the group. Arguments: PORT ZOOKEEPER-CONNECT HOST
public final class app {
static final Var const__0 = RT.var("clojure.core", "require");
static final Var const__1 = RT.var("register-service.leadership", "join-group");
static final Var const__2 = RT.var("register-service.handler", "resource-url");
static final Var const__3 = RT.var("ring.adapter.jetty", "run-jetty");
static final Var const__4 = RT.var("register-service.handler", "create-handler");

public static void main(String[] args){
        try{
            ((IFn)const__0.getRawRoot()).invoke(Symbol.intern("register-service.handler"), Symbol.intern("ring.adapter.jetty"));
            Object chan = new store$init_store().invoke();
            Object lease = ((IFn)const__1.getRawRoot()).invoke(new ZooKeeper(args[1], 5000, null), ((IFn)const__2.getRawRoot()).invoke(args[2], args[0]));
            ((IFn)const__3.getRawRoot()).invoke(((IFn)const__4.getRawRoot()).invoke(chan, new Atom(lease)), RT.map(RT.keyword(null, "port"), Integer.parseInt(args[0])));
        }
        catch(Exception e){
            // sneakyThrow rethrows checked exceptions, such as ZooKeeper's IOException, unchanged,
            // so main needs no throws clause.
            throw Util.sneakyThrow(e);
        }
}
}
