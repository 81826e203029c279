package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/**
 * True when the value is a valid git ref name.
 */
public final class utils$valid_ref__46120 extends AFunction {
    // Whitespace, any of ~ ^ : ? * [ \, the sequences .. and @{, a leading or trailing /, and a
    // trailing . or .lock.
    public static final Pattern invalidRefPattern = Pattern.compile("[\\s~^:?*\\[\\\\]|\\.\\.|@\\{|^/|/$|\\.$|\\.lock$");

    public Object invoke(Object ref) {
        // find() flags a forbidden part anywhere in the ref, and a blank ref never passes.
        // Example: feature/x passes and a..b fails.
        return ref instanceof String && !((String)ref).isBlank() && !invalidRefPattern.matcher((String)ref).find() ? Boolean.TRUE : Boolean.FALSE;
    }
}
