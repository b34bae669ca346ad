/*
 * Drives the south-bound SNMP API, trap handling, SNMP synchronisation, task timing and host-side
 * service lookup, one after another from main. The SNMP part runs against the agent at HOST and
 * PORT through both SnmpAPI and Snmp4jAPIImpl. A trap sent to a loopback TrapReceiver comes back
 * through SnmpTrapRecvAPI into a queue. Host keeps static shared state: one Spring context and a
 * map from published names to interface types, answered by an IAppManager proxy. Every publish
 * call hands that context to ServiceContext again. The task services published there record their
 * arguments in a queue that main polls after Quartz runs ReportJob.
 */
package examples;

import com.huawei.lego.cbb.license.sdk.model.FeatureBo;
import com.huawei.lego.cbb.license.sdk.model.FunctionItemBo;
import com.huawei.lego.cbb.license.sdk.model.LicenseInfoBo;
import com.huawei.lego.cbb.license.sdk.model.ResourceItemBo;
import com.huawei.lego.cbb.license.sdk.service.ILicenseService;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.cbb.resource.sdk.model.Node;
import com.huawei.lego.cbb.task.sdk.TaskTimeUtil;
import com.huawei.lego.cbb.task.sdk.job.StatefulJobBean;
import com.huawei.lego.cbb.task.sdk.model.Task;
import com.huawei.lego.cbb.task.sdk.model.TaskResult;
import com.huawei.lego.cbb.task.sdk.service.ITaskJobService;
import com.huawei.lego.cbb.task.sdk.service.ITaskService;
import com.huawei.lego.cbb.task.sdk.service.TaskExecuteType;
import com.huawei.lego.cbb.task.sdk.service.TaskPeriodType;
import com.huawei.lego.cbb.task.sdk.service.TaskResultState;
import com.huawei.lego.cbb.task.sdk.service.TaskStatus;
import com.huawei.lego.com.south.sdk.constant.ProtocolConstant;
import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpType;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;
import com.huawei.lego.com.south.sdk.model.SnmpPara;
import com.huawei.lego.com.south.snmp.SnmpAPI;
import com.huawei.lego.com.south.snmp.SnmpTrapRecvAPI;
import com.huawei.lego.com.south.snmp.abs.Property;
import com.huawei.lego.com.south.snmp.api.Snmp4jAPIImpl;
import com.huawei.lego.com.south.snmp.util.SnmpUtil;
import com.huawei.lego.core.sdk.base.IAppManager;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.mediation.synchronize.model.MoListOrMap;
import com.huawei.lego.core.sdk.mediation.synchronize.model.SynchronizeParameter;
import com.huawei.lego.core.sdk.mediation.synchronize.model.XmlSynchronizeContext;
import com.huawei.lego.core.sdk.mediation.synchronize.snmp.AbstractSnmpSynchronizer;
import com.huawei.lego.core.sdk.mediation.synchronize.snmp.SnmpSubManagedObjectSynchronizer;
import com.huawei.lego.nem.fault.sdk.model.SnmpTrapPDU;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.springframework.context.support.GenericApplicationContext;
import org.xml.sax.helpers.AttributesImpl;

/**
 * 017: the SDK that the management server hosts. Against the snmpd at the system property snmp.agent (default
 * 127.0.0.1:1161): SNMP get, set, table and getBulk, an SNMP trap sent to the server's trap receiver (played here)
 * and handed to a registered listener, and the SNMP-to-object synchronizer (one interface object per ifTable row).
 * Then task times, and in the host's Spring context (built here): a service lookup that yields the licence items and
 * a task job run under Quartz that reports to the host's task services.
 * <p>
 * Usage: SnmpExample [oid value], default sysLocation "rack 7, row B". An OID the agent does not let write (e.g.
 * sysDescr 1.3.6.1.2.1.1.1.0) is refused by SnmpAPI.checkSnmpErrorCode.
 */
public final class SnmpExample {
    public static final String HOST = System.getProperty("snmp.agent", "127.0.0.1:1161").split(":")[0];

    public static final int PORT = Integer.parseInt(System.getProperty("snmp.agent", "127.0.0.1:1161").split(":")[1]);

    /**
     * The column OIDs of ifDescr and ifType in the interface table.
     */
    private static final String[] IF_DESCR_AND_TYPE = {".1.3.6.1.2.1.2.2.1.2", ".1.3.6.1.2.1.2.2.1.3"};

    private SnmpExample() {
    }

    public static void main(String[] args) throws Exception {
        // The OID is taken from the arguments only when a value is given too, so a single argument
        // is ignored.
        String oid = args.length > 1 ? args[0] : "1.3.6.1.2.1.1.6.0";
        String value = args.length > 1 ? args[1] : "rack 7, row B";
        SnmpAPI api = new SnmpAPI(HOST, PORT, SnmpVersion.VERSION2C);
        try {
            System.out.println("get sysDescr: " + api.snmpGet("1.3.6.1.2.1.1.1.0").getSnmpvar().getSnmpval());
            api.snmpSet(oid, value, SnmpType.STRING);
            // checkSnmpErrorCode turns a refused set into a LegoCheckedException, which the catch
            // below reports.
            api.checkSnmpErrorCode();
            System.out.println("set " + oid + ", read back: " + api.snmpGet(oid).getSnmpvar().getSnmpval());
            System.out.println("table ifDescr, ifType: " + api.snmpGetTableList(IF_DESCR_AND_TYPE));
        } catch (LegoCheckedException e) {
            // The printout holds both the SDK error code and the agent's own status from the last
            // request.
            System.out.println("refused: set " + oid + ": error " + e.getErrorCode() + " (agent status "
                + api.getErrorCode() + ")");
            System.exit(1);
        } finally {
            // This release runs when the block ends normally or with an unchecked exception.
            // System.exit in the catch does not return, so it is skipped on that path.
            api.releaseResources();
        }
        Snmp4jAPIImpl impl = new Snmp4jAPIImpl();
        // Reads use the "public" community and writes the "private" one.
        impl.open(HOST, PORT, "public", "private", SnmpVersion.VERSION2C.getValue());
        // getBulk starts at the ifDescr column, and every returned binding is printed.
        for (Property vb : impl.snmpGetBulk(IF_DESCR_AND_TYPE[0]).getVB().getVbs()) {
            System.out.println("getBulk: " + vb.getName() + " = " + vb.getValue());
        }
        impl.close();

        BlockingQueue<SnmpTrapPDU> traps = new LinkedBlockingQueue<>();
        // The listener puts each trap delivered through SnmpTrapRecvAPI into the queue that main
        // reads from.
        SnmpTrapRecvAPI.getInstance().addTrapListener(traps::add);
        // try-with-resources closes the receiver's SNMP session when the block ends.
        try (TrapReceiver receiver = new TrapReceiver()) {
            // The trap goes to the receiver's ephemeral port on loopback, with one extra binding
            // holding "disk full".
            new SnmpAPI(SnmpVersion.VERSION2C).snmpSendTrap("127.0.0.1", receiver.port(), 1000L,
                "1.3.6.1.4.1.2011.2.1.0.1", new String[] {"1.3.6.1.4.1.2011.2.1.1"}, new String[] {"disk full"});
            // poll returns null if no trap arrives within 5 seconds.
            SnmpTrapPDU trap = traps.poll(5, TimeUnit.SECONDS);
            // A v2c trap starts with the sysUpTime and snmpTrapOID bindings, so the binding added
            // by the sender is the last one.
            LegoSnmpVarBind last = trap.getVariableBinds()[trap.getVariableBinds().length - 1];
            System.out.println("trap to listener: " + trap.getTrapoid() + ", " + last.getSnmpoid().getSnmpoid() + " = "
                + last.getSnmpvar().getSnmpval());
        }

        for (ManagedObject mo : discoverInterfaces(new Node()).getMoCollection()) {
            // The cast holds because the mapping's MO class is Node.
            Node node = (Node) mo;
            System.out.println("synchronized MO: " + node.getMoId() + " " + node.getName() + " " + node.getMainType()
                + "/" + node.getSubType());
        }

        Task task = new Task();
        task.setTaskId(7L);
        task.setTaskName("daily report");
        task.setExecuteType(TaskExecuteType.period.getValue());
        // A date-period task that runs every day, three times in total.
        task.setPeriodType(TaskPeriodType.date.getValue());
        task.setPeriod(1);
        task.setPeriodtimes(3);
        Calendar base = Calendar.getInstance();
        base.add(Calendar.DATE, -2);
        // The base is two days back and one hour ahead; for example, now at 10:00 gives 11:00 two
        // days ago.
        base.add(Calendar.HOUR, 1);
        task.setBaseTime(base.getTime());
        System.out.println("task base " + task.getBaseTime() + ", next "
            + TaskTimeUtil.getTaskNextTime(task.getBaseTime(), task) + ", end after 3 runs "
            + TaskTimeUtil.getEndDateWithCount(task));

        // The licence proxy answers getAllLicense with a one-element list and returns null for any
        // other method.
        Host.publish("license/licenseService", ILicenseService.class, Host.proxy(ILicenseService.class,
            (method, a) -> "getAllLicense".equals(method) ? Collections.singletonList(licence()) : null));
        LicenseInfoBo licence = ServiceLocator.getBundleService("license", "licenseService", ILicenseService.class)
            .getAllLicense().get(0);
        // DR/userNum is not in the licence, so the third line prints what getFeaItemValue gives
        // for a missing item.
        for (String[] item : new String[][] {{"BASE", "userNum"}, {"BASE", "vmNum"}, {"DR", "userNum"}}) {
            System.out.println("licence item " + item[0] + "/" + item[1] + ": "
                + licence.getFeaItemValue(item[0], item[1]));
        }

        // Both task services write into this one queue, in the order the job calls them.
        BlockingQueue<Object> reports = new LinkedBlockingQueue<>();
        Host.publish("task/taskjob", ITaskJobService.class,
            Host.proxy(ITaskJobService.class, record("addTaskResult", reports)));
        Host.publish("task/task", ITaskService.class, Host.proxy(ITaskService.class, record("updateTask", reports)));
        task.setBaseTime(new Date());
        Scheduler scheduler = Host.schedule(ReportJob.class, task);
        // The two polls expect addTaskResult first and updateTask second. A different order would
        // make one of the casts fail.
        TaskResult result = (TaskResult) reports.poll(10, TimeUnit.SECONDS);
        Task updated = (Task) reports.poll(10, TimeUnit.SECONDS);
        System.out.println("task job: result " + TaskResultState.getTaskResultState(result.getResult()) + " "
            + result.getResultLink() + ", status " + TaskStatus.getTaskState(updated.getTaskStatus()) + ", next "
            + updated.getNextTime());
        // shutdown(true) waits for a running job to finish before returning.
        scheduler.shutdown(true);
        System.exit(0);
    }

    /**
     * A host task service that hands the argument of each call of the named method to calls.
     */
    private static BiFunction<String, Object[], Object> record(String name, BlockingQueue<Object> calls) {
        // Each call returns null. Only calls to the named method add their first argument to the
        // queue.
        return (method, args) -> {
            if (name.equals(method)) {
                calls.add(args[0]);
            }
            return null;
        };
    }

    /**
     * The licence that the example's host holds: BASE userNum 5 (function item), vmNum 200 (resource item).
     */
    public static LicenseInfoBo licence() {
        // The licence holds one BASE feature: a function item userNum of 5 and a resource item
        // vmNum of 200.
        FunctionItemBo users = new FunctionItemBo();
        users.setFeatureName("BASE");
        users.setFunctionItemName("userNum");
        users.setValue("5");
        ResourceItemBo vms = new ResourceItemBo();
        vms.setFeatureName("BASE");
        vms.setItemName("vmNum");
        vms.setItemValue("200");
        FeatureBo feature = new FeatureBo();
        feature.putFuncItem(users);
        feature.putResItem(vms);
        LicenseInfoBo licence = new LicenseInfoBo();
        licence.getFeaBolst().add(feature);
        return licence;
    }

    /**
     * The host's discovery engine: its mapping gives one interface MO (Node) per ifTable row of the agent, under the
     * device MO parent.
     */
    public static MoListOrMap discoverInterfaces(ManagedObject parent) throws Exception {
        XmlSynchronizeContext mapping = new XmlSynchronizeContext();
        // The synchronizer is named by class name, and getSynchronizer below returns it as an
        // AbstractSnmpSynchronizer.
        mapping.setSynchronizer(SnmpSubManagedObjectSynchronizer.class.getName());
        mapping.setMoClass(Node.class);
        mapping.setType("interface");
        mapping.setTopMo(true);
        AbstractSnmpSynchronizer synchronizer = (AbstractSnmpSynchronizer) mapping.getSynchronizer();
        // The synchronizer is given its mapping back, and the field definitions below go into it.
        synchronizer.setNeSyncMapping(mapping);
        // Each row gives a field name, a column OID and a Java type: the MO id from the ifIndex
        // column, the name from ifDescr and the subtype from ifType.
        String[][] fields = {{"moId", ".1.3.6.1.2.1.2.2.1.1", "java.lang.Long"},
            {"name", IF_DESCR_AND_TYPE[0], "java.lang.String"}, {"subType", IF_DESCR_AND_TYPE[1], "java.lang.String"}};
        for (String[] field : fields) {
            AttributesImpl attrs = new AttributesImpl();
            attrs.addAttribute("", "name", "name", "CDATA", field[0]);
            attrs.addAttribute("", "oid", "oid", "CDATA", field[1]);
            attrs.addAttribute("", "type", "type", "CDATA", field[2]);
            // Each field goes in as a "field" element whose attributes are name, oid and type, as
            // a parsed XML mapping would supply it.
            synchronizer.parser("field", attrs);
        }
        SnmpPara snmp = new SnmpPara();
        snmp.setPort(PORT);
        snmp.setVersion(SnmpVersion.VERSION2C.getValue());
        snmp.setReadComm("public");
        snmp.setWriteComm("private");
        // Requests wait 2000 for an answer and are tried once more on failure.
        snmp.setTimeout(2000);
        snmp.setRetries(1);
        // The device is the agent host with a netmask, its SNMP parameters under SNMP_PARA, and
        // three identification strings, built on the mapping's half-constructed MO.
        SynchronizeParameter device = new SynchronizeParameter(new String[] {HOST, "255.0.0.0"},
            Collections.singletonMap(ProtocolConstant.SNMP_PARA, snmp), new String[] {"1.3.6.1.4.1.8072.3.2.10", "vm",
                "Linux"}, mapping.getHalfConstructMo(), null, null);
        // The discovered MOs are collected under the given parent.
        return synchronizer.synchronizeDataAndConstructMo(device, new MoListOrMap(parent));
    }

    /**
     * The server's trap receiver on loopback: it hands each trap to SnmpTrapRecvAPI, which passes it to the
     * registered listeners.
     */
    public static final class TrapReceiver implements AutoCloseable {
        private final DefaultUdpTransportMapping transport =
            new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0"));

        private final Snmp snmp = new Snmp(transport);

        public TrapReceiver() throws IOException {
            // Each incoming PDU becomes an SnmpTrapPDU with the trap OID taken from its
            // snmpTrapOID binding and all bindings converted.
            snmp.addCommandResponder(event -> {
                PDU pdu = event.getPDU();
                SnmpTrapPDU trap = new SnmpTrapPDU();
                trap.setTrapoid(pdu.getVariable(SnmpConstants.snmpTrapOID).toString());
                trap.setVariableBinds(SnmpUtil.convert(pdu.getVariableBindings().toArray(new VariableBinding[0])));
                SnmpTrapRecvAPI.getInstance().notifyListener(trap);
            });
            // listen starts receiving. Without it no trap reaches the responder.
            snmp.listen();
        }

        public int port() {
            return transport.getListenAddress().getPort();
        }

        @Override
        public void close() throws IOException {
            snmp.close();
        }
    }

    /**
     * A product's report job.
     */
    public static class ReportJob extends StatefulJobBean {
        @Override
        public String executeJob(Task task) {
            // The result string contains the task id; task 7 gives "report/7.csv".
            return "report/" + task.getTaskId() + ".csv";
        }
    }

    /**
     * The management server's part: one Spring context, handed to ServiceContext, with an IAppManager that answers
     * for the services published in it; and its Quartz scheduler.
     */
    public static final class Host {
        /**
         * Maps each published name to its interface type, and the appManager proxy reads it.
         */
        private static final Map<String, Class<?>> SERVICES = new ConcurrentHashMap<>();

        private static final GenericApplicationContext CONTEXT = new GenericApplicationContext();

        static {
            CONTEXT.getBeanFactory().registerSingleton("appManager", proxy(IAppManager.class, (method, args) -> {
                Class<?> type = "queryService".equals(method) ? SERVICES.get((String) args[0]) : null;
                if (null == type) {
                    return null;
                }
                AppInfo app = new AppInfo();
                app.setIp("127.0.0.1");
                ServiceInfo<Object> info = new ServiceInfo<>();
                info.setName((String) args[0]);
                info.setInterfaceName(type.getName());
                info.setApp(app);
                return info;
            }));
            // The context is refreshed once, at class initialisation. Later services are added as
            // singletons without another refresh.
            CONTEXT.refresh();
        }

        private Host() {
        }

        public static <T> void publish(String name, Class<T> type, T service) {
            // The type must be recorded before lookup, because queryService finds services through
            // this map.
            SERVICES.put(name, type);
            CONTEXT.getBeanFactory().registerSingleton(name, service);
            // another user of ServiceContext may have handed it a context of its own in between
            ServiceContext.getInstance().setbContext(CONTEXT);
        }

        /**
         * @return an implementation of type whose calls answer(method name, arguments) handles
         */
        public static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
            // toString, hashCode and equals are answered by the proxy itself with identity
            // semantics. Every other method goes to answer by name only, so overloads share one
            // answer.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
                switch (method.getName()) {
                    case "toString":
                        return type.getSimpleName();
                    case "hashCode":
                        return System.identityHashCode(self);
                    case "equals":
                        return self == args[0];
                    default:
                        return answer.apply(method.getName(), args);
                }
            }));
        }

        /**
         * Starts a scheduler that runs job for task now and then hourly, with the task in the trigger's data.
         */
        public static Scheduler schedule(Class<? extends StatefulJobBean> job, Task task) throws Exception {
            // The task travels in the trigger's job data under the key "task".
            JobDataMap data = new JobDataMap();
            data.put("task", task);
            Properties settings = new Properties();
            settings.setProperty("org.quartz.scheduler.instanceName", job.getSimpleName());
            // The instance name is the job's simple class name, and the one-thread pool means jobs
            // run one at a time.
            settings.setProperty("org.quartz.threadPool.threadCount", "1");
            Scheduler scheduler = new StdSchedulerFactory(settings).getScheduler();
            // The trigger fires at once and then repeats every hour with no end.
            scheduler.scheduleJob(JobBuilder.newJob(job).build(), TriggerBuilder.newTrigger().usingJobData(data)
                .startNow().withSchedule(SimpleScheduleBuilder.repeatHourlyForever()).build());
            // Jobs start only after start; main shuts the scheduler down itself.
            scheduler.start();
            return scheduler;
        }
    }
}
