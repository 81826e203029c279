package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;

/**
 * True when the value is a sequential collection whose every item is a valid target.
 */
public final class utils$is_targets__46110 extends AFunction {
    public Object invoke(Object targets) {
        // Sets and maps fail even when their items are targets. An empty sequential collection
        // passes.
        if (!(targets instanceof Sequential)) {
            return Boolean.FALSE;
        }
        for (ISeq s = RT.seq(targets); s != null; s = s.next()) {
            // The loop stops at the first item that fails.
            if (!Boolean.TRUE.equals(((IFn)utils__init.isTargetVar.getRawRoot()).invoke(s.first()))) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
