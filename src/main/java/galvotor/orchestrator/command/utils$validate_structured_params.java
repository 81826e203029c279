/*
 * Validates a map of structured params in one pass. It collects the printed key of each param
 * whose value is not a map holding :value and a String :type, then throws one ExceptionInfo tagged
 * :galvotor.orchestrator/validation-error listing them all. Valid input comes back unchanged.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns params when every param is a map holding the key :value (nil allowed) and a string
 * :type, and throws a validation error naming every param that isn't.
 */
public final class utils$validate_structured_params extends AFunction {
    public static final Keyword valueKeyword = RT.keyword(null, "value");
    public static final Keyword typeKeyword = RT.keyword(null, "type");
    public static final Keyword kindKeyword = RT.keyword(null, "kind");
    public static final Keyword validationErrorKeyword = RT.keyword("galvotor.orchestrator", "validation-error");

    public Object invoke(Object params) {
        List<String> invalid = new ArrayList<>();
        for (ISeq s = RT.seq(params); s != null; s = s.next()) {
            // Each entry must be a MapEntry, so params must be a map; nil or empty params pass.
            MapEntry param = (MapEntry)s.first();
            Object spec = param.val();
            // containsKey is used rather than get, so {:value nil :type "string"} passes while
            // {:type "string"} fails.
            if (!(spec instanceof IPersistentMap) || !((IPersistentMap)spec).containsKey(valueKeyword) || !(RT.get(spec, typeKeyword) instanceof String)) {
                invalid.add(RT.printString(param.key()));
            }
        }
        if (!invalid.isEmpty()) {
            // Example: bad params :a and :b give a message listing :a, :b in map iteration order.
            throw new ExceptionInfo(String.format("Invalid structured params: %s. Each must be a map with a value and a type.", String.join(", ", invalid)),
                    RT.map(kindKeyword, validationErrorKeyword));
        }
        return params;
    }
}
