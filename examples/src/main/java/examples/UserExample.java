/*
 * Hosts a Spring context holding an in-memory user store, a recorder of SyncAdmin passwords, an
 * app manager and the resource, user-management, discovery and system-user beans, then exercises
 * them from main. main first writes a default account.properties if there is none and makes sure
 * the PostgreSQL database exists. host then registers the beans and hands the context to
 * ServiceContext before refresh. Inside the context, main saves and reads a project-ID mapping,
 * changes the admin password, resets the SyncAdmin password, fires a started event at the status
 * listeners, and locks device 7 through discovery. The UserStore and UnitePasswordService
 * instances are shared: the hosted beans write to them and main reads their public fields to
 * report results.
 */
package examples;

import com.huawei.lego.cbb.cloudservice.sdk.model.MultiCloudProjectIdMapping;
import com.huawei.lego.cbb.resource.dao.ResourceDaoImpl;
import com.huawei.lego.cbb.resource.sdk.service.IResourceExtendService;
import com.huawei.lego.cbb.resource.service.ResourceExtendServiceImpl;
import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.cbb.user.sdk.model.UserLoginPolicy;
import com.huawei.lego.cbb.user.sdk.service.IUserMgr;
import com.huawei.lego.cbb.user.service.IUserService;
import com.huawei.lego.cbb.user.service.UserMgrImpl;
import com.huawei.lego.cbb.user.service.common.SystemInitializeUser;
import com.huawei.lego.comm.unitepassword.IUnitePasswordSyncAdminMgr;
import com.huawei.lego.core.sdk.base.IAppManager;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.base.event.StatusChangedEvent;
import com.huawei.lego.core.sdk.base.event.SystemStatusChangedListener;
import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.base.model.Status;
import com.huawei.lego.core.sdk.base.structure.IApplication;
import com.huawei.lego.core.sdk.base.structure.IService;
import com.huawei.lego.core.sdk.common.ServiceProvider;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.LegoBaseConfig;
import com.huawei.lego.core.sdk.util.WccEncryptor;
import com.huawei.lego.nem.discover.sdk.service.IDiscoveryService;
import com.huawei.lego.nem.discover.service.DiscoveryServiceImpl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;

/**
 * 016_lego as the management server hosts it: a Spring context with the server's app manager, user store and
 * unite-password service boots the system users (SystemInitializeUser), then the example calls user management
 * (IUserMgr "usermgr"), discovery (ServiceProvider) and the project-ID mappings (IResourceExtendService, stored in
 * PostgreSQL database example016 on 127.0.0.1:5432, created when missing).
 * Arguments: [centerProjectId regionProjectId regionId]; a blank one is refused by the mapping service.
 */
public final class UserExample {
    /**
     * Server URL without a database name; either the maintenance database "postgres" or DB is
     * appended to it.
     */
    private static final String PG = "jdbc:postgresql://127.0.0.1:5432/";

    /**
     * Concatenated unquoted into CREATE DATABASE, so it must stay a plain lowercase identifier.
     */
    private static final String DB = "example016";

    /**
     * Relative path, so it resolves against the working directory the example is started from.
     */
    private static final Path ACCOUNT = Paths.get("conf", "account.properties");

    public static void main(String[] args) throws Exception {
        // No arguments selects the three default ids, and otherwise exactly three are needed; for
        // example, two arguments print the usage line and exit with code 2.
        String[] ids = args.length == 0 ? new String[] {"center-proj-1", "region-proj-1", "region-1"} : args;
        if (ids.length != 3) {
            System.out.println("usage: UserExample [centerProjectId regionProjectId regionId]");
            System.exit(2);
        }
        if (!Files.exists(ACCOUNT)) { // the server's account settings: initial passwords of the system users
            Files.createDirectories(ACCOUNT.getParent());
            // The passwords are stored encrypted. main later decrypts sys.default.userPwd with the
            // same WccEncryptor to get the old admin password, so an existing file with other
            // values changes that step.
            Files.write(ACCOUNT, List.of("sys.default.userPwd=" + WccEncryptor.encrypt("Admin@123"),
                "sys.default.syncUserPwd=" + WccEncryptor.encrypt("Sync@123")));
        }
        // Must come before host, because the session factory's data source points at DB and
        // hbm2ddl update needs the database to exist.
        createDatabase();
        UserStore users = new UserStore();
        UnitePasswordService unite = new UnitePasswordService();
        try (GenericApplicationContext ctx = host(PG + DB, users, unite)) {
            // Reads boot results straight from the shared store; being a TreeMap, it prints user
            // names in sorted order.
            System.out.println("boot: users " + users.users.keySet() + ", admin flags " + users.users.values().stream()
                .map(UserInfo::isAdmin).toList() + ", login policy set " + (users.getLoginPolicy() != null)
                + ", syncUserPwd.ischanged=" + config("sys.default.syncUserPwd.ischanged"));

            IResourceExtendService resources = (IResourceExtendService) ServiceContext.getInstance()
                .lookup(IResourceExtendService.class.getName());
            MultiCloudProjectIdMapping mapping = new MultiCloudProjectIdMapping();
            mapping.setCenterCloudProjectId(ids[0]);
            mapping.setRegionCloudProjectId(ids[1]);
            mapping.setRegionId(ids[2]);
            // A LegoCheckedException from the first save ends the run with exit code 1, after
            // printing the service's error code and the ids joined by "|".
            try {
                resources.saveMultiCloudProjectIdMapping(mapping);
            } catch (LegoCheckedException e) {
                System.out.println("refused: error code " + e.getErrorCode() + " for " + String.join("|", ids));
                System.exit(1);
            }
            resources.saveMultiCloudProjectIdMapping(mapping);
            // Looks the mapping up by all three ids; the single-id lookups that follow report how
            // many rows are returned for each project id.
            MultiCloudProjectIdMapping stored = resources.getMultiCloudProjectIdMapping(ids[0], ids[1], ids[2]);
            System.out.println("mapping: stored id " + stored.getId() + ", rows with project " + ids[0] + ": "
                + resources.getMultiCloudProjectIdMapping(ids[0]).size() + ", with project " + ids[1] + ": "
                + resources.getMultiCloudProjectIdMapping(ids[1]).size());

            IUserMgr userMgr = (IUserMgr) ServiceContext.getInstance().lookup("usermgr");
            // The decrypted initial password is passed as the old password that modifyPassword
            // requires.
            String adminPwd = WccEncryptor.decrypt(config("sys.default.userPwd"));
            // The admin id comes from the shared store, and getUserInfoByName throws if boot
            // created no user named "admin".
            userMgr.modifyPassword(adminPwd, "Admin@456", users.getUserInfoByName("admin", false).getId());
            // Authenticating with both the new and the old password shows whether the old one was
            // replaced. pushed.size shows whether the admin change reached the unite-password
            // service.
            System.out.println("admin changed its password: new accepted " + userMgr.adminAuth("admin", "Admin@456")
                + ", old accepted " + userMgr.adminAuth("admin", adminPwd) + ", pushed " + unite.pushed.size());
            userMgr.updateUserPwdPModel(users.getUserInfoByName("SyncAdmin", false).getId(), "Sync@456", 1, true);
            // Plays a server start by calling each SystemStatusChangedListener bean with
            // STATUS_STARTED; the printout below reads the config key that follows it.
            ctx.getBeansOfType(SystemStatusChangedListener.class).values()
                .forEach(l -> l.onStatusChangedEvent(new StatusChangedEvent(Status.STATUS_STARTED, ctx)));
            // List.equals compares elements in order, so the check holds only if the service
            // received exactly one password, "Sync@456".
            System.out.println("SyncAdmin password reset: must modify "
                + users.getUserInfoByName("SyncAdmin", false).isMustModiPassword() + ", config holds it "
                + "Sync@456".equals(WccEncryptor.decrypt(config("sys.default.syncUserPwd")))
                + ", unite-password service got it " + unite.pushed.equals(List.of("Sync@456"))
                + ", after restart syncUserPwd.ischanged=" + config("sys.default.syncUserPwd.ischanged"));

            IDiscoveryService discovery = ServiceProvider.getDiscoveryService();
            // The refresh check sits between lock and unlock, so the two printed values show the
            // device state under the lock and after it.
            discovery.lockDeviceBeforeDelete(7L);
            boolean locked = discovery.isDeviceCanRefresh(7L);
            discovery.unlockDeviceAfterDelete(7L);
            System.out.println("discovery: device 7 refreshable while locked " + locked + ", after unlock "
                + discovery.isDeviceCanRefresh(7L) + ", max imported rows " + discovery.getMaxImportedRow());
        }
        System.exit(0);
    }

    private static String config(String key) {
        // Missing keys yield the empty string rather than null.
        return LegoBaseConfig.getInstance().getKeyValue(key, "");
    }

    private static void createDatabase() throws Exception {
        // Connects to the maintenance database as user postgres with an empty password. The name
        // test uses a bound parameter, while CREATE DATABASE cannot take one.
        try (Connection conn = DriverManager.getConnection(PG + "postgres", "postgres", "");
            PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM pg_database WHERE datname = ?")) {
            ps.setString(1, DB);
            try (ResultSet rs = ps.executeQuery(); Statement st = conn.createStatement()) {
                if (!rs.next()) {
                    st.executeUpdate("CREATE DATABASE " + DB);
                }
            }
        }
    }

    /**
     * The management server's Spring context: its own services and the part's, each @Service under its name
     * (discovery under its bundle "discover"); handed to ServiceContext as the server does.
     */
    private static GenericApplicationContext host(String url, IUserService users, IUnitePasswordSyncAdminMgr unite) {
        GenericApplicationContext ctx = new GenericApplicationContext();
        // The supplier captures ctx so the manager can answer for beans of this same context.
        ctx.registerBean("appManager", IAppManager.class, () -> new AppManager(ctx));
        // The passed instances themselves become the beans, which is how main observes what the
        // hosted services do to them.
        ctx.registerBean("userService", IUserService.class, () -> users);
        ctx.registerBean("unitePasswordSyncAdminMgr", IUnitePasswordSyncAdminMgr.class, () -> unite);
        Properties hibernate = new Properties();
        hibernate.setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQL95Dialect");
        // On startup, update creates or alters the table from MultiCloudProjectIdMapping.hbm.xml.
        hibernate.setProperty("hibernate.hbm2ddl.auto", "update");
        // LocalSessionFactoryBean is a Spring FactoryBean, so references to "sessionFactory"
        // resolve to the Hibernate SessionFactory it builds.
        ctx.registerBean("sessionFactory", LocalSessionFactoryBean.class, bd -> bd.getPropertyValues()
            .add("dataSource", new DriverManagerDataSource(url, "postgres", ""))
            .add("mappingResources", "MultiCloudProjectIdMapping.hbm.xml").add("hibernateProperties", hibernate));
        ctx.registerBean("resourceDao", ResourceDaoImpl.class,
            bd -> bd.getPropertyValues().add("sessionFactory", new RuntimeBeanReference("sessionFactory")));
        // The bean name is read from the class's @Service annotation, so lookups by service name
        // find it.
        ctx.registerBean(ResourceExtendServiceImpl.class.getAnnotation(Service.class).Name(),
            ResourceExtendServiceImpl.class,
            bd -> bd.getPropertyValues().add("resourceDao", new RuntimeBeanReference("resourceDao")));
        ctx.registerBean(UserMgrImpl.class.getAnnotation(Service.class).Name(), UserMgrImpl.class,
            bd -> bd.getPropertyValues().add("userService", new RuntimeBeanReference("userService")));
        // Discovery is registered under its bundle prefix "discover/" followed by its service
        // name.
        ctx.registerBean("discover/" + DiscoveryServiceImpl.class.getAnnotation(Service.class).Name(),
            DiscoveryServiceImpl.class);
        ctx.registerBean("systemInitializeUser", SystemInitializeUser.class,
            bd -> bd.getPropertyValues().add("userService", new RuntimeBeanReference("userService")));
        // Handed over before refresh, so it is already in place while refresh creates and
        // initializes the beans.
        ServiceContext.getInstance().setbContext(ctx);
        ctx.refresh();
        return ctx;
    }

    /**
     * The server's app manager: answers for the @Service beans of its context, all on this host.
     */
    static final class AppManager extends HostService implements IAppManager {
        private final GenericApplicationContext ctx;

        AppManager(GenericApplicationContext ctx) {
            this.ctx = ctx;
        }

        @Override
        public ServiceInfo queryService(String srvName) {
            // Returns null for a name that is not a bean, or whose type has no @Service. Otherwise
            // it builds a ServiceInfo naming the annotation's interface and an app at 127.0.0.1.
            Class<?> type = ctx.containsBean(srvName) ? ctx.getType(srvName) : null;
            Service srv = null == type ? null : type.getAnnotation(Service.class);
            if (null == srv) {
                return null;
            }
            AppInfo app = new AppInfo();
            app.setIp("127.0.0.1");
            ServiceInfo<Object> info = new ServiceInfo<>();
            info.setName(srvName);
            info.setInterfaceName(srv.Interface().getName());
            info.setApp(app);
            return info;
        }

        @Override
        public ServiceInfo queryService(String srvName, Map context) {
            // The context map is ignored, and the answer is the same as by name alone.
            return queryService(srvName);
        }

        /**
         * App management is not kept: add, remove, start and stop do nothing, the app list is
         * empty and queryApp returns null.
         */
        @Override
        public void add(AppInfo app) {
        }

        @Override
        public void remove(String appName) {
        }

        @Override
        public List<AppInfo> getAppList() {
            return Collections.emptyList();
        }

        @Override
        public AppInfo queryApp(String appName) {
            return null;
        }

        @Override
        public void start(String appName) {
        }

        @Override
        public void stop(String appName) {
        }
    }

    /**
     * The server's user store, in memory, keyed by user name.
     */
    public static final class UserStore implements IUserService {
        /**
         * Keyed by user name and public, so main reads users and flags directly.
         */
        public final Map<String, UserInfo> users = new TreeMap<>();

        /**
         * Null until updateLoginPolicy is called, which the boot printout checks.
         */
        private UserLoginPolicy loginPolicy;

        @Override
        public UserInfo getUserInfoById(long userId, boolean isLoadRelation) {
            // Linear scan over all users; an unknown id throws instead of returning null.
            return users.values().stream().filter(u -> u.getId() == userId).findFirst()
                .orElseThrow(() -> new LegoCheckedException("no user " + userId));
        }

        @Override
        public UserInfo getUserInfoByName(String userName, boolean isLoadRelation) {
            if (!users.containsKey(userName)) {
                throw new LegoCheckedException("no user " + userName);
            }
            return users.get(userName);
        }

        @Override
        public void addUserInfo(UserInfo userInfo) {
            // The new id is the current size plus one; for example, the third distinct user added
            // gets id 3. A name already present is replaced by the new entry.
            userInfo.setId((long) users.size() + 1);
            users.put(userInfo.getUserName(), userInfo);
        }

        @Override
        public void updateUserInfo(UserInfo userInfo) {
            // Replaces the entry with the same name, keeping the id the passed object carries; an
            // unknown name is inserted as is.
            users.put(userInfo.getUserName(), userInfo);
        }

        @Override
        public UserLoginPolicy getLoginPolicy() {
            return loginPolicy;
        }

        @Override
        public void updateLoginPolicy(UserLoginPolicy loginPolicy) {
            this.loginPolicy = loginPolicy;
        }
    }

    /**
     * The server's unite-password service: keeps the SyncAdmin passwords it is handed.
     */
    static final class UnitePasswordService extends HostService implements IUnitePasswordSyncAdminMgr {
        /**
         * Each password handed over, in call order.
         */
        final List<String> pushed = new ArrayList<>();

        @Override
        public void modifySyncAdminPwd(String newPassword) {
            pushed.add(newPassword);
        }
    }

    /**
     * A service of the server itself, held by no application container.
     */
    abstract static class HostService implements IService {
        /**
         * Container and service-info setters are ignored, and both getters return null.
         */
        @Override
        public void setContainer(IApplication container) {
        }

        @Override
        public IApplication getContainer() {
            return null;
        }

        @Override
        public void setServiceInfor(ServiceInfo serviceInfor) {
        }

        @Override
        public ServiceInfo getInfor() {
            return null;
        }
    }
}
