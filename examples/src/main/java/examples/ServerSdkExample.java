/*
 * Exercises the disaster-recovery server SDK from one main method, in a fixed order. The
 * protect-group name and the plan operation are checked first, and either refusal ends with exit
 * 2. main then builds a policy template whose schedules give retention and expected RPO, and a
 * protect group with one protect object and a two-LUN replica read back from JSON. Per-LUN RPO
 * records feed a hand-linked chain of SyncStep processors run over one shared
 * RecoveryProcessorContext. The nested classes stand in for host services: SchemeService supplies
 * script rules through a Spring context given to ServiceContext, TopoBuilders builds the group
 * topology, and FileSizeCommand answers a node-agent command in-process.
 */
package examples;

import com.huawei.ism.drm.cert.sdk.service.command.CommandReaction;
import com.huawei.ism.drm.cert.sdk.service.command.INodeAgentCommand;
import com.huawei.ism.drm.cert.sdk.service.command.Parameter;
import com.huawei.ism.drm.common.sdk.model.ScriptSchemeDefTemplate;
import com.huawei.ism.drm.common.sdk.model.ScriptSchemeStep;
import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_OPERATION_TYPE;
import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_STATUS_E;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.protection.action.service.IHostScriptSchemeService;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.replica.sdk.model.LocalStorageReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectObjectReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;
import com.huawei.ism.drm.protection.replica.sdk.model.RemoteStorageReplica;
import com.huawei.ism.drm.protection.replica.sdk.service.LocalStorageReplicaConverter;
import com.huawei.ism.drm.protection.replica.sdk.service.RemoteStorageReplicaConverter;
import com.huawei.ism.drm.protection.schedule.sdk.model.ExpectedRPO;
import com.huawei.ism.drm.protection.schedule.sdk.model.RetentionPolicy;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;
import com.huawei.ism.drm.protection.schedule.sdk.model.ScheduleProtectedType;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.recovery.process.RecoveryProcessResult;
import com.huawei.ism.drm.recovery.process.RecoveryProcessorContext;
import com.huawei.ism.drm.topo.sdk.builder.ITopoBuilder;
import com.huawei.ism.drm.topo.sdk.context.TopoContext;
import com.huawei.ism.drm.topo.sdk.manager.ITopoBuilderManager;
import com.huawei.ism.drm.util.CommUtil;
import com.huawei.ism.drm.util.RPOMeetCaculator;
import com.huawei.ism.drm.util.RecoveryOperationController;
import com.huawei.ism.drm.util.ScriptParamsUtils;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.nodeagent.thrift.Node;
import com.huawei.nodeagent.thrift.NodeAgentLocalService;
import com.huawei.nodeagent.thrift.Response;
import com.huawei.nodeagent.util.NetUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.context.support.GenericApplicationContext;

/**
 * The server SDK (006) as the disaster-recovery server uses it: a protect group with its policy template, replica
 * and script parameters, the plan gate, recovery steps, RPO, the group's topology, and a node-agent command.
 * Usage: {@code ServerSdkExample [<protect group name> [<plan operation>]]}; defaults {@code pg_web01 DRILLING}.
 */
public final class ServerSdkExample {

    /** Script parameter rules: optional, length, expression, sensitive. */
    private static final Map<String, String[]> SCRIPT_RULES = Map.of("user",
            new String[] {"false", "32", "^\\w+$", "false"}, "pwd", new String[] {"false", "32", "^.+$", "true"});

    /** The host's script-scheme service: every scheme has the same parameter rules. */
    static class SchemeService implements IHostScriptSchemeService {
        public ScriptSchemeDefTemplate queryScriptSchemeById(String id) {
            return null;
        }

        public ScriptSchemeStep queryScriptSchemeStep(String schemeId, String stepId) {
            return null;
        }

        public List<ScriptSchemeDefTemplate> queryDefaultThirdScripts() {
            return null;
        }

        /**
         * The scheme name is ignored; every scheme gets SCRIPT_RULES.
         */
        public Map<String, String[]> getParamValidation(String schemeName) {
            return SCRIPT_RULES;
        }
    }

    /** The host's topology builders: a group node, its protect objects, each linked to the LUNs of its replica. */
    static class TopoBuilders implements ITopoBuilderManager, ITopoBuilder {
        public void buildTopo(TopoContext context) {
            ProtectGroup pg = context.getProtectGroup();
            // The group node is added first, so protect-object nodes can be attached to it as
            // children.
            calralia.Node group = context.add(new calralia.Node(pg.getUuid()));
            // main hands the read-back replica to topo.build under the key "replica".
            ProtectObjectReplica replica = context.find("replica");
            for (ProtectObject po : pg.getPolist()) {
                calralia.Node poNode = context.addChild(group, new calralia.Node(po.getUuid()));
                // Every protect-object node is linked to every LUN id of the replica. The cast
                // selects the linkTo overload that takes an Object.
                replica.getStorageInfos().forEach(s -> context.linkTo(poNode, (Object) s.getStorageId()));
            }
            // The LUN nodes are added after the links that name their ids.
            replica.getStorageInfos().forEach(s -> context.add(new calralia.Node(s.getStorageId())));
        }

        /**
         * "pg" is the builder type that getTopoBuilder matches and that main passes to topo.build.
         */
        public String getTopoType() {
            return "pg";
        }

        public ITopoBuilder getTopoBuilder(String builderType) {
            // This instance is both manager and builder: it returns itself for "pg" and null for
            // any other type.
            return getTopoType().equals(builderType) ? this : null;
        }

        public List<String> createProtectGroupTopoData(String pgId) {
            return null;
        }

        public TopoContext createProtectGroupTopoData(ProtectGroup protectGroup) {
            // The context is created with this manager, the group, and the group's name.
            return new TopoContext(this, protectGroup, protectGroup.getName());
        }
    }

    /** A recovery step of the host: syncs one replica LUN and succeeds when that LUN meets the group's RPO. */
    static class SyncStep extends RecoveryProcessor {
        @Override
        public boolean process(RecoveryProcessorContext context) {
            // The "rpo" string is the per-LUN JSON that main stores with addString. The step
            // counts as met only when the calculator returns OK.
            boolean ok = RPOMeetCaculator.statistSingleReplicaRPOMeet(JSONObject.fromObject(getString("rpo")))
                    == RPOMeetCaculator.OK;
            String pgId = context.getRecoveryPlan().getProtectGroup().getUuid();
            // The LUN id fills both LUN positions of the sync result key. The key is stored with
            // the met flag in the shared process result.
            context.getProcessResult().addProcessResult(
                    RecoveryProcessResult.getSyncProcessResultKey(getString("lun"), pgId, getString("lun"), 1), ok);
            // The step's own execute result follows the RPO check, and process returns whatever
            // updateExecuteResult gives.
            return updateExecuteResult(ok);
        }
    }

    /** The host's command class: asks the node agents for the size of a file. */
    static class FileSizeCommand implements INodeAgentCommand {
        /** The node agent, played in-process: it answers for the nodes of this machine only. */
        public NodeAgentLocalService.Iface getNodeAgentLocalService() {
            // The lambda implements Iface and ignores the policy argument. Each node gets its own
            // answer in the returned map.
            return (command, nodes, policy) -> {
                Map<Node, Response> answers = new HashMap<>();
                for (Node node : nodes) {
                    // A node counts as local only when all of its addresses are among this
                    // machine's addresses.
                    boolean local = NetUtil.getLocalAddresses().containsAll(node.addresses);
                    // The size is worked out for every node but sent only to local ones.
                    // File.length gives 0 for a missing file.
                    String size = command.params + " -> " + new File(command.params.get(1)).length() + " bytes";
                    // Code 0 carries the size text; code 2 marks the node as unreachable.
                    answers.put(node, local ? new Response(0, size)
                            : new Response(2, "node " + node.addresses + " unreachable"));
                }
                return answers;
            };
        }

        public String getCommandName() {
            return "file-size";
        }

        public long getErrorCode() {
            // main passes this same code to reaction.check.
            return 1073949720L;
        }

        public List<String> getArguments() {
            // The argument list pairs "#--file" with the parameter key "file" that main fills with
            // the file path.
            return List.of("#--file", "file");
        }
    }

    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "pg_web01";
        // valueOf throws IllegalArgumentException for a name that is not a constant of the enum.
        RECOVERY_PLAN_OPERATION_TYPE operation =
                RECOVERY_PLAN_OPERATION_TYPE.valueOf(args.length > 1 ? args[1] : "DRILLING");
        if (!CommUtil.checkDrmNameParam(name)) {
            System.out.println("refused: protect group name '" + name + "' fails CommUtil.checkDrmNameParam");
            System.exit(2);
        }
        try {
            // checkOperation throws LegoCheckedException when the operation is not allowed on a
            // plan in the READY state.
            RecoveryOperationController.checkOperation(RECOVERY_PLAN_STATUS_E.READY, operation);
        } catch (LegoCheckedException e) {
            System.out.println("refused: " + operation + " on a READY plan, error code " + e.getErrorCode());
            System.exit(2);
        }
        System.out.println("plan gate: " + operation + " allowed on a READY plan");

        // Policy template and its schedules: retention, expected RPO.
        PolicyTemplate template = new PolicyTemplate();
        template.getProps().put("PP_SNAPSHOT_COUNT1", "8");
        // Both JSON settings are keyed ProtectLocation_1, the protect location that schedule
        // assigns to every schedule it makes.
        template.getProps().put("ReplicaRetentionPolicy", "{\"ProtectLocation_1\":{\"props\":"
                + "{\"dailyRetention\":7,\"weeklyRetention\":4,\"monthlyRetention\":2}}}");
        // The RPO setting is 0 days, 2 hours and 30 minutes, with checking enabled.
        template.getProps().put("RPO_SETTINGS", "{\"ProtectLocation_1\":{\"ENABLE_RPO_CHECKING\":true,"
                + "\"RPO_SETTING_VALUE\":{\"DAY\":0,\"HOUR\":2,\"MINUTE\":30}}}");
        Schedule snapshot = schedule(template, ScheduleProtectedType.SNAPSHOT.getValue());
        Schedule replication = schedule(template, 1); // replication
        RetentionPolicy retention = snapshot.getRetentionPolicy();
        ExpectedRPO rpo = replication.getExpectedRPO();
        // The 24L makes the sum long. With the settings above read back as 0/2/30, this gives
        // (0*24+2)*60+30 = 150 minutes.
        long expectedMinutes = (rpo.getDay() * 24L + rpo.getHour()) * 60 + rpo.getMinute();
        System.out.println("retention: latest " + retention.getLatestCopies() + ", daily " + retention.getDailyCopies()
                + ", weekly " + retention.getWeeklyCopies() + ", monthly " + retention.getMonthlyCopyies()
                + "; expected RPO " + expectedMinutes + " min, checked: " + replication.isEnableRpoCheck());

        ProtectGroup pg = new ProtectGroup();
        pg.setUuid("pg-1");
        pg.setName(name);
        pg.setTemplate(template);
        ProtectObject po = new ProtectObject();
        po.setUuid("po-db01");
        pg.addProtectObject(po);

        // The protect object's replica: a local snapshot and a remote copy, stored as JSON and read back.
        new LocalStorageReplicaConverter();
        new RemoteStorageReplicaConverter();
        ProtectObjectReplica replica = new ProtectObjectReplica();
        replica.setId("r-1");
        replica.setPoId(po.getUuid());
        // Each storage info gets the LUN as its storage id and "SN-" plus the LUN as provider
        // serial number.
        replica.addRelicaStorageInfo(storage(new LocalStorageReplica(), "lun-local"));
        replica.addRelicaStorageInfo(storage(new RemoteStorageReplica(), "lun-remote"));
        String replicaJson = replica.toJson().toString();
        // The replica is rebuilt from its JSON text, and everything below uses this copy.
        ProtectObjectReplica back = ProtectObjectReplica.toBean(JSONObject.fromObject(replicaJson));
        System.out.println("replica JSON: " + replicaJson);
        // List.equals compares element by element, so this depends on each storage info's equals.
        System.out.println("read back: " + back.getStorageInfos().size() + " storage infos, equal: "
                + back.getStorageInfos().equals(replica.getStorageInfos()));

        // RPO per LUN (lags made here: local 45 min, remote 200 min) and for the group.
        JSONArray rpos = new JSONArray();
        // first is the head of the processor chain and last is its tail while it grows.
        RecoveryProcessor first = null;
        RecoveryProcessor last = null;
        for (RelicaStorageInfo s : back.getStorageInfos()) {
            // Against 150 expected minutes, the local LUN's 45 is within the RPO and the remote
            // LUN's 200 is beyond it.
            long lag = s instanceof LocalStorageReplica ? 45 : 200;
            String lunRpo = "{\"configuredRPO\":" + expectedMinutes + ",\"actualRPO\":" + lag + "}";
            rpos.add(JSONObject.fromObject(lunRpo));
            SyncStep step = new SyncStep();
            step.addString("lun", s.getStorageId());
            step.addString("rpo", lunRpo);
            // The first step becomes the head. Each later one is linked both ways to the previous
            // tail.
            if (first == null) {
                first = step;
            } else {
                last.setNextProcessor(step);
                step.setPreviousProcessor(last);
            }
            last = step;
        }
        System.out.println("group RPO status: " + RPOMeetCaculator.calculateSinglePgRPOMet(rpos)
                + " (0 met, -1 not met, -2 unknown)");

        // Recovery steps of the plan, run in chain order.
        RecoveryPlan plan = new RecoveryPlan();
        // The plan gets the same READY status that the operation gate was checked against.
        plan.setPlanStatus(RECOVERY_PLAN_STATUS_E.READY.getValue());
        plan.setProtectGroups(Set.of(pg));
        RecoveryProcessorContext context = new RecoveryProcessorContext();
        context.setRecoveryPlan(plan);
        context.setProcessResult(new RecoveryProcessResult());
        // Steps run one after another, following getNextProcessor from the head, and share this
        // context and its result object.
        for (RecoveryProcessor p = first; p != null; p = p.getNextProcessor()) {
            p.process(context);
        }
        // Only results whose keys start with "Sync:" are listed.
        System.out.println("step results: " + context.getProcessResult().getProcessResults("Sync:"));
        System.out.println(operation + " result: " + context.getProcessResult().calcProcessResult());

        // Script parameters: the password is stored encrypted, hidden from views and decrypted for the script.
        GenericApplicationContext host = new GenericApplicationContext();
        // The scheme service is registered as a bean, and refresh must run before the context is
        // handed on.
        host.registerBean(SchemeService.class, SchemeService::new);
        host.refresh();
        // ServiceContext now holds this context for the script-parameter calls that follow.
        ServiceContext.getInstance().setbContext(host);
        Path dir = Files.createTempDirectory("server-sdk");
        // deleteOnExit deletes in reverse order of registration. The file registered later is
        // removed first, so the directory is empty when its own turn comes.
        dir.toFile().deleteOnExit();
        String front = "{\"user\":\"oracle\",\"pwd\":\"Secret#1\"}";
        // The front-end parameters are checked against the rules before anything is stored.
        ScriptParamsUtils.validateSchemeScriptParams(SCRIPT_RULES, front);
        String stored = ScriptParamsUtils.updateSensitiveParam(SCRIPT_RULES, front, null);
        // Map.of is immutable, so the values are copied into a HashMap to give a mutable map.
        Map<String, String> ext = new HashMap<>(Map.of("isUserDefined", "0", "scriptSchemeId", "s1",
                "freezeParams", stored, "unfreezeParam", "{}", "queryParam", "{}", "publicParam", "{}"));
        System.out.println("stored script params: " + stored);
        System.out.println("shown to users: " + ScriptParamsUtils.filterSensitiveParam(SCRIPT_RULES, stored));
        System.out.println("given to the freeze script: "
                + ScriptParamsUtils.getFreezeThawFrontScriptParams(ext).get("freezeParams"));

        // Topology of the group, exported as XML.
        TopoBuilders builders = new TopoBuilders();
        // Passing a ProtectGroup selects the overload that returns a TopoContext.
        TopoContext topo = builders.createProtectGroupTopoData(pg);
        // The type "pg" selects TopoBuilders itself, and the map supplies the replica that
        // buildTopo looks up.
        topo.build("pg", Map.of("replica", back));
        System.out.println("topology: " + topo.getElementBox().getDatas().size() + " elements\n" + topo.serialize());

        // A node-agent command on this node and a peer that the agent cannot reach.
        Path file = Files.writeString(dir.resolve("replica.json"), replicaJson);
        file.toFile().deleteOnExit();
        // The loopback node is meant to be answered as local; "peer-node" stands for a peer the
        // agent cannot reach.
        List<Node> nodes = List.of(new Node(List.of("127.0.0.1")), new Node(List.of("peer-node")));
        // The parameter map supplies the "file" key named in getArguments.
        CommandReaction<Map<Node, Response>> reaction = new FileSizeCommand().execute(nodes,
                new Parameter(Map.of("file", file.toString())));
        reaction.getResult().forEach((node, response) ->
                System.out.println("node " + node.addresses + ": " + response.code + " " + response.details));
        try {
            // check is given the command's own error code. A failure is shown through the
            // exception's code and its cause's message.
            reaction.check(1073949720L);
        } catch (LegoCheckedException e) {
            System.out.println("command check: error code " + e.getErrorCode() + ", " + e.getCause().getMessage());
        }
        System.exit(0);
    }

    /**
     * A local schedule of the protected type, added to the template.
     */
    public static Schedule schedule(PolicyTemplate template, int protectedType) {
        Schedule schedule = new Schedule();
        // Protect location 1 matches the ProtectLocation_1 keys in the template's JSON properties.
        schedule.setProtectLocation(1);
        schedule.setProtectedType(protectedType);
        schedule.setPolicyTemplate(template);
        // The schedule points to its template and is added to the template's schedule list, so
        // each schedule call adds one more.
        template.getSchedules().add(schedule);
        return schedule;
    }

    private static RelicaStorageInfo storage(RelicaStorageInfo info, String lun) {
        info.setStorageProviderSN("SN-" + lun);
        info.setStorageId(lun);
        return info;
    }
}
