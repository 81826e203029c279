package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/**
 * True when the value is a project name: a lowercase letter followed by lowercase letters, digits
 * or underscores.
 */
public final class utils$valid_project_ref__46118 extends AFunction {
    public static final Pattern projectPattern = Pattern.compile("[a-z][a-z0-9_]*");

    public Object invoke(Object project) {
        // Non-strings, nil and the empty string fail; matches() requires the whole string to fit.
        return project instanceof String && projectPattern.matcher((String)project).matches() ? Boolean.TRUE : Boolean.FALSE;
    }
}
