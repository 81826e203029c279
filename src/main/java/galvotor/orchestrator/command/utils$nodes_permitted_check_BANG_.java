/*
 * Narrows a node request to the nodes a user may use for a task, taking the permitted-nodes list
 * from the caller. A nil list means no narrowing. A non-empty result comes back as a persistent
 * set, and an empty one becomes an ExceptionInfo tagged not-permitted.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Returns the requested nodes as given when permitted-nodes is nil (a blanket permission), else
 * the set of requested nodes that are permitted; throws not-permitted when that set is empty.
 */
public final class utils$nodes_permitted_check_BANG_ extends AFunction {
    public static final Keyword loginKeyword = RT.keyword(null, "login");
    public static final Keyword kindKeyword = RT.keyword(null, "kind");
    public static final Keyword notPermittedKeyword = RT.keyword("galvotor.orchestrator", "not-permitted");

    public Object invoke(Object user, Object task, Object nodes, Object permittedNodes) {
        // Only nil means no restriction; an empty permittedNodes list is not nil and leads to the
        // throw below.
        if (permittedNodes == null) {
            return nodes;
        }
        // A hash set gives fast membership tests in the loop; duplicates in permittedNodes
        // collapse.
        Set<Object> permitted = PersistentHashSet.create(RT.seq(permittedNodes));
        List<Object> requested = new ArrayList<>();
        // Example: nodes [a b c] with permitted [b c d] keeps b and c and returns #{b c}.
        for (ISeq s = RT.seq(nodes); s != null; s = s.next()) {
            if (permitted.contains(s.first())) {
                requested.add(s.first());
            }
        }
        // This is also reached when nodes is nil or empty, since nothing is kept.
        if (requested.isEmpty()) {
            throw new ExceptionInfo(String.format("User %s does not have permission to run task %s on any of the requested nodes.", RT.get(user, loginKeyword), task),
                    RT.map(kindKeyword, notPermittedKeyword));
        }
        return PersistentHashSet.create(requested);
    }
}
