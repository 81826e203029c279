/*
 * Lets a plan start proceed only if list-permitted, given the token, the object type plans and the
 * action run, returns a non-empty collection. An empty or nil result throws an ExceptionInfo
 * tagged not-permitted.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Returns nil when the token may run some plan, and throws not-permitted otherwise.
 */
public final class utils$plan_start_permission_check_BANG_ extends AFunction {
    public static final Var listPermittedVar = RT.var("galvotor.rbac.core", "list-permitted");
    public static final Keyword rbacTkServiceKeyword = RT.keyword(null, "rbac-tk-service");
    public static final Keyword loginKeyword = RT.keyword(null, "login");
    public static final Keyword kindKeyword = RT.keyword(null, "kind");
    public static final Keyword notPermittedKeyword = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object config, Object user, Object token) {
        // RT.seq turns both nil and an empty collection into null, so either one throws, and the
        // listed plans themselves are not inspected. The check uses the token, while the message
        // uses the user map's :login.
        if (RT.seq(((IFn)listPermittedVar.getRawRoot()).invoke(RT.get(config, rbacTkServiceKeyword), token, "plans", "run")) == null) {
            throw new ExceptionInfo(String.format("User %s does not have permission to run any plan.", RT.get(user, loginKeyword)),
                    RT.map(kindKeyword, notPermittedKeyword));
        }
        return null;
    }
}
