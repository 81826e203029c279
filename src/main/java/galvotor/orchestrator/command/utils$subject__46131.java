package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * True when the value is a map whose :id is a UUID string.
 */
public final class utils$subject__46131 extends AFunction {
    public static final Keyword idKeyword = RT.keyword(null, "id");

    public Object invoke(Object subject) {
        // A map without :id yields false, because nil is not a string. The is-uuid result passes
        // through as it is.
        return subject instanceof IPersistentMap ? ((IFn)utils__init.isUuidVar.getRawRoot()).invoke(RT.get(subject, idKeyword)) : Boolean.FALSE;
    }
}
