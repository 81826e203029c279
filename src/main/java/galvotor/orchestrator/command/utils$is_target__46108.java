/*
 * Turns schema.core/check into a predicate: a nil result from checking against the namespace's
 * target schema maps to true, and any error value maps to false.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * True when the value passes target-schema.
 */
public final class utils$is_target__46108 extends AFunction {
    public static final Var checkVar = RT.var("schema.core", "check");

    public Object invoke(Object target) {
        return ((IFn)checkVar.getRawRoot()).invoke(utils__init.targetSchemaVar.getRawRoot(), target) == null ? Boolean.TRUE : Boolean.FALSE;
    }
}
