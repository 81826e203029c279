package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;

/**
 * True when the value is nil, a blank string, or a valid environment name.
 */
public final class utils$valid_or_blank_environment__46122 extends AFunction {
    public Object invoke(Object environment) {
        // Blank covers empty and whitespace-only strings. Other values go on to the stricter
        // check.
        if (environment == null || (environment instanceof String && ((String)environment).isBlank())) {
            return Boolean.TRUE;
        }
        return ((IFn)utils__init.validEnvironmentVar.getRawRoot()).invoke(environment);
    }
}
