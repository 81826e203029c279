package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.Set;

/**
 * True when the value is one of the job statuses.
 */
public final class utils$valid_status__46129 extends AFunction {
    public static final Set<String> statuses = Set.of("new", "ready", "running", "stopping", "stopped", "finished", "failed");

    public Object invoke(Object status) {
        // Matching is exact and case-sensitive: "Running" and :running both fail.
        return status instanceof String && statuses.contains(status) ? Boolean.TRUE : Boolean.FALSE;
    }
}
