package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.regex.Pattern;

/**
 * Returns the id as a Long when it is a positive integer or a string of digits naming one, and
 * throws a validation error otherwise.
 */
public final class utils$validate_id extends AFunction {
    public static final Keyword kindKeyword = RT.keyword(null, "kind");
    public static final Keyword validationErrorKeyword = RT.keyword("galvotor.orchestrator", "validation-error");
    public static final Pattern digitsPattern = Pattern.compile("\\d+");

    public Object invoke(Object id) {
        Long value = null;
        // Only integral boxed types count. Double, BigInt and BigInteger are rejected even when
        // they hold whole values.
        if (id instanceof Long || id instanceof Integer || id instanceof Short || id instanceof Byte) {
            value = ((Number)id).longValue();
        }
        else if (id instanceof String && digitsPattern.matcher((String)id).matches()) {
            try {
                value = Long.parseLong((String)id);
            }
            catch (NumberFormatException e) {
                // Too large for a Long: reported below like any other invalid id.
            }
        }
        // Zero and negatives fail here, just as a missing value does, so 0 and "0" are both
        // invalid.
        if (value == null || value <= 0) {
            throw new ExceptionInfo(String.format("%s is not a valid id.", RT.printString(id)), RT.map(kindKeyword, validationErrorKeyword));
        }
        return value;
    }
}
