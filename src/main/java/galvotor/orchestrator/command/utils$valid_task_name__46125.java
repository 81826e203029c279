package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/**
 * True when the value is a task name, name or module::name, each segment a lowercase letter
 * followed by lowercase letters, digits or underscores.
 */
public final class utils$valid_task_name__46125 extends AFunction {
    /**
     * At most one :: separator is allowed: a::b passes, but a::b::c fails.
     */
    public static final Pattern taskNamePattern = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_]*)?");

    public Object invoke(Object taskName) {
        return taskName instanceof String && taskNamePattern.matcher((String)taskName).matches() ? Boolean.TRUE : Boolean.FALSE;
    }
}
