package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * True when the value is a map whose :name is a valid project ref and whose :ref is a valid git ref.
 */
public final class utils$is_project__46140 extends AFunction {
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword refKeyword = RT.keyword(null, "ref");

    public Object invoke(Object project) {
        // Non-maps, including nil, fail before any field is read.
        if (!(project instanceof IPersistentMap)) {
            return Boolean.FALSE;
        }
        // Each validator must return exactly Boolean.TRUE; a truthy value that isn't a boolean
        // counts as failure. The ref is checked only when the name passes.
        return Boolean.TRUE.equals(((IFn)utils__init.validProjectRefVar.getRawRoot()).invoke(RT.get(project, nameKeyword)))
                && Boolean.TRUE.equals(((IFn)utils__init.validRefVar.getRawRoot()).invoke(RT.get(project, refKeyword))) ? Boolean.TRUE : Boolean.FALSE;
    }
}
