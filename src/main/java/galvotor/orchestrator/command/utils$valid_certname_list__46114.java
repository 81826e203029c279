/*
 * Checks a certname list by type and content: a Sequential value passes if every item is a String
 * with at least one non-whitespace character.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;

/**
 * True when the value is a sequential collection of non-blank strings.
 */
public final class utils$valid_certname_list__46114 extends AFunction {
    public Object invoke(Object certnames) {
        // Sets, maps and nil are not Sequential and fail, while an empty vector passes because its
        // loop never runs.
        if (!(certnames instanceof Sequential)) {
            return Boolean.FALSE;
        }
        for (ISeq s = RT.seq(certnames); s != null; s = s.next()) {
            if (!(s.first() instanceof String) || ((String)s.first()).isBlank()) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
