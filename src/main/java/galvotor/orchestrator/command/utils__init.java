/*
 * Sets up the command utilities namespace when the class loads: it interns each var the namespace
 * defines or reads, gives each defined var a metadata map, and binds its root value. The static
 * block first runs __init0 and then __init1 to fill the static fields. It then runs load() inside
 * a pushed namespace and class-loader binding. load() switches to the namespace and binds two data
 * schemas (scope and target), sixteen validator functions that carry message metadata, several
 * plain functions, the defcommand macro, two permission pattern strings and the permission-check
 * functions. All shared state lives in the static fields and the vars they reference, and other
 * namespaces read those vars once this class has loaded.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds the vars, keywords and metadata maps for the galvotor.orchestrator.command.utils
 * namespace. The static initializer defines them all once, when the class is first loaded. Every
 * field is assigned before load() reads it and is not reassigned afterwards.
 */
public class utils__init {
    /**
     * Var for clojure.core/in-ns, which load() calls first to make this namespace current.
     */
    public static Var inNsVar;
    /**
     * Namespace name symbol carrying the doc metadata; load() uses it for in-ns, for
     * Namespace.find and for the clojure.core comparison.
     */
    public static AFn namespaceSymbol;
    public static AFn namespaceDocMeta;
    /**
     * Used only in the comparison in load(); Symbol.equals ignores metadata, so only namespace and
     * name decide the result.
     */
    public static AFn clojureCoreSymbol;
    public static Var scopeSchemaVar;
    public static AFn scopeSchemaMeta;
    /**
     * Vars ending in Var that point at schema.core, such as this one, are read through getRawRoot
     * in load(), so their namespace must already have bound them by then.
     */
    public static Var optionalKeyVar;
    public static Keyword nodesKeyword;
    public static Var strVar;
    public static Keyword queryKeyword;
    /**
     * cond-pre builds a schema that accepts a value matching any of its argument schemas; it is
     * used only for the scope :query entry.
     */
    public static Var condPreVar;
    public static Var anyVar;
    public static Keyword nodeGroupKeyword;
    public static Var isScopeVar;
    public static AFn isScopeMeta;
    public static Var withMetaVar;
    public static Keyword optionalKeyword;
    public static Keyword defaultMessageFormatKeyword;
    /**
     * Every validator's message format string goes through this function before it is stored under
     * :default-message-format.
     */
    public static Var markVar;
    /**
     * Plain keyword used as a metadata key, unlike isScopeKeyword and its siblings, which carry
     * this namespace and serve as the values stored under it.
     */
    public static Keyword validatorKeyword;
    public static Keyword isScopeKeyword;
    public static Var targetSchemaVar;
    public static AFn targetSchemaMeta;
    public static Keyword transportKeyword;
    public static Var enumVar;
    public static Keyword privateKeyContentKeyword;
    public static Keyword runAsCommandKeyword;
    public static Keyword ttyKeyword;
    public static Var boolVar;
    public static Keyword hostnamesKeyword;
    public static Keyword runAsKeyword;
    public static Keyword extensionsKeyword;
    public static Keyword connectTimeoutKeyword;
    /**
     * Positive-integer schema taken from another namespace; the target schema uses it for both
     * :connect-timeout and :port.
     */
    public static Var posIntVar;
    public static Keyword portKeyword;
    public static Keyword sudoPasswordKeyword;
    public static Keyword userKeyword;
    public static Keyword tmpdirKeyword;
    public static Keyword passwordKeyword;
    public static Var isTargetVar;
    public static AFn isTargetMeta;
    public static Keyword isTargetKeyword;
    public static Var isTargetsVar;
    public static AFn isTargetsMeta;
    public static Keyword isTargetsKeyword;
    public static Var validCertnameListVar;
    public static AFn validCertnameListMeta;
    public static Keyword validCertnameListKeyword;
    public static Var validEnvironmentVar;
    public static AFn validEnvironmentMeta;
    public static Keyword validEnvironmentKeyword;
    public static Var validProjectRefVar;
    public static AFn validProjectRefMeta;
    public static Keyword validProjectRefKeyword;
    public static Var validRefVar;
    public static AFn validRefMeta;
    public static Keyword validRefKeyword;
    public static Var validOrBlankEnvironmentVar;
    public static AFn validOrBlankEnvironmentMeta;
    public static Keyword validOrBlankEnvironmentKeyword;
    public static Var validTaskNameVar;
    public static AFn validTaskNameMeta;
    public static Keyword validTaskNameKeyword;
    public static Var validPlanNameVar;
    public static AFn validPlanNameMeta;
    public static Keyword validPlanNameKeyword;
    public static Var validStatusVar;
    public static AFn validStatusMeta;
    public static Keyword validStatusKeyword;
    public static Var subjectVar;
    public static AFn subjectMeta;
    public static Keyword subjectKeyword;
    public static Var validTimestampVar;
    public static AFn validTimestampMeta;
    public static Keyword validTimestampKeyword;
    public static Var validScheduleOptionsVar;
    public static AFn validScheduleOptionsMeta;
    public static Keyword validScheduleOptionsKeyword;
    public static Var isProjectVar;
    public static AFn isProjectMeta;
    public static Keyword isProjectKeyword;
    /**
     * Unlike most validator vars nearby, validate-id is bound to a bare function with no with-meta
     * wrapper, so it carries no message or validator metadata.
     */
    public static Var validateIdVar;
    public static AFn validateIdMeta;
    public static Var isUuidVar;
    public static AFn isUuidMeta;
    public static Keyword isUuidKeyword;
    public static Var projectCommandOptionVar;
    public static AFn projectCommandOptionMeta;
    public static Var sourceIdCommandOptionVar;
    public static AFn sourceIdCommandOptionMeta;
    public static Var validateStructuredParamsVar;
    public static AFn validateStructuredParamsMeta;
    /**
     * After load() its var is flagged as a macro, so code that expands defcommand needs this class
     * loaded first.
     */
    public static Var defcommandVar;
    public static AFn defcommandMeta;
    /**
     * Holds a permission pattern string rather than a function; its metadata marks it :const.
     */
    public static Var agentRunPermissionVar;
    public static AFn agentRunPermissionMeta;
    public static Var deployPermissionCheckVar;
    public static AFn deployPermissionCheckMeta;
    public static Var orchViewPermissionVar;
    public static AFn orchViewPermissionMeta;
    public static Var viewPermissionCheckVar;
    public static AFn viewPermissionCheckMeta;
    public static Var nodesPermittedForTaskVar;
    public static AFn nodesPermittedForTaskMeta;
    public static Var taskPermissionCheckVar;
    public static AFn taskPermissionCheckMeta;
    public static Var planStartPermissionCheckVar;
    public static AFn planStartPermissionCheckMeta;
    public static Var planRunPermissionCheckVar;
    public static AFn planRunPermissionCheckMeta;
    public static Var nodesPermittedCheckVar;
    public static AFn nodesPermittedCheckMeta;
    public static Var getNodesRunVar;
    /**
     * get-nodes-run is the last var that load() binds; its metadata records a [db job-id] argument
     * list.
     */
    public static AFn getNodesRunMeta;

    static {
        // Both init methods must finish before load() runs, because load() dereferences every
        // field they assign; a field still null there would throw NullPointerException.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and the class loader, taken from this
        // class itself. in-ns at the start of load() sets the namespace binding, which works only
        // when a thread binding exists, so this push has to come first.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.utils__init").getClassLoader());
        // The finally block pops the bindings pushed just above even when load() throws, so the
        // thread's binding stack stays balanced for later loads.
        try { load(); }
        finally { Var.popThreadBindings(); }
    }

    /**
     * Binds the vars in a fixed order, placing each setMeta before its bindRoot. Any throwable is
     * rethrown unchanged, so a failure while loading surfaces at class initialization.
     */
    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(namespaceSymbol);
            // resetMeta replaces the namespace's whole metadata map with the doc map, so it does
            // not merge with any metadata present before.
            Namespace.find((Symbol)namespaceSymbol).resetMeta((IPersistentMap)namespaceDocMeta);
            // Runs before any var here is bound. From this point getRawRoot on an external var
            // with no root returns an unbound placeholder rather than failing here, so its
            // namespace must already be loaded.
            new utils$loading__6789__auto____45855().invoke();
            // The two symbols differ in name, so the transaction below runs on every load of this
            // class.
            if (!((Symbol)namespaceSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new utils$fn__46103());
            }
            // setMeta replaces the var's metadata wholesale, so the :const and :private flags from
            // __init0 take effect here and any metadata set before is dropped.
            scopeSchemaVar.setMeta((IPersistentMap)scopeSchemaMeta);
            // All three scope keys are optional. :nodes is a sequence of strings, :query is a
            // string or a sequence of anything, and :node_group is a string. For example, {:query
            // "inventory"} and {:nodes ["a" "b"]} both match, and {} matches as well.
            scopeSchemaVar.bindRoot(RT.map(((IFn)(optionalKeyVar.getRawRoot())).invoke(nodesKeyword), Tuple.create(strVar.getRawRoot()), ((IFn)(optionalKeyVar.getRawRoot())).invoke(queryKeyword), ((IFn)(condPreVar.getRawRoot())).invoke(strVar.getRawRoot(), Tuple.create(anyVar.getRawRoot())), ((IFn)(optionalKeyVar.getRawRoot())).invoke(nodeGroupKeyword), strVar.getRawRoot()));
            isScopeVar.setMeta((IPersistentMap)isScopeMeta);
            // with-meta attaches a map to the validator function: :optional true, the marked
            // message format, and the namespaced keyword naming the validator. In "{2} is not a
            // valid scope." the {2} is a placeholder that whoever formats the message fills in.
            isScopeVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$is_scope__46105(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid scope."), validatorKeyword, isScopeKeyword)));
            targetSchemaVar.setMeta((IPersistentMap)targetSchemaMeta);
            // Only :transport, :hostnames and :user are plain keys and therefore required; the
            // other ten are wrapped in optional-key. :transport must be exactly "ssh" or "winrm".
            // A minimal match is {:transport "ssh" :hostnames ["h1"] :user "u"}. Adding :port 0
            // fails, because PosInt is used for both :port and :connect-timeout.
            targetSchemaVar.bindRoot(RT.map(transportKeyword, ((IFn)(enumVar.getRawRoot())).invoke("ssh", "winrm"), ((IFn)(optionalKeyVar.getRawRoot())).invoke(privateKeyContentKeyword), strVar.getRawRoot(), ((IFn)(optionalKeyVar.getRawRoot())).invoke(runAsCommandKeyword), Tuple.create(strVar.getRawRoot()), ((IFn)(optionalKeyVar.getRawRoot())).invoke(ttyKeyword), boolVar.getRawRoot(), hostnamesKeyword, Tuple.create(strVar.getRawRoot()), ((IFn)(optionalKeyVar.getRawRoot())).invoke(runAsKeyword), strVar.getRawRoot(), ((IFn)(optionalKeyVar.getRawRoot())).invoke(extensionsKeyword), Tuple.create(strVar.getRawRoot()), ((IFn)(optionalKeyVar.getRawRoot())).invoke(connectTimeoutKeyword), posIntVar.getRawRoot(), ((IFn)(optionalKeyVar.getRawRoot())).invoke(portKeyword), posIntVar.getRawRoot(), ((IFn)(optionalKeyVar.getRawRoot())).invoke(sudoPasswordKeyword), strVar.getRawRoot(), userKeyword, strVar.getRawRoot(), ((IFn)(optionalKeyVar.getRawRoot())).invoke(tmpdirKeyword), strVar.getRawRoot(), ((IFn)(optionalKeyVar.getRawRoot())).invoke(passwordKeyword), strVar.getRawRoot()));
            isTargetVar.setMeta((IPersistentMap)isTargetMeta);
            // Follows the same wrapping as is-scope, but its message has no placeholder, so the
            // reported text does not name the bad value.
            isTargetVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$is_target__46108(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("Target supplied is malformed."), validatorKeyword, isTargetKeyword)));
            isTargetsVar.setMeta((IPersistentMap)isTargetsMeta);
            // Like is-target, the message for the plural form also has no placeholder.
            isTargetsVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$is_targets__46110(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("Targets supplied are malformed."), validatorKeyword, isTargetsKeyword)));
            validCertnameListVar.setMeta((IPersistentMap)validCertnameListMeta);
            // Its validator keyword is the namespaced ::valid-certname-list, which keeps it
            // distinct from other validators with the same plain name.
            validCertnameListVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_certname_list__46114(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid list of target names"), validatorKeyword, validCertnameListKeyword)));
            validEnvironmentVar.setMeta((IPersistentMap)validEnvironmentMeta);
            validEnvironmentVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_environment__46116(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid environment name."), validatorKeyword, validEnvironmentKeyword)));
            validProjectRefVar.setMeta((IPersistentMap)validProjectRefMeta);
            validProjectRefVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_project_ref__46118(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid project reference."), validatorKeyword, validProjectRefKeyword)));
            validRefVar.setMeta((IPersistentMap)validRefMeta);
            validRefVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_ref__46120(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid git ref."), validatorKeyword, validRefKeyword)));
            validOrBlankEnvironmentVar.setMeta((IPersistentMap)validOrBlankEnvironmentMeta);
            // Reuses the exact message text of valid-environment, so a failure report alone does
            // not show which of the two validators rejected the value.
            validOrBlankEnvironmentVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_or_blank_environment__46122(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid environment name."), validatorKeyword, validOrBlankEnvironmentKeyword)));
            validTaskNameVar.setMeta((IPersistentMap)validTaskNameMeta);
            validTaskNameVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_task_name__46125(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid task name."), validatorKeyword, validTaskNameKeyword)));
            validPlanNameVar.setMeta((IPersistentMap)validPlanNameMeta);
            validPlanNameVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_plan_name__46127(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid plan name."), validatorKeyword, validPlanNameKeyword)));
            validStatusVar.setMeta((IPersistentMap)validStatusMeta);
            validStatusVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_status__46129(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid status."), validatorKeyword, validStatusKeyword)));
            subjectVar.setMeta((IPersistentMap)subjectMeta);
            // This is the only validator whose message uses placeholder {0} rather than {2}, so
            // the value shown on failure comes from a different formatting argument than in the
            // others.
            subjectVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$subject__46131(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{0} is not a valid subject."), validatorKeyword, subjectKeyword)));
            validTimestampVar.setMeta((IPersistentMap)validTimestampMeta);
            // Unlike most neighbours, its message has no trailing period.
            validTimestampVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_timestamp__46135(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid timestamp"), validatorKeyword, validTimestampKeyword)));
            validScheduleOptionsVar.setMeta((IPersistentMap)validScheduleOptionsMeta);
            validScheduleOptionsVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$valid_schedule_options__46138(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid set of scheduled options."), validatorKeyword, validScheduleOptionsKeyword)));
            isProjectVar.setMeta((IPersistentMap)isProjectMeta);
            isProjectVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$is_project__46140(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid project."), validatorKeyword, isProjectKeyword)));
            validateIdVar.setMeta((IPersistentMap)validateIdMeta);
            // Bound directly as a one-argument function taking id, per its arglists.
            validateIdVar.bindRoot(new utils$validate_id());
            isUuidVar.setMeta((IPersistentMap)isUuidMeta);
            isUuidVar.bindRoot(((IFn)(withMetaVar.getRawRoot())).invoke(new utils$is_uuid__46143(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn)(markVar.getRawRoot())).invoke("{2} is not a valid UUID."), validatorKeyword, isUuidKeyword)));
            projectCommandOptionVar.setMeta((IPersistentMap)projectCommandOptionMeta);
            // The arglists record an empty argument vector, so this function and the one bound
            // below are called with no arguments.
            projectCommandOptionVar.bindRoot(new utils$project_command_option());
            sourceIdCommandOptionVar.setMeta((IPersistentMap)sourceIdCommandOptionMeta);
            sourceIdCommandOptionVar.bindRoot(new utils$source_id_command_option());
            validateStructuredParamsVar.setMeta((IPersistentMap)validateStructuredParamsMeta);
            // Its :doc, set in __init1, states the expected shape of each param.
            validateStructuredParamsVar.bindRoot(new utils$validate_structured_params());
            defcommandVar.setMeta((IPersistentMap)defcommandMeta);
            // setMacro must follow setMeta and bindRoot, since setMeta replaces the metadata map
            // and would drop the :macro flag that setMacro adds.
            defcommandVar.bindRoot(new utils$defcommand());
            defcommandVar.setMacro();
            agentRunPermissionVar.setMeta((IPersistentMap)agentRunPermissionMeta);
            // Pattern string whose final segment is the wildcard "*"; it is bound directly as a
            // string value.
            agentRunPermissionVar.bindRoot("puppet_agent:run:*");
            deployPermissionCheckVar.setMeta((IPersistentMap)deployPermissionCheckMeta);
            // Per its arglists it takes an rbac-service and a user, the same as
            // view-permission-check! below.
            deployPermissionCheckVar.bindRoot(new utils$deploy_permission_check_BANG_());
            orchViewPermissionVar.setMeta((IPersistentMap)orchViewPermissionMeta);
            // Second permission pattern, also ending in a wildcard segment.
            orchViewPermissionVar.bindRoot("orchestrator:view:*");
            viewPermissionCheckVar.setMeta((IPersistentMap)viewPermissionCheckMeta);
            viewPermissionCheckVar.bindRoot(new utils$view_permission_check_BANG_());
            nodesPermittedForTaskVar.setMeta((IPersistentMap)nodesPermittedForTaskMeta);
            // Its arglists put task first and the config map second, while task-permission-check!
            // takes config first and task last; callers must follow each order.
            nodesPermittedForTaskVar.bindRoot(new utils$nodes_permitted_for_task());
            taskPermissionCheckVar.setMeta((IPersistentMap)taskPermissionCheckMeta);
            // Takes a config map destructured for rbac-tk-service, then user, then task.
            taskPermissionCheckVar.bindRoot(new utils$task_permission_check_BANG_());
            planStartPermissionCheckVar.setMeta((IPersistentMap)planStartPermissionCheckMeta);
            // The config argument is named _config in the arglists, so only the destructured
            // rbac-tk-service key is used by name; token is the third argument.
            planStartPermissionCheckVar.bindRoot(new utils$plan_start_permission_check_BANG_());
            planRunPermissionCheckVar.setMeta((IPersistentMap)planRunPermissionCheckMeta);
            // Has the same shape as plan-start-permission-check!, except the third argument is
            // plan_name rather than token.
            planRunPermissionCheckVar.bindRoot(new utils$plan_run_permission_check_BANG_());
            nodesPermittedCheckVar.setMeta((IPersistentMap)nodesPermittedCheckMeta);
            // Takes user, task, the requested nodes and the permitted nodes, in that order.
            nodesPermittedCheckVar.bindRoot(new utils$nodes_permitted_check_BANG_());
            getNodesRunVar.setMeta((IPersistentMap)getNodesRunMeta);
            getNodesRunVar.bindRoot(new utils$get_nodes_run());
        }
        catch (Throwable undeclared$) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, and the original throwable propagates unchanged and unwrapped.
            throw utils__init.rethrow(undeclared$);
        }
    }

    /**
     * Interns every var and keyword and builds the metadata maps, none of which reads another
     * field. The work is split with __init1 at an arbitrary point: validScheduleOptionsMeta is set
     * here while its keyword is set in __init1.
     */
    public static void __init0() {
        // RT.var interns the var in the named namespace, creating the namespace if absent, so the
        // var object exists even before that namespace binds a root.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // The doc text is attached both to this symbol and to namespaceDocMeta. load() installs
        // the latter on the namespace, so editing only one of the two strings makes them drift
        // apart.
        namespaceSymbol = (AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.command.utils")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Command utilities\n\n  This includes functions used for defining commands, including some common\n  validations. This namespace primarily exists to avoid a circular dependency,\n  because the orchestrator.command namespace requires each command, which in\n  turn require utils."));
        namespaceDocMeta = (AFn)RT.map(RT.keyword(null, "doc"), "Command utilities\n\n  This includes functions used for defining commands, including some common\n  validations. This namespace primarily exists to avoid a circular dependency,\n  because the orchestrator.command namespace requires each command, which in\n  turn require utils.");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        // Interning here creates the var with no root; it holds no value until load() binds it.
        scopeSchemaVar = (Var)RT.var("galvotor.orchestrator.command.utils", "scope-schema");
        // The :line, :column and :file entries record the source location shown for the var, while
        // :const and :private mark it constant and private to this namespace.
        scopeSchemaMeta = (AFn)RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        optionalKeyVar = (Var)RT.var("schema.core", "optional-key");
        nodesKeyword = (Keyword)RT.keyword(null, "nodes");
        strVar = (Var)RT.var("schema.core", "Str");
        queryKeyword = (Keyword)RT.keyword(null, "query");
        condPreVar = (Var)RT.var("schema.core", "cond-pre");
        anyVar = (Var)RT.var("schema.core", "Any");
        nodeGroupKeyword = (Keyword)RT.keyword(null, "node_group");
        isScopeVar = (Var)RT.var("galvotor.orchestrator.command.utils", "is-scope");
        isScopeMeta = (AFn)RT.map(RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        optionalKeyword = (Keyword)RT.keyword(null, "optional");
        defaultMessageFormatKeyword = (Keyword)RT.keyword(null, "default-message-format");
        // An external var whose root load() invokes once per validator message.
        markVar = (Var)RT.var("galvotor.i18n.core", "mark");
        validatorKeyword = (Keyword)RT.keyword(null, "validator");
        // Keyword interning returns the same instance for the same namespace and name, so a
        // validator keyword created here is identical to any other ::is-scope lookup.
        isScopeKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "is-scope");
        targetSchemaVar = (Var)RT.var("galvotor.orchestrator.command.utils", "target-schema");
        // Has :const but not :private, unlike scope-schema, so target-schema is visible outside
        // this namespace.
        targetSchemaMeta = (AFn)RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        transportKeyword = (Keyword)RT.keyword(null, "transport");
        enumVar = (Var)RT.var("schema.core", "enum");
        privateKeyContentKeyword = (Keyword)RT.keyword(null, "private-key-content");
        runAsCommandKeyword = (Keyword)RT.keyword(null, "run-as-command");
        ttyKeyword = (Keyword)RT.keyword(null, "tty");
        boolVar = (Var)RT.var("schema.core", "Bool");
        hostnamesKeyword = (Keyword)RT.keyword(null, "hostnames");
        runAsKeyword = (Keyword)RT.keyword(null, "run-as");
        extensionsKeyword = (Keyword)RT.keyword(null, "extensions");
        connectTimeoutKeyword = (Keyword)RT.keyword(null, "connect-timeout");
        // Interned in a different namespace, which must have bound PosInt before load() reads it
        // for the target schema.
        posIntVar = (Var)RT.var("galvotor.orchestrator.schema.common", "PosInt");
        portKeyword = (Keyword)RT.keyword(null, "port");
        sudoPasswordKeyword = (Keyword)RT.keyword(null, "sudo-password");
        userKeyword = (Keyword)RT.keyword(null, "user");
        tmpdirKeyword = (Keyword)RT.keyword(null, "tmpdir");
        passwordKeyword = (Keyword)RT.keyword(null, "password");
        isTargetVar = (Var)RT.var("galvotor.orchestrator.command.utils", "is-target");
        isTargetMeta = (AFn)RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isTargetKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "is-target");
        isTargetsVar = (Var)RT.var("galvotor.orchestrator.command.utils", "is-targets");
        isTargetsMeta = (AFn)RT.map(RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isTargetsKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "is-targets");
        validCertnameListVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-certname-list");
        validCertnameListMeta = (AFn)RT.map(RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validCertnameListKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-certname-list");
        validEnvironmentVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-environment");
        validEnvironmentMeta = (AFn)RT.map(RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validEnvironmentKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-environment");
        validProjectRefVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-project-ref");
        validProjectRefMeta = (AFn)RT.map(RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validProjectRefKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-project-ref");
        validRefVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-ref");
        validRefMeta = (AFn)RT.map(RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validRefKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-ref");
        validOrBlankEnvironmentVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-or-blank-environment");
        validOrBlankEnvironmentMeta = (AFn)RT.map(RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validOrBlankEnvironmentKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-or-blank-environment");
        validTaskNameVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-task-name");
        validTaskNameMeta = (AFn)RT.map(RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validTaskNameKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-task-name");
        validPlanNameVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-plan-name");
        validPlanNameMeta = (AFn)RT.map(RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validPlanNameKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-plan-name");
        validStatusVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-status");
        validStatusMeta = (AFn)RT.map(RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validStatusKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-status");
        subjectVar = (Var)RT.var("galvotor.orchestrator.command.utils", "subject");
        subjectMeta = (AFn)RT.map(RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        subjectKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "subject");
        validTimestampVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-timestamp");
        validTimestampMeta = (AFn)RT.map(RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validTimestampKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-timestamp");
        validScheduleOptionsVar = (Var)RT.var("galvotor.orchestrator.command.utils", "valid-schedule-options");
        validScheduleOptionsMeta = (AFn)RT.map(RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    }

    /**
     * Continues __init0 and must run after it only because the static block calls them in that
     * order; nothing here reads a field that __init0 sets.
     */
    public static void __init1() {
        validScheduleOptionsKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "valid-schedule-options");
        isProjectVar = (Var)RT.var("galvotor.orchestrator.command.utils", "is-project");
        isProjectMeta = (AFn)RT.map(RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isProjectKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "is-project");
        validateIdVar = (Var)RT.var("galvotor.orchestrator.command.utils", "validate-id");
        // :arglists is a list of argument vectors, one per arity, and here it holds the single
        // vector [id].
        validateIdMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "id")))), RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isUuidVar = (Var)RT.var("galvotor.orchestrator.command.utils", "is-uuid");
        isUuidMeta = (AFn)RT.map(RT.keyword(null, "line"), 135, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        isUuidKeyword = (Keyword)RT.keyword("galvotor.orchestrator.command.utils", "is-uuid");
        projectCommandOptionVar = (Var)RT.var("galvotor.orchestrator.command.utils", "project-command-option");
        // Tuple.create() with no arguments yields an empty vector, so the arglists record one
        // arity that takes no arguments.
        projectCommandOptionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        sourceIdCommandOptionVar = (Var)RT.var("galvotor.orchestrator.command.utils", "source-id-command-option");
        sourceIdCommandOptionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 151, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        validateStructuredParamsVar = (Var)RT.var("galvotor.orchestrator.command.utils", "validate-structured-params");
        validateStructuredParamsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "params")))), RT.keyword(null, "doc"), "Verify that every param is specified as a map with a (possibly nil) value\n  and a legal type.", RT.keyword(null, "line"), 158, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        defcommandVar = (Var)RT.var("galvotor.orchestrator.command.utils", "defcommand");
        // The arglists vector contains & followed by body, so after the four fixed arguments any
        // number of body forms is accepted.
        defcommandMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "name-var"), Symbol.intern(null, "doc-string"), Symbol.intern(null, "param-spec"), Symbol.intern(null, "args"), Symbol.intern(null, "&"), Symbol.intern(null, "body")))), RT.keyword(null, "doc"), "Macro for defining a command. This allows a simple structure for defining\n  the common command format. The result is that the given name-var is defined,\n  returning a map of the command data.\n\n  `param-spec` is a map from parameter name to a map containing keys:\n  validators, type (a schema), description, default and required.\n\n  `args` will be passed as [config user body].\n\n  (defcommand command-name\n    \"Description of the command.\"\n    {:foo {:validators [bouncer-validators]\n             :type String\n             :description \"Configures the foo parameter\"\n             :default \"example\"\n             :required true}}\n  [config user body]\n  (implement-the-command)", RT.keyword(null, "line"), 176, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        agentRunPermissionVar = (Var)RT.var("galvotor.orchestrator.command.utils", "agent-run-permission");
        agentRunPermissionMeta = (AFn)RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 202, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        deployPermissionCheckVar = (Var)RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
        deployPermissionCheckMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "user")))), RT.keyword(null, "line"), 204, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        orchViewPermissionVar = (Var)RT.var("galvotor.orchestrator.command.utils", "orch-view-permission");
        orchViewPermissionMeta = (AFn)RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 211, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        viewPermissionCheckVar = (Var)RT.var("galvotor.orchestrator.command.utils", "view-permission-check!");
        viewPermissionCheckMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "rbac-service"), Symbol.intern(null, "user")))), RT.keyword(null, "line"), 213, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        nodesPermittedForTaskVar = (Var)RT.var("galvotor.orchestrator.command.utils", "nodes-permitted-for-task");
        // The second argument is a map destructuring form: :keys takes rbac-tk-service and
        // database, and :as names the whole map config.
        nodesPermittedForTaskMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "task"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "database")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "user"), Symbol.intern(null, "token")))), RT.keyword(null, "doc"), "Returns an object that contains the all_nodes boolean true if the user is allowed to run the task (or *) on all nodes.\n   In the absence of a blanket permission all_nodes is false, and dumplings permissions are consulted and a vector of\n   nodes is added (this may be empty).  If a dumpling for the task exists permitted is set to true and permitted_nodes for that task are\n   set (this may be empty). If there is no dumpling fpr the task, permitted is false and an empty vector of nodes is returned.\n   The nodes_permitted key is only missing from the payload when all_nodes is true.", RT.keyword(null, "line"), 220, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        taskPermissionCheckVar = (Var)RT.var("galvotor.orchestrator.command.utils", "task-permission-check!");
        // Destructures only rbac-tk-service from config; this map comes first in the argument
        // list, unlike nodes-permitted-for-task.
        taskPermissionCheckMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "rbac-tk-service")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "user"), Symbol.intern(null, "task")))), RT.keyword(null, "doc"), "Either return nil, meaning the task can be run on all nodes, or return a set of nodes the task can be run\n  against.  Throws a not-permitted exception if the user is not permitted to run the task, the task doesn't exist, or the task exists\n  but there are no nodes.", RT.keyword(null, "line"), 249, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        planStartPermissionCheckVar = (Var)RT.var("galvotor.orchestrator.command.utils", "plan-start-permission-check!");
        // Uses the same destructuring map as plan-run-permission-check! below, binding the whole
        // config to _config.
        planStartPermissionCheckMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "rbac-tk-service")), RT.keyword(null, "as"), Symbol.intern(null, "_config")), Symbol.intern(null, "user"), Symbol.intern(null, "token")))), RT.keyword(null, "doc"), "Returns nil if the user has any permission to run a plan, or throws a\n  not-permitted exception if the user is not permitted to run the plan", RT.keyword(null, "line"), 273, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        planRunPermissionCheckVar = (Var)RT.var("galvotor.orchestrator.command.utils", "plan-run-permission-check!");
        planRunPermissionCheckMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "rbac-tk-service")), RT.keyword(null, "as"), Symbol.intern(null, "_config")), Symbol.intern(null, "user"), Symbol.intern(null, "plan_name")))), RT.keyword(null, "doc"), "Returns nil if the user has permission to run all tasks, or throws a\n  not-permitted exception if the user is not permitted to run the plan", RT.keyword(null, "line"), 281, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        nodesPermittedCheckVar = (Var)RT.var("galvotor.orchestrator.command.utils", "nodes-permitted-check!");
        // Records a single four-argument arity: [user task nodes permitted-nodes].
        nodesPermittedCheckMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "user"), Symbol.intern(null, "task"), Symbol.intern(null, "nodes"), Symbol.intern(null, "permitted-nodes")))), RT.keyword(null, "doc"), "Given a sequence of nodes to run on, and a sequence of permitted nodes, return the requested nodes to\n  run on from the permitted set.  If the user has a blanket permission to run on all nodes, the original nodes vector is\n  returned, otherwise the intersecting set is returned. If all are outside the set, throw an informative exception.", RT.keyword(null, "line"), 289, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
        getNodesRunVar = (Var)RT.var("galvotor.orchestrator.command.utils", "get-nodes-run");
        // Records the arity [db job-id]; this is the last var set up before load() runs.
        getNodesRunMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "job-id")))), RT.keyword(null, "line"), 307, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    }

    // Rethrows any throwable without declaring it as checked.
    private static final <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and T is inferred as an unchecked type at the call site, so
        // checked throwables pass through without being declared or wrapped.
        throw (T)t;
    }
}
