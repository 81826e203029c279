package galvotor.orchestrator.command;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.util.Map;

import org.junit.Test;

/**
 * Runs the Clojure tests of the namespace, which call it as a Clojure caller does.
 */
public class UtilsTest {
    @Test
    public void clojureTestsPass() {
        Object testNamespace = Clojure.read("galvotor.orchestrator.command.utils-test");
        // The namespace must be loaded before run-tests can find its tests.
        Clojure.var("clojure.core", "require").invoke(testNamespace);
        Map<?, ?> summary = (Map<?, ?>)Clojure.var("clojure.test", "run-tests").invoke(testNamespace);
        // Clojure counts are Long, so an Integer 0 would never equal them.
        assertEquals(0L, summary.get(Clojure.read(":fail")));
        assertEquals(0L, summary.get(Clojure.read(":error")));
    }
}
