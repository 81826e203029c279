package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/**
 * True when the value is a string of letters, digits and underscores only.
 */
public final class utils$valid_environment__46116 extends AFunction {
    /**
     * Without a Unicode flag, \w is ASCII [a-zA-Z0-9_] only. An empty string fails.
     */
    public static final Pattern environmentPattern = Pattern.compile("\\w+");

    public Object invoke(Object environment) {
        return environment instanceof String && environmentPattern.matcher((String)environment).matches() ? Boolean.TRUE : Boolean.FALSE;
    }
}
