/*
 * Implements the defcommand macro as a RestFn. The compiler passes &form and &env, then the
 * command's name, doc string, param spec and args vector, and gathers the remaining forms as the
 * body.
 */
package galvotor.orchestrator.command;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * The defcommand macro: (defcommand name doc spec args & body) expands to
 * (def name {:description doc :params spec :fn (clojure.core/fn args body...)}).
 */
public final class utils$defcommand extends RestFn {
    public static final Symbol defSymbol = Symbol.intern(null, "def");
    public static final Symbol fnSymbol = Symbol.intern("clojure.core", "fn");
    public static final Keyword descriptionKeyword = RT.keyword(null, "description");
    public static final Keyword paramsKeyword = RT.keyword(null, "params");
    public static final Keyword fnKeyword = RT.keyword(null, "fn");

    /**
     * There are six fixed arguments, &form and &env plus name, doc, spec and args; anything after
     * them arrives as the rest seq body.
     */
    public int getRequiredArity() {
        return 6;
    }

    public Object doInvoke(Object form, Object env, Object nameVar, Object docString, Object paramSpec, Object args, Object body) {
        // An empty body is null, so the result is (clojure.core/fn args), which returns nil when
        // called.
        return RT.list(defSymbol, nameVar, RT.mapUniqueKeys(descriptionKeyword, docString, paramsKeyword, paramSpec,
                fnKeyword, RT.cons(fnSymbol, RT.cons(args, (ISeq)body))));
    }
}
