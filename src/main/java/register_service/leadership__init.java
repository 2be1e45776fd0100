/*
 * Loads the register-service.leadership namespace into the Clojure runtime during static
 * initialization. The order matches the handler namespace: __init0 fills the static fields with
 * vars, keywords and metadata maps, and load then uses them to give each var its metadata and root
 * value. The roots are a path string, several function objects and one map value, always-leader.
 * That map is built once during loading, and its :current-leader entry is a new atom. Thread
 * bindings pushed before load are popped in a finally block, so they are released even when
 * loading fails.
 */
package register_service;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Keeps the same pairing as the handler namespace: each Var field is followed by its metadata map;
 * const__38 to const__41 are used only to build the always-leader value.
 */
public class leadership__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__14;
public static Var const__15;
public static AFn const__18;
public static Var const__19;
public static AFn const__22;
public static Var const__23;
public static AFn const__26;
public static Var const__27;
public static AFn const__30;
public static Var const__31;
public static AFn const__34;
public static Var const__35;
public static AFn const__37;
public static Keyword const__38;
public static Keyword const__39;
public static Var const__40;
public static AFn const__41;

/**
 * Runs the namespace switch and setup, then gives each of the eight vars its metadata before its
 * root binding.
 */
public static void load(){
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new leadership$loading__5569__auto____5148().invoke();
        // the namespace setup transaction is skipped only for clojure.core itself
        if(!const__1.equals(const__2))
            {
            try{
                // Runs the setup function as one STM transaction; any exception, checked or not,
                // is rethrown unchanged by sneakyThrow.
                LockingTransaction.runInTransaction(new leadership$fn__5327());
            }
            catch(Exception e){
                throw Util.sneakyThrow(e);
            }
            }
        Var electionZnode = const__3;
        electionZnode.setMeta((IPersistentMap)const__9);
        // The string "/register/leadership" extends "/register", the root bound to resource-path
        // in the handler namespace.
        electionZnode.bindRoot("/register/leadership");
        Var nodeFromPath = const__10;
        nodeFromPath.setMeta((IPersistentMap)const__14);
        nodeFromPath.bindRoot(new leadership$node_from_path());
        Var electLeader = const__15;
        electLeader.setMeta((IPersistentMap)const__18);
        // elect-leader's metadata lists one arity of five parameters: client, me, current-leader,
        // on-leadership and on-leadership-loss.
        electLeader.bindRoot(new leadership$elect_leader());
        Var joinGroup = const__19;
        joinGroup.setMeta((IPersistentMap)const__22);
        // join-group's metadata lists two arities: (client data), and that pair plus the two
        // leadership callbacks.
        joinGroup.bindRoot(new leadership$join_group());
        Var leaveGroup = const__23;
        leaveGroup.setMeta((IPersistentMap)const__26);
        leaveGroup.bindRoot(new leadership$leave_group());
        Var amLeader = const__27;
        amLeader.setMeta((IPersistentMap)const__30);
        // am-leader? and leader-data each declare a single lease parameter, the value leave-group
        // also takes.
        amLeader.bindRoot(new leadership$am_leader_QMARK_());
        Var leaderData = const__31;
        leaderData.setMeta((IPersistentMap)const__34);
        leaderData.bindRoot(new leadership$leader_data());
        Var alwaysLeader = const__35;
        alwaysLeader.setMeta((IPersistentMap)const__37);
        // Builds a two-entry map: :node maps to "foobar", and :current-leader maps to the result
        // of calling clojure.core/atom on {:node "foobar"}; the result is {:node "foobar",
        // :current-leader <atom holding {:node "foobar"}>}. mapUniqueKeys does not check for
        // duplicates, which holds here because the two keywords differ. Because the atom is made
        // at load time, all users of always-leader share the same atom.
        alwaysLeader.bindRoot(RT.mapUniqueKeys(const__38,"foobar",const__39, ((IFn)const__40.getRawRoot()).invoke(const__41)));
}

/**
 * Assigns every constant used by load; none of the leadership metadata maps carries :private, so
 * all of these vars are public.
 */
public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)Symbol.intern((String)null, "register-service.leadership");
const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
const__3 = (Var)RT.var("register-service.leadership", "election-znode");
const__9 = (AFn)RT.map(RT.keyword((String) null, "line"),6,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/leadership.clj");
const__10 = (Var)RT.var("register-service.leadership", "node-from-path");
const__14 = (AFn)RT.map(RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"path"))})),RT.keyword((String) null, "line"),8,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/leadership.clj");
const__15 = (Var)RT.var("register-service.leadership", "elect-leader");
const__18 = (AFn)RT.map(RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"client"),Symbol.intern((String) null,"me"),Symbol.intern((String) null,"current-leader"),Symbol.intern((String) null,"on-leadership"),Symbol.intern((String) null,"on-leadership-loss"))})),RT.keyword((String) null, "line"),11,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/leadership.clj");
const__19 = (Var)RT.var("register-service.leadership", "join-group");
const__22 = (AFn)RT.map(RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"client"),Symbol.intern((String) null,"data")),Tuple.create(Symbol.intern((String) null,"client"),Symbol.intern((String) null,"data"),Symbol.intern((String) null,"on-leadership"),Symbol.intern((String) null,"on-leadership-loss"))})),RT.keyword((String) null, "line"),33,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/leadership.clj");
const__23 = (Var)RT.var("register-service.leadership", "leave-group");
const__26 = (AFn)RT.map(RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"client"),Symbol.intern((String) null,"lease"))})),RT.keyword((String) null, "line"),45,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/leadership.clj");
const__27 = (Var)RT.var("register-service.leadership", "am-leader?");
const__30 = (AFn)RT.map(RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"lease"))})),RT.keyword((String) null, "line"),48,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/leadership.clj");
const__31 = (Var)RT.var("register-service.leadership", "leader-data");
const__34 = (AFn)RT.map(RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"lease"))})),RT.keyword((String) null, "line"),52,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/leadership.clj");
const__35 = (Var)RT.var("register-service.leadership", "always-leader");
const__37 = (AFn)RT.map(RT.keyword((String) null, "line"),56,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/leadership.clj");
// These two keywords are the keys of the always-leader map.
const__38 = (Keyword)RT.keyword((String) null, "node");
const__39 = (Keyword)RT.keyword((String) null, "current-leader");
// Resolves the var clojure.core/atom so load can call its root function to create the atom.
const__40 = (Var)RT.var("clojure.core", "atom");
// This map is the initial state of the atom, and its :node value is the same "foobar" string used
// in the outer map.
const__41 = (AFn)RT.map(RT.keyword((String) null, "node"),"foobar");
}

static{
// __init0 must run before load, because load reads the fields it sets.
__init0();
Compiler.pushNSandLoader(RT.classForName("register_service.leadership__init").getClassLoader());
try{
load();
}
finally{
// Pops the bindings pushed by pushNSandLoader, whether load finished or threw.
Var.popThreadBindings();}

}
}
