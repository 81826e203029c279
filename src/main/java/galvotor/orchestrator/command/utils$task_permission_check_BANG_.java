package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/**
 * Returns nil when the user may run the task on all nodes, else the set of nodes it may run on;
 * throws not-permitted when no dumpling lets the user run the task, or its nodes are none.
 */
public final class utils$task_permission_check_BANG_ extends AFunction {
    public static final Keyword allNodesKeyword = RT.keyword(null, "all_nodes");
    public static final Keyword permittedKeyword = RT.keyword(null, "permitted");
    public static final Keyword nodesPermittedKeyword = RT.keyword(null, "nodes_permitted");
    public static final Keyword loginKeyword = RT.keyword(null, "login");
    public static final Keyword kindKeyword = RT.keyword(null, "kind");
    public static final Keyword notPermittedKeyword = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object config, Object user, Object task) {
        // Passes nil as the token.
        Object permissions = ((IFn)utils__init.nodesPermittedForTaskVar.getRawRoot()).invoke(task, config, user, null);
        // Returning nil here means every node is allowed; callers must not treat nil as a failure.
        if (RT.booleanCast(RT.get(permissions, allNodesKeyword))) {
            return null;
        }
        // Checked before the node list, so "no granting dumpling" and "granted but no nodes" get
        // different messages.
        if (!RT.booleanCast(RT.get(permissions, permittedKeyword))) {
            throw new ExceptionInfo(String.format("User %s does not have permission to run task %s.", RT.get(user, loginKeyword), task),
                    RT.map(kindKeyword, notPermittedKeyword));
        }
        Object nodes = RT.get(permissions, nodesPermittedKeyword);
        if (RT.count(nodes) == 0) {
            throw new ExceptionInfo(String.format("User %s may run task %s, but on no nodes.", RT.get(user, loginKeyword), task),
                    RT.map(kindKeyword, notPermittedKeyword));
        }
        // Turns the vector into a set: duplicates drop out and the query order is lost.
        return PersistentHashSet.create(RT.seq(nodes));
    }
}
