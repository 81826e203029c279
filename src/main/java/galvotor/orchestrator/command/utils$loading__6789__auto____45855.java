/*
 * Runs the namespace's ns-form steps. With Compiler.LOADER bound to this class's loader, it refers
 * clojure.core and then requires schema.core, clojure.java.jdbc, galvotor.i18n.core,
 * galvotor.rbac.core and galvotor.orchestrator.schema.common in one call.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The namespace's loading step: refers clojure.core and requires every namespace whose vars this
 * namespace's functions read, with the compiler's loader bound to this class's loader.
 */
public final class utils$loading__6789__auto____45855 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final AFn schemaCoreSymbol = Symbol.intern(null, "schema.core");
    public static final AFn clojureJavaJdbcSymbol = Symbol.intern(null, "clojure.java.jdbc");
    public static final AFn i18nCoreSymbol = Symbol.intern(null, "galvotor.i18n.core");
    public static final AFn rbacCoreSymbol = Symbol.intern(null, "galvotor.rbac.core");
    public static final AFn schemaCommonSymbol = Symbol.intern(null, "galvotor.orchestrator.schema.common");

    public Object invoke() {
        // Binding LOADER lets require resolve the other namespaces' classes through the loader
        // that loaded this one; the binding is thread-local.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
        try {
            ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
            // The value of require, which is nil once everything loads, becomes invoke's result.
            return ((IFn)requireVar.getRawRoot()).invoke(schemaCoreSymbol, clojureJavaJdbcSymbol, i18nCoreSymbol, rbacCoreSymbol, schemaCommonSymbol);
        }
        finally {
            // Popping in finally removes the binding even when a require throws, which keeps the
            // thread's binding stack balanced with the push above.
            Var.popThreadBindings();
        }
    }
}
