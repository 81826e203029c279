package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/**
 * True when the value is a plan name: one or more task-name segments joined by ::.
 */
public final class utils$valid_plan_name__46127 extends AFunction {
    /**
     * Any number of :: segments is allowed, e.g. a::b::c. Uppercase letters and a leading digit
     * fail.
     */
    public static final Pattern planNamePattern = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_]*)*");

    public Object invoke(Object planName) {
        return planName instanceof String && planNamePattern.matcher((String)planName).matches() ? Boolean.TRUE : Boolean.FALSE;
    }
}
