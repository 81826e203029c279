/*
 * Gates running a plan on the wildcard permission tasks:run:*, looked up through the
 * :rbac-tk-service in config. Any falsy answer from is-permitted? throws an ExceptionInfo with
 * :kind :galvotor.orchestrator/not-permitted, and its message names the user's :login and the
 * plan.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Returns nil when the user may run every task, which running a plan needs, and throws
 * not-permitted naming the plan otherwise.
 */
public final class utils$plan_run_permission_check_BANG_ extends AFunction {
    public static final Var isPermittedVar = RT.var("galvotor.rbac.core", "is-permitted?");
    public static final Keyword rbacTkServiceKeyword = RT.keyword(null, "rbac-tk-service");
    public static final Keyword loginKeyword = RT.keyword(null, "login");
    public static final Keyword kindKeyword = RT.keyword(null, "kind");
    public static final Keyword notPermittedKeyword = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object config, Object user, Object planName) {
        // The check does not depend on planName, which appears only in the message, so a user
        // either may run every plan or none.
        if (!RT.booleanCast(((IFn)isPermittedVar.getRawRoot()).invoke(RT.get(config, rbacTkServiceKeyword), user, "tasks:run:*"))) {
            throw new ExceptionInfo(String.format("User %s does not have permission to run plan %s.", RT.get(user, loginKeyword), planName),
                    RT.map(kindKeyword, notPermittedKeyword));
        }
        return null;
    }
}
