package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/**
 * True when the value is a UUID string in the 8-4-4-4-12 hexadecimal form.
 */
public final class utils$is_uuid__46143 extends AFunction {
    /**
     * matches() anchors both ends, so braces or extra characters fail. Both uppercase and
     * lowercase hex are accepted.
     */
    public static final Pattern uuidPattern = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    public Object invoke(Object uuid) {
        return uuid instanceof String && uuidPattern.matcher((String)uuid).matches() ? Boolean.TRUE : Boolean.FALSE;
    }
}
