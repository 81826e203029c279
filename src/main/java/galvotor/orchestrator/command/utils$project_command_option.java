/*
 * Builds a fresh param-spec map on each call. :validators holds the is-project predicate in a
 * one-element vector, :type describes a map of :name and :ref, both of the str var's root, and
 * :description gives help text.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

/**
 * The param-spec entry of a command's project option: a map of a project name and git ref.
 */
public final class utils$project_command_option extends AFunction {
    public static final Keyword validatorsKeyword = RT.keyword(null, "validators");
    public static final Keyword typeKeyword = RT.keyword(null, "type");
    public static final Keyword descriptionKeyword = RT.keyword(null, "description");
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword refKeyword = RT.keyword(null, "ref");

    public Object invoke() {
        // The validator is read from the var root when invoke runs, so maps already built keep the
        // old predicate after a redefinition.
        return RT.mapUniqueKeys(validatorsKeyword, Tuple.create(utils__init.isProjectVar.getRawRoot()),
                typeKeyword, RT.mapUniqueKeys(nameKeyword, utils__init.strVar.getRawRoot(), refKeyword, utils__init.strVar.getRawRoot()),
                descriptionKeyword, "The project to run from, as its name and the git ref to check out.");
    }
}
