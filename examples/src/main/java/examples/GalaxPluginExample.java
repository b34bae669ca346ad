/*
 * Runs the plug-in inside a small host built on one Spring GenericApplicationContext. Host
 * registers proxy stubs, a Hibernate session factory on PostgreSQL, two Registry beans and the
 * beans of galax-base-beans.xml, then passes every bean to bind, which calls the registry methods
 * that @ServiceBoundInfo annotations name. main takes the first service bound into
 * recoveryProcessMgr as the provider, checks and stores a startOrder setting, and sends an update
 * event to each observer bound into protectGroupService. It then prints the stored settings and
 * the sync calls the stub recorded, and runs the processors of a drilling definition. Host must be
 * built and seeded first, since the plan, the group and the database rows come from seed.
 */
package examples;

import com.huawei.ism.cbb.discover.sdk.service.INeMgrProtocolExtendService;
import com.huawei.ism.drm.common.sdk.model.MessageEvent;
import com.huawei.ism.drm.common.sdk.service.IObjectObserver;
import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.drp.sdk.service.IRecoveryPlanService;
import com.huawei.ism.drm.galax.recovery.process.command.ICmdResponseParser;
import com.huawei.ism.drm.galax.recovery.process.processtask.RecoveryProcessTask;
import com.huawei.ism.drm.galax.recovery.service.IRecoveryProcessorService;
import com.huawei.ism.drm.galax.resource.provider.protectgroup.AbstractVmProvider;
import com.huawei.ism.drm.galax.sdk.model.CloudPlatformResponse;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.util.common.task.constants.TaskExecuteStatus;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.protection.template.sdk.service.IPolicyTemplateManager;
import com.huawei.ism.drm.recovery.process.IRecoveryProcessProvider;
import com.huawei.ism.drm.recovery.process.RecoveryProcessorContext;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.sdk.service.ISiteService;
import com.huawei.lego.comm.internal.jms.IMessageCenter;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.util.ClassUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * Starts the GALAX_VM base plug-in (011_galax) as the DR management server does: one Spring context with the host's
 * beans and the plug-in's galax-base-beans.xml, the plug-in's services bound as the host binds @ServiceBoundInfo
 * services. Then a user's VM start order is checked by the plug-in's recovery-process provider and saved, the host's
 * protect-group service runs a monitor pass over the plan's group, and the plan runs a test recovery through the
 * provider. Usage: GalaxPluginExample [startOrder of the VM, default 7]
 */
public final class GalaxPluginExample {
    /**
     * Plan id shared by seed, the settings() query and the getRecoverySiteId call, so all three
     * refer to the same plan row.
     */
    private static final String PLAN = "plan-1";

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        host.seed();
        // Needs at least one bean bound into recoveryProcessMgr, with the provider first; an empty
        // list throws IndexOutOfBoundsException, and a different first bean throws
        // ClassCastException.
        IRecoveryProcessProvider provider = (IRecoveryProcessProvider) host.recoveryProcessMgr.bound.get(0);

        // The owner po-vm is one of the protect objects seeded in the group; the value comes raw
        // from the command line, so an argument like "abc" reaches the provider's check unchanged.
        RecoverySetting order = setting(host.plan, "po-vm", "startOrder", args.length > 0 ? args[0] : "7");
        try {
            // A LegoCheckedException from the check ends the run with exit 1 before anything is
            // saved, and its error code is printed as the reason.
            provider.checkRecoverySettings(List.of(order));
        } catch (LegoCheckedException e) {
            System.out.println("refused by the plug-in: startOrder=" + order.getValue() + ", error " + e.getErrorCode());
            System.exit(1);
        }
        // The setting is saved only after it passes the check, in a transaction of its own, so
        // later settings() or loadPlan() calls read it from the database.
        host.inTx(s -> s.save(order));

        MessageEvent event = new MessageEvent();
        event.setMessageType(MessageEvent.UPDATE_MESSAGE);
        event.setObjectList(List.of(host.pg));
        // Delivers the event only to bound objects that implement IObjectObserver; other services
        // in the same list are skipped.
        for (Object observer : host.protectGroupService.bound) {
            if (observer instanceof IObjectObserver) {
                ((IObjectObserver) observer).after(event);
            }
        }
        // Reads the settings back from the database, not from plan, so the output shows what the
        // monitor pass left stored; the query has no ordering, so the formatted lines are sorted
        // to print in a stable order.
        System.out.println("settings after the monitor pass:");
        host.settings().stream().map(s -> "  " + s.getOwnerId() + " " + s.getName() + "=" + s.getValue()).sorted()
            .forEach(System.out::println);
        // One entry per syncRecoverySettingsToRemote call that reached the recoveryPlanService
        // stub; an empty list means no such call was made.
        System.out.println("synced to remote sites: " + host.synced);

        // DRILLING is the one type for which the recoveryProcessorService stub answers with
        // CreateSnapshot; any other type gets an empty list.
        RECOVERY_PLAN_EXECUTE_TYPE_E type = RECOVERY_PLAN_EXECUTE_TYPE_E.DRILLING;
        System.out.println("recovery site: " + provider.getRecoverySiteId(PLAN, type, new HashMap<>()));
        // The LinkedHashSet keeps StartVms ahead of CreateSnapshot, and the processor loop below
        // follows that insertion order.
        RecoveryProcessDefinition definition = new RecoveryProcessDefinition();
        definition.setProcType(type.getValue());
        definition.setRecoveryProcessors(new LinkedHashSet<>(List.of(new StartVms(), new CreateSnapshot())));
        // Inserts the provider's custom processor class with StartVms.class as the reference
        // class; both boolean flags are passed as false.
        provider.insertRecoveryProcessors(definition, StartVms.class,
            List.of(provider.getCustomRecoveryProcessorClass()), false, false);
        // Called after the insert, so the provider sees the whole processor set; the provider
        // decides what stays in the definition.
        provider.resetRecoveryProcessDefinition(host.plan, definition, false);
        RecoveryProcessorContext context = new RecoveryProcessorContext();
        context.setRecoveryPlan(host.plan);
        // Iterates whatever processors are left after the reset. CreateSnapshot overrides nothing,
        // so its process result comes from the base class.
        for (RecoveryProcessor processor : definition.getRecoveryProcessors()) {
            System.out.println("processor " + processor.getClass().getSimpleName() + ": " + processor.process(context));
        }
        // Closing the context destroys its singletons, the session factory among them; the exit
        // after it ends the run with status 0.
        host.context.close();
        System.exit(0);
    }

    /**
     * Builds a setting tied to plan that stays in memory until a session saves it.
     */
    static RecoverySetting setting(RecoveryPlan plan, String owner, String name, String value) {
        RecoverySetting setting = new RecoverySetting();
        setting.setRecoveryPlan(plan);
        setting.setOwnerId(owner);
        setting.setName(name);
        setting.setValue(value);
        return setting;
    }

    /**
     * Host processor of a test recovery: starts the VMs by a cloud command that the plug-in's task polls
     */
    public static class StartVms extends RecoveryProcessor {
        @Override
        public boolean process(RecoveryProcessorContext context) {
            // A one-element array, so the lambda below can raise the progress it reports: each
            // status query adds 50, giving 50 and then 100.
            int[] progress = {0};
            // The first command always answers job-7 with result 0. The status command echoes its
            // first argument as the job id, together with the raised progress.
            RecoveryProcessTask task = new RecoveryProcessTask("start-vms", a -> new CloudPlatformResponse("job-7", 0),
                a -> new CloudPlatformResponse((String) a[0], progress[0] += 50), new ResponseParser());
            // The response is not replaced between polls; the progress the parser sees comes from
            // the status lambda.
            Object response = task.excuteCommand();
            List<TaskExecuteStatus> polls = new ArrayList<>();
            // Loops until the task reports a status other than running; there is no pause of
            // getPeriod() seconds and no cap on the number of polls.
            do {
                polls.add(task.handleCmdResult(response));
            } while (polls.get(polls.size() - 1) == TaskExecuteStatus.running);
            System.out.println("  task " + task.getTaskFlag() + " every " + task.getPeriod() + "s: " + polls);
            // True if any poll reported success, not only the last one.
            return polls.contains(TaskExecuteStatus.success);
        }
    }

    /** Host processor that the host's processor service names unused for OpenStack test recoveries */
    public static class CreateSnapshot extends RecoveryProcessor {
    }

    /** The cloud's answer: a job is done at 100 % */
    static class ResponseParser implements ICmdResponseParser {
        /**
         * equals against a boxed 100 returns false for 50, for any other value and for a result
         * that is not an Integer.
         */
        public boolean parser(CloudPlatformResponse response) { return Integer.valueOf(100).equals(response.getResult()); }
        /**
         * Every exception is reported to the task as false.
         */
        public boolean paserException(Exception e) { return false; }
    }

    /** The OpenStack sub-plug-in's cloud provider, a bean that binds into the plug-in's cloudProviderAdapter */
    public static class OpenStackProvider extends AbstractVmProvider {
        /**
         * Registered as the bean openStackProvider before refresh, so bind visits it along with
         * the XML beans; the remaining overrides are empty or return null.
         */
        public String getCloudType() { return "DrFusionSphereOpenStack"; }
        public String getProviderType() { return "OPENSTACK"; }
        public void buildProtectObjects(ProtectGroup pg) { }
        public List<ProtectObject> getAvailableProtectObject(String ownerId, Map<String, Object> c) { return null; }
        public void refreshProtectObjectProperties(ProtectGroup pg) { }
        public void fillProtectObjects(ProtectGroup pg) { }
        public List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> pos) { return null; }
        public List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> pos, int schedule) { return null; }
        public void loadProtectObjectStorageInfo(List<ProtectObject> pos, Object pe) { }
        public void refreshProtectGroup(ProtectGroup pg) { }
        public void refreshCloud(String cloudType, String cloudId, boolean isAsync) { }
        public Map<String, Object> checkRecoveryContext(RECOVERY_PLAN_EXECUTE_TYPE_E t, Map<String, String> info,
            RecoveryPlan plan, String siteId) { return null; }
    }

    /** A registry of the host (protect-group service, recovery-process manager) that plug-in services bind into */
    public static class Registry {
        /**
         * Services and observers share one list in bind order: main picks the provider by index 0
         * and the observers by instanceof.
         */
        final List<Object> bound = new ArrayList<>();

        public void onBind(Object service, Map<String, Object> props) { bound.add(service); }
        public void addObserver(IObjectObserver observer) { bound.add(observer); }
    }

    /**
     * The management server's side: its database, services and registries, the plug-in's context and the binder
     */
    public static class Host {
        /** The host's mappings of the recovery settings and of the VM MOs */
        private static final String HBM = "<hibernate-mapping default-access=\"field\">"
            + "<class name=\"" + RecoverySetting.class.getName() + "\" table=\"ti_recoverysetting\" lazy=\"false\">"
            + "<id name=\"settingId\"/><many-to-one name=\"recoveryPlan\" column=\"planid\" class=\""
            + RecoveryPlan.class.getName() + "\"/><property name=\"ownerId\"/><property name=\"name\"/>"
            + "<property name=\"value\" column=\"settingvalue\"/></class>"
            + "<class name=\"" + GalaxVM.class.getName() + "\" table=\"t_galaxvm\" lazy=\"false\"><id name=\"moId\"/>"
            + "<property name=\"uuid\"/><property name=\"template\"/></class></hibernate-mapping>";

        /**
         * The one context for host stubs, registries and the plug-in's XML beans; it is refreshed
         * once in the constructor and closed at the end of main.
         */
        final GenericApplicationContext context = new GenericApplicationContext();
        final Registry protectGroupService = new Registry();
        final Registry recoveryProcessMgr = new Registry();
        /**
         * Filled by the recoveryPlanService stub and printed by main after the monitor pass.
         */
        final List<String> synced = new ArrayList<>();
        /**
         * The same plan and group instances are used by seed, by the stubs and by main; the
         * recoveryPlanService stub returns this plan object.
         */
        final RecoveryPlan plan = new RecoveryPlan();
        final ProtectGroup pg = new ProtectGroup();

        public Host() throws Exception {
            String server = "jdbc:postgresql://" + System.getProperty("example.pg", "127.0.0.1:5432") + "/";
            // Connects to the postgres maintenance database first, because PostgreSQL's CREATE
            // DATABASE has no if-not-exists form and fails when example011 already exists.
            try (Connection c = DriverManager.getConnection(server + "postgres", "postgres", "");
                PreparedStatement q = c.prepareStatement("select 1 from pg_database where datname = ?")) {
                q.setString(1, "example011");
                if (!q.executeQuery().next()) {
                    c.createStatement().execute("create database example011");
                }
            }
            // With hbm2ddl update, Hibernate creates or extends the tables from the mappings at
            // startup and keeps existing rows, which seed then deletes.
            Map<String, String> hibernate = Map.of("hibernate.dialect", "org.hibernate.dialect.PostgreSQL95Dialect",
                "hibernate.hbm2ddl.auto", "update");
            // Mappings come from two sources: RecoveryPlan.hbm.xml on the classpath and the inline
            // HBM string, read as a byte resource.
            context.registerBean("sessionFactory", LocalSessionFactoryBean.class, bd -> bd.getPropertyValues()
                .add("dataSource", new DriverManagerDataSource(server + "example011", "postgres", ""))
                .add("mappingResources", "RecoveryPlan.hbm.xml")
                .add("mappingLocations", new ByteArrayResource(HBM.getBytes()))
                .add("hibernateProperties", hibernate));
            // register wraps the lambda in a JDK proxy; this stub, like messageCenter and neMgr
            // below, returns null from every method.
            register("policyTemplateManager", IPolicyTemplateManager.class, (m, a) -> null);
            // Every call is expected to pass the execute type as an int in its second argument;
            // drilling gets CreateSnapshot and any other type an empty list.
            register("recoveryProcessorService", IRecoveryProcessorService.class,
                (m, a) -> (int) a[1] == RECOVERY_PLAN_EXECUTE_TYPE_E.DRILLING.getValue()
                    ? List.of(CreateSnapshot.class) : List.of());
            register("messageCenter", IMessageCenter.class, (m, a) -> null);
            register("neMgr", INeMgrProtocolExtendService.class, (m, a) -> null);
            // getAllLocalSites returns the single site site-1; any other method returns a Site
            // whose id is its first argument, cast to String.
            register("siteService", ISiteService.class,
                (m, a) -> "getAllLocalSites".equals(m) ? List.of(site("site-1")) : site((String) a[0]));
            // Records each syncRecoverySettingsToRemote call as the site id, the size of the list
            // in argument 2 and argument 1 as it stands. Every method except getAllRecoveryPlan
            // then returns the plan with its settings reloaded.
            register("recoveryPlanService", IRecoveryPlanService.class, (m, a) -> {
                if ("syncRecoverySettingsToRemote".equals(m)) {
                    synced.add(((Site) a[0]).getSiteId() + ": " + ((List<?>) a[2]).size() + " settings of " + a[1]);
                }
                return "getAllRecoveryPlan".equals(m) ? List.of(plan) : loadPlan();
            });
            // Registered through suppliers, so the context hands out these exact instances and
            // main reads the same lists through the fields.
            context.registerBean("protectGroupService", Registry.class, () -> protectGroupService);
            context.registerBean("recoveryProcessMgr", Registry.class, () -> recoveryProcessMgr);
            context.registerBean("openStackProvider", OpenStackProvider.class);
            new XmlBeanDefinitionReader(context).loadBeanDefinitions("classpath:galax-base-beans.xml");
            // Refresh creates all singletons, stubs included, so binding can only run after it.
            context.refresh();
            ServiceContext.getInstance().setbContext(context);
            // Every bean, stubs and registries included, goes through bind; a bean whose types
            // carry no @ServiceBoundInfo binds to nothing.
            for (Map.Entry<String, Object> bean : context.getBeansOfType(Object.class).entrySet()) {
                bind(bean.getKey(), bean.getValue());
            }
        }

        /** Binds a service to each target bean that an @ServiceBoundInfo of its class or interfaces names */
        private void bind(String name, Object service) throws ReflectiveOperationException {
            // The class is added after all its interfaces, so annotations on interfaces are
            // handled first; the LinkedHashSet drops duplicates.
            Set<Class<?>> types = new LinkedHashSet<>(ClassUtils.getAllInterfacesForClassAsSet(service.getClass()));
            types.add(service.getClass());
            for (Class<?> type : types) {
                ServiceBoundInfo info = type.getAnnotation(ServiceBoundInfo.class);
                // targetBeanName and methodName are parallel comma lists: the i-th method is
                // called on the i-th target bean. Without an annotation the list is empty and
                // nothing binds.
                String[] targets = null == info ? new String[0] : info.targetBeanName().split(",");
                Map<String, Object> props = new HashMap<>();
                for (String property : null == info ? new String[0] : info.properties()) {
                    // Each property is split at its first colon, so "a:b:c" gives key a and value
                    // b:c; a property without a colon throws ArrayIndexOutOfBoundsException.
                    props.put(property.split(":", 2)[0], property.split(":", 2)[1]);
                }
                for (int i = 0; i < targets.length; i++) {
                    // A target name the context does not define is skipped instead of failing.
                    Object target = context.containsBean(targets[i]) ? context.getBean(targets[i]) : null;
                    String method = info.methodName().split(",")[i];
                    for (Method m : null == target ? new Method[0] : target.getClass().getMethods()) {
                        // Matches by method name and first parameter type, and every matching
                        // overload is called. A one-parameter method such as addObserver gets only
                        // the service; others such as onBind get the service and props.
                        if (m.getName().equals(method) && m.getParameterCount() > 0
                            && m.getParameterTypes()[0].isInstance(service)) {
                            m.invoke(target, m.getParameterCount() == 1 ? new Object[] {service}
                                : new Object[] {service, props});
                            System.out.println("bound " + name + " -> " + targets[i] + "." + method);
                        }
                    }
                }
            }
        }

        /**
         * The context builds the proxy itself through the supplier. toString returns the bean
         * name; every other call goes to answer with the method name and the arguments, which are
         * null for a method with no parameters.
         */
        private <T> void register(String name, Class<T> type, BiFunction<String, Object[], Object> answer) {
            context.registerBean(name, type, () -> type.cast(Proxy.newProxyInstance(type.getClassLoader(),
                new Class<?>[] {type}, (self, m, a) -> "toString".equals(m.getName()) ? name : answer.apply(m.getName(), a))));
        }

        private static Site site(String id) {
            Site site = new Site();
            site.setSiteId(id);
            return site;
        }

        /**
         * Each call opens a fresh session and commits; if work throws, the commit is skipped and
         * closing the session drops the transaction.
         */
        void inTx(Consumer<Session> work) {
            try (Session session = context.getBean(SessionFactory.class).openSession()) {
                session.beginTransaction();
                work.accept(session);
                session.getTransaction().commit();
            }
        }

        /**
         * Uses its own session; the HBM mapping marks the setting class lazy=false, so the
         * returned list stays usable after the session closes.
         */
        List<RecoverySetting> settings() {
            try (Session session = context.getBean(SessionFactory.class).openSession()) {
                return session.createQuery("from RecoverySetting where recoveryPlan.planId = :plan", RecoverySetting.class)
                    .setParameter("plan", PLAN).list();
            }
        }

        /**
         * Replaces the plan's settings with the current rows on each call, so the stubs see
         * settings saved after seed.
         */
        RecoveryPlan loadPlan() {
            plan.setRecoverySettings(new LinkedHashSet<>(settings()));
            return plan;
        }

        /** The host's state: a ready plan of one OpenStack GALAX_VM group with a VM and a template VM */
        void seed() {
            // Id and uuid are both PLAN; settings() filters on planId.
            plan.setPlanId(PLAN);
            plan.setUuid(PLAN);
            PolicyTemplate template = new PolicyTemplate();
            template.setType(22);
            ProtectGroupReplica replica = new ProtectGroupReplica();
            replica.setRecoverySite("site-2");
            pg.setUuid("pg-1");
            pg.setPoType(12);
            pg.setTemplate(template);
            pg.setProps(Map.of("PROVIDER_TYPE", "OPENSTACK"));
            pg.setReplicaList(Set.of(replica));
            // The two protect objects point by moUuid to the two seeded VM rows: mo-vm is an
            // ordinary VM and mo-tpl has the template flag set.
            pg.setPolist(Set.of(po("po-vm", "mo-vm"), po("po-tpl", "mo-tpl")));
            plan.setProtectGroups(Set.of(pg));
            inTx(s -> {
                // The database outlives each run, so earlier rows are cleared first; saveOrUpdate
                // lets a rerun update the existing plan row.
                s.createQuery("delete from RecoverySetting").executeUpdate();
                s.createQuery("delete from GalaxVM").executeUpdate();
                s.saveOrUpdate(plan);
                s.save(vm(1L, "mo-vm", false));
                s.save(vm(2L, "mo-tpl", true));
                // Two seeded settings: one on po-vm, and a startOrder on po-gone, an owner that is
                // not among the group's protect objects.
                s.save(setting(plan, "po-vm", "APP_IS_ENABLE_SETTING_KEY", "true"));
                s.save(setting(plan, "po-gone", "startOrder", "3"));
            });
        }

        private static ProtectObject po(String uuid, String moUuid) {
            ProtectObject po = new ProtectObject();
            po.setUuid(uuid);
            po.setMoUuid(moUuid);
            return po;
        }

        private static GalaxVM vm(long moId, String uuid, boolean template) {
            GalaxVM vm = new GalaxVM();
            vm.setMoId(moId);
            vm.setUuid(uuid);
            vm.setTemplate(template);
            return vm;
        }
    }
}
