/*
 * Computes a task's node permissions as a map. When is-permitted? grants tasks:run:<task>, the
 * answer is {:all_nodes true}. Otherwise it queries the dumplings whose tasks array holds the
 * task, and for each one whose dumplings:run:<id> permission the user holds, it gathers that row's
 * nodes array. The result then carries :all_nodes false, :permitted true if any dumpling matched,
 * and :nodes_permitted as a vector of the distinct nodes.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.sql.Array;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tells on which nodes the user may run the task: all of them with tasks:run:<task>, else the
 * nodes of the dumplings that hold the task and that the user may run.
 */
public final class utils$nodes_permitted_for_task extends AFunction {
    public static final Var isPermittedVar = RT.var("galvotor.rbac.core", "is-permitted?");
    public static final Var queryVar = RT.var("clojure.java.jdbc", "query");
    public static final Keyword rbacTkServiceKeyword = RT.keyword(null, "rbac-tk-service");
    public static final Keyword databaseKeyword = RT.keyword(null, "database");
    public static final Keyword idKeyword = RT.keyword(null, "id");
    public static final Keyword allNodesKeyword = RT.keyword(null, "all_nodes");
    public static final Keyword permittedKeyword = RT.keyword(null, "permitted");
    public static final Keyword nodesPermittedKeyword = RT.keyword(null, "nodes_permitted");
    public static final String dumplingsForTaskSql = "SELECT id, nodes FROM dumplings WHERE ? = ANY(tasks) ORDER BY id";

    public Object invoke(Object task, Object config, Object user, Object token) {
        Object rbacTkService = RT.get(config, rbacTkServiceKeyword);
        IFn isPermitted = (IFn)isPermittedVar.getRawRoot();
        // Checking the task-wide permission first skips the database query for such users; for
        // example, task deploy asks for tasks:run:deploy.
        if (RT.booleanCast(isPermitted.invoke(rbacTkService, user, "tasks:run:" + task))) {
            return RT.mapUniqueKeys(allNodesKeyword, Boolean.TRUE);
        }
        // This flag is tracked apart from nodes, so a permitted dumpling that lists no nodes still
        // yields :permitted true with an empty vector, a case task-permission-check! reports
        // separately.
        boolean permitted = false;
        // An insertion-ordered set drops nodes shared by several dumplings while keeping
        // first-seen order, which follows dumpling id because the query sorts by id.
        Set<Object> nodes = new LinkedHashSet<>();
        Object dumplings = ((IFn)queryVar.getRawRoot()).invoke(RT.get(config, databaseKeyword), Tuple.create(dumplingsForTaskSql, task));
        for (ISeq s = RT.seq(dumplings); s != null; s = s.next()) {
            Object dumpling = s.first();
            if (RT.booleanCast(isPermitted.invoke(rbacTkService, user, "dumplings:run:" + RT.get(dumpling, idKeyword)))) {
                permitted = true;
                try {
                    // getArray materializes the SQL array column as a Java array, cast here to
                    // Object[].
                    for (Object node : (Object[])((Array)RT.get(dumpling, utils__init.nodesKeyword)).getArray()) {
                        nodes.add(node);
                    }
                }
                catch (SQLException e) {
                    // sneakyThrow rethrows the checked SQLException unwrapped, since invoke cannot
                    // declare it.
                    throw Util.sneakyThrow(e);
                }
            }
        }
        // permitted is autoboxed to Boolean, and the nodes become a vector in the set's insertion
        // order.
        return RT.mapUniqueKeys(allNodesKeyword, Boolean.FALSE, permittedKeyword, permitted, nodesPermittedKeyword, RT.vector(nodes.toArray()));
    }
}
