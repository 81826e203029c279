/*
 * Turns schema.core/check, which returns nil on a match and an error value otherwise, into a
 * boolean test against the namespace's scope schema.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * True when the value passes scope-schema.
 */
public final class utils$is_scope__46105 extends AFunction {
    public static final Var checkVar = RT.var("schema.core", "check");

    public Object invoke(Object scope) {
        return ((IFn)checkVar.getRawRoot()).invoke(utils__init.scopeSchemaVar.getRawRoot(), scope) == null ? Boolean.TRUE : Boolean.FALSE;
    }
}
