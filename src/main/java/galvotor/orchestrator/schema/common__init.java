package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Holds the vars for the galvotor.orchestrator.schema.common namespace, the orchestrator's own
 * schemas. The static initializer defines them once, when the class is first loaded.
 */
public class common__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static Var referVar;
    public static AFn clojureCoreSymbol;
    public static Var requireVar;
    public static AFn schemaCoreSymbol;
    public static Var posIntVar;
    public static AFn posIntMeta;
    public static Var constrainedVar;
    public static Var intVar;
    public static Var posVar;
    public static AFn posIntSymbol;

    static {
        // __init0 must run first, because load() reads the vars and symbols it assigns.
        __init0();
        // Pushes the *ns* and loader bindings. The finally pop restores them even when load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.common__init").getClassLoader());
        try { load(); }
        finally { Var.popThreadBindings(); }
    }

    /**
     * Defines the namespace, brings in clojure.core and schema.core, and binds PosInt.
     */
    public static void load() {
        ((IFn)(inNsVar.getRawRoot())).invoke(namespaceSymbol);
        ((IFn)(referVar.getRawRoot())).invoke(clojureCoreSymbol);
        ((IFn)(requireVar.getRawRoot())).invoke(schemaCoreSymbol);
        Var posIntVar = common__init.posIntVar;
        // The :file metadata is set before the root is bound.
        posIntVar.setMeta((IPersistentMap)posIntMeta);
        // A positive integer: s/Int narrowed by pos?, named PosInt in error reports.
        posIntVar.bindRoot(((IFn)(constrainedVar.getRawRoot())).invoke(intVar.getRawRoot(), posVar.getRawRoot(), posIntSymbol));
    }

    /**
     * Resolves or interns every var that load() needs.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        namespaceSymbol = Symbol.intern(null, "galvotor.orchestrator.schema.common");
        referVar = (Var)RT.var("clojure.core", "refer");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        requireVar = (Var)RT.var("clojure.core", "require");
        schemaCoreSymbol = Symbol.intern(null, "schema.core");
        // Interning creates PosInt unbound. It holds no value until load() binds its root.
        posIntVar = (Var)RT.var("galvotor.orchestrator.schema.common", "PosInt");
        posIntMeta = (AFn)RT.map(RT.keyword(null, "file"), "galvotor/orchestrator/schema/common.clj");
        constrainedVar = (Var)RT.var("schema.core", "constrained");
        intVar = (Var)RT.var("schema.core", "Int");
        posVar = (Var)RT.var("clojure.core", "pos?");
        posIntSymbol = Symbol.intern(null, "PosInt");
    }
}
