/*
 * Builds the param-spec map for a source id option, with a UUID predicate as its only validator,
 * the str var's root as its type, and help text.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

/**
 * The param-spec entry of a command's source id option: a UUID string.
 */
public final class utils$source_id_command_option extends AFunction {
    public static final Keyword validatorsKeyword = RT.keyword(null, "validators");
    public static final Keyword typeKeyword = RT.keyword(null, "type");
    public static final Keyword descriptionKeyword = RT.keyword(null, "description");

    public Object invoke() {
        // Validation accepts only a String in the 8-4-4-4-12 hex form, so a java.util.UUID object
        // fails.
        return RT.mapUniqueKeys(validatorsKeyword, Tuple.create(utils__init.isUuidVar.getRawRoot()),
                typeKeyword, utils__init.strVar.getRawRoot(),
                descriptionKeyword, "The UUID identifying the source that requested the command.");
    }
}
