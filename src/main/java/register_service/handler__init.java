/*
 * Loads the register-service.handler namespace into the Clojure runtime when this class is first
 * initialized. The static initializer first fills the static fields with interned vars, symbols
 * and metadata maps through __init0. It then pushes namespace and class-loader thread bindings,
 * runs load, and pops those bindings even if load throws. load switches to the namespace, runs its
 * setup, and then gives each var a metadata map and a root value: a path string, a numeric
 * timeout, or a function object. load reads fields that only __init0 assigns, so __init0 must run
 * first.
 */
package register_service;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class handler__init {
/**
 * Each Var field is paired with the AFn field after it, which holds that var's metadata; const__1
 * and const__2 are the symbols compared in load.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Var const__10;
public static AFn const__14;
public static Var const__15;
public static AFn const__17;
public static Object const__18;
public static Var const__19;
public static AFn const__23;
public static Var const__24;
public static AFn const__27;
public static Var const__28;
public static AFn const__31;
public static Var const__32;
public static AFn const__35;

/**
 * Switches the current namespace, runs its setup, then defines each var in turn; every var gets
 * setMeta with its map from __init0 before bindRoot gives it a value.
 */
public static void load(){
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Runs the namespace's loading function before the setup transaction, so the namespace
        // already exists when that setup runs.
        new handler$loading__5569__auto____122().invoke();
        // the namespace setup transaction is skipped only for clojure.core itself
        if(!const__1.equals(const__2))
            {
            try{
                // The setup function runs inside an STM transaction, so any ref changes it makes
                // are applied together or not at all.
                LockingTransaction.runInTransaction(new handler$fn__14633());
            }
            catch(Exception e){
                // sneakyThrow rethrows the original exception unwrapped, so a checked exception
                // from the transaction escapes this method, which declares none.
                throw Util.sneakyThrow(e);
            }
            }
        Var resourcePath = const__3;
        resourcePath.setMeta((IPersistentMap)const__9);
        // Binds a plain string root, with metadata carrying only source location and no :private
        // flag.
        resourcePath.bindRoot("/register");
        Var resourceUrl = const__10;
        resourceUrl.setMeta((IPersistentMap)const__14);
        // The resource-url metadata lists one arity taking server and port.
        resourceUrl.bindRoot(new handler$resource_url());
        Var timeoutMs = const__15;
        timeoutMs.setMeta((IPersistentMap)const__17);
        // const__18 is the Long 5000 boxed in __init0.
        timeoutMs.bindRoot(const__18);
        Var remoteOrLocalCas = const__19;
        remoteOrLocalCas.setMeta((IPersistentMap)const__23);
        // This var and the two after it carry :private true in their metadata, unlike resource-url
        // and create-handler.
        remoteOrLocalCas.bindRoot(new handler$remote_or_local_cas_BANG_());
        Var remoteOrLocalGet = const__24;
        remoteOrLocalGet.setMeta((IPersistentMap)const__27);
        // Takes chan and lease-atom, the same parameter pair declared for create-routes and
        // create-handler.
        remoteOrLocalGet.bindRoot(new handler$remote_or_local_get());
        Var createRoutes = const__28;
        createRoutes.setMeta((IPersistentMap)const__31);
        createRoutes.bindRoot(new handler$create_routes());
        Var createHandler = const__32;
        createHandler.setMeta((IPersistentMap)const__35);
        createHandler.bindRoot(new handler$create_handler());
}

/**
 * Builds every constant that load reads; RT.var finds or interns each named var, so the vars
 * exist, still unbound, before load binds their roots.
 */
public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)Symbol.intern((String)null, "register-service.handler");
const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
const__3 = (Var)RT.var("register-service.handler", "resource-path");
// The metadata maps hold :line, :column and :file keys, and some also hold :arglists or :private.
const__9 = (AFn)RT.map(RT.keyword((String) null, "line"),13,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/handler.clj");
const__10 = (Var)RT.var("register-service.handler", "resource-url");
const__14 = (AFn)RT.map(RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"server"),Symbol.intern((String) null,"port"))})),RT.keyword((String) null, "line"),15,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/handler.clj");
const__15 = (Var)RT.var("register-service.handler", "timeout-ms");
const__17 = (AFn)RT.map(RT.keyword((String) null, "line"),18,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/handler.clj");
// Assigned to an Object field, so the long literal is stored as a boxed Long.
const__18 = 5000L;
const__19 = (Var)RT.var("register-service.handler", "remote-or-local-cas!");
// The arglists value is a list of tuples, one per arity; here there is one four-parameter arity:
// chan, lease-atom, seqno, value.
const__23 = (AFn)RT.map(RT.keyword((String) null, "private"),true,RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"chan"),Symbol.intern((String) null,"lease-atom"),Symbol.intern((String) null,"seqno"),Symbol.intern((String) null,"value"))})),RT.keyword((String) null, "line"),20,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/handler.clj");
const__24 = (Var)RT.var("register-service.handler", "remote-or-local-get");
const__27 = (AFn)RT.map(RT.keyword((String) null, "private"),true,RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"chan"),Symbol.intern((String) null,"lease-atom"))})),RT.keyword((String) null, "line"),31,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/handler.clj");
const__28 = (Var)RT.var("register-service.handler", "create-routes");
const__31 = (AFn)RT.map(RT.keyword((String) null, "private"),true,RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"chan"),Symbol.intern((String) null,"lease-atom"))})),RT.keyword((String) null, "line"),41,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/handler.clj");
const__32 = (Var)RT.var("register-service.handler", "create-handler");
const__35 = (AFn)RT.map(RT.keyword((String) null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null,"chan"),Symbol.intern((String) null,"lease-atom"))})),RT.keyword((String) null, "line"),58,RT.keyword((String) null,"column"),1,RT.keyword((String) null,"file"),"register_service/handler.clj");
}

static{
__init0();
// Pushes thread bindings for the current namespace and class loader; the finally block pops them
// so a failed load does not leave them on this thread.
Compiler.pushNSandLoader(RT.classForName("register_service.handler__init").getClassLoader());
try{
load();
}
finally{
Var.popThreadBindings();}

}
}
