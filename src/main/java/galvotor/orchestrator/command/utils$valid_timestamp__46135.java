package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/**
 * True when the value is a timestamp string with an offset, such as 2026-12-12T10:00:00Z.
 */
public final class utils$valid_timestamp__46135 extends AFunction {
    public Object invoke(Object timestamp) {
        if (!(timestamp instanceof String)) {
            return Boolean.FALSE;
        }
        try {
            // An offset is required: 2026-12-12T10:00:00 without one fails, and so does a bare
            // date.
            OffsetDateTime.parse((String)timestamp);
            return Boolean.TRUE;
        }
        catch (DateTimeParseException e) {
            return Boolean.FALSE;
        }
    }
}
