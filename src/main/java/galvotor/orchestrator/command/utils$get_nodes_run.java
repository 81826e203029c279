package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Returns the vector of the names of the nodes that the job ran on, by name.
 */
public final class utils$get_nodes_run extends AFunction {
    public static final Var queryVar = RT.var("clojure.java.jdbc", "query");
    public static final Var mapvVar = RT.var("clojure.core", "mapv");
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    /**
     * ORDER BY name returns the names sorted. A job with no rows gives an empty vector.
     */
    public static final String nodesRunSql = "SELECT name FROM job_nodes WHERE job_id = ? ORDER BY name";

    public Object invoke(Object db, Object jobId) {
        // jobId is bound as a parameter, not spliced into the SQL. mapv reads :name from each row
        // map.
        return ((IFn)mapvVar.getRawRoot()).invoke(nameKeyword, ((IFn)queryVar.getRawRoot()).invoke(db, Tuple.create(nodesRunSql, jobId)));
    }
}
