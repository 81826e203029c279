/*
 * Guards orchestrator views. It asks is-permitted?, through the rbac service passed in, whether
 * the user holds the permission in the namespace's orchestrator-view permission var; a falsy
 * answer throws an ExceptionInfo with :kind :galvotor.orchestrator/not-permitted naming the user's
 * :login.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Returns nil when the user may view the orchestrator, and throws not-permitted otherwise.
 */
public final class utils$view_permission_check_BANG_ extends AFunction {
    public static final Var isPermittedVar = RT.var("galvotor.rbac.core", "is-permitted?");
    public static final Keyword loginKeyword = RT.keyword(null, "login");
    public static final Keyword kindKeyword = RT.keyword(null, "kind");
    public static final Keyword notPermittedKeyword = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object rbacService, Object user) {
        // The permission is read from the var root on each call, so rebinding that root takes
        // effect at the next check.
        if (!RT.booleanCast(((IFn)isPermittedVar.getRawRoot()).invoke(rbacService, user, utils__init.orchViewPermissionVar.getRawRoot()))) {
            throw new ExceptionInfo(String.format("User %s does not have permission to view the orchestrator.", RT.get(user, loginKeyword)),
                    RT.map(kindKeyword, notPermittedKeyword));
        }
        return null;
    }
}
