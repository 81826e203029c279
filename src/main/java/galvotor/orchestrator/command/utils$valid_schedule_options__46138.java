/*
 * Validates schedule options against a schema.core map schema built once in a static field. The
 * schema has an optional :interval key whose value must be a map with :units exactly seconds and
 * :value a PosInt.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * True when the value is a map whose optional :interval is a map of :units "seconds" and a PosInt
 * :value.
 */
public final class utils$valid_schedule_options__46138 extends AFunction {
    public static final Var checkVar = RT.var("schema.core", "check");
    public static final Var eqVar = RT.var("schema.core", "eq");
    public static final Keyword intervalKeyword = RT.keyword(null, "interval");
    public static final Keyword unitsKeyword = RT.keyword(null, "units");
    public static final Keyword valueKeyword = RT.keyword(null, "value");
    /**
     * The schema is built at class initialization, so the optional-key and PosInt vars must
     * already have roots when this class loads. Example: {:interval {:units "seconds" :value 30}}
     * and {} pass, while a :value of 0 fails.
     */
    public static final Object scheduleOptionsSchema = RT.map(((IFn)utils__init.optionalKeyVar.getRawRoot()).invoke(intervalKeyword),
            RT.map(unitsKeyword, ((IFn)eqVar.getRawRoot()).invoke("seconds"), valueKeyword, utils__init.posIntVar.getRawRoot()));

    public Object invoke(Object options) {
        return ((IFn)checkVar.getRawRoot()).invoke(scheduleOptionsSchema, options) == null ? Boolean.TRUE : Boolean.FALSE;
    }
}
