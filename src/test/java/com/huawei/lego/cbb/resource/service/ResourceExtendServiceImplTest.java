package com.huawei.lego.cbb.resource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.lego.cbb.cloudservice.sdk.model.MultiCloudProjectIdMapping;
import com.huawei.lego.cbb.resource.dao.ResourceDaoImpl;
import com.huawei.lego.cbb.resource.sdk.service.IResourceExtendService;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;

class ResourceExtendServiceImplTest {

    private static final String URL = "jdbc:postgresql://127.0.0.1:5432/test";

    private static MultiCloudProjectIdMapping mapping(String center, String region, String regionId) {
        MultiCloudProjectIdMapping m = new MultiCloudProjectIdMapping();
        m.setCenterCloudProjectId(center);
        m.setRegionCloudProjectId(region);
        m.setRegionId(regionId);
        return m;
    }

    @Test
    void mappingIsStoredOnceAndFoundFromEitherSide() {
        // A short-lived connection probes the server, and only an SQLException aborts the test.
        try (Connection conn = DriverManager.getConnection(URL, "postgres", "")) {
            conn.isValid(1);
        } catch (SQLException e) {
            Assumptions.abort("PostgreSQL on 127.0.0.1:5432 does not answer: " + e.getMessage());
        }
        Properties hibernate = new Properties();
        hibernate.setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQL95Dialect");
        // create-drop builds the tables when the session factory starts and drops them when the
        // context closes, so the schema lasts only as long as this try block.
        hibernate.setProperty("hibernate.hbm2ddl.auto", "create-drop");
        try (GenericApplicationContext ctx = new GenericApplicationContext()) {
            ctx.registerBean("sessionFactory", LocalSessionFactoryBean.class, bd -> bd.getPropertyValues()
                .add("dataSource", new DriverManagerDataSource(URL, "postgres", ""))
                .add("mappingResources", "MultiCloudProjectIdMapping.hbm.xml")
                .add("hibernateProperties", hibernate));
            // The customizer runs as the bean is registered, so sessionFactory must already be
            // registered here, and getBean creates it at once, before refresh. Asking by
            // SessionFactory type works because LocalSessionFactoryBean is a FactoryBean producing
            // one.
            ctx.registerBean("resourceDao", ResourceDaoImpl.class,
                bd -> bd.getPropertyValues().add("sessionFactory", ctx.getBeanFactory().getBean(SessionFactory.class)));
            // For the same reason, resourceDao has to be registered before this bean.
            ctx.registerBean(ResourceExtendServiceImpl.class,
                bd -> bd.getPropertyValues().add("resourceDao", ctx.getBeanFactory().getBean("resourceDao")));
            ctx.refresh();
            IResourceExtendService service = ctx.getBean(IResourceExtendService.class);

            service.saveMultiCloudProjectIdMapping(mapping("c1", "r1", "reg1"));
            // Saving the same triple a second time must not add a row, so c1 ends up with exactly
            // two mappings: r1 and r2.
            service.saveMultiCloudProjectIdMapping(mapping("c1", "r1", "reg1"));
            service.saveMultiCloudProjectIdMapping(mapping("c1", "r2", "reg2"));

            // c1 is the center id of both mappings and r2 is the region id of one, so the
            // single-id lookup matches either column.
            assertEquals(2, service.getMultiCloudProjectIdMapping("c1").size());
            assertEquals(1, service.getMultiCloudProjectIdMapping("r2").size());
            assertEquals("reg2", service.getMultiCloudProjectIdMapping("r2").get(0).getRegionId());
            assertNotNull(service.getMultiCloudProjectIdMapping("c1", "r1", "reg1"));
            // The three-argument lookup needs all fields to match, so r1 with reg2 matches nothing
            // and returns null.
            assertNull(service.getMultiCloudProjectIdMapping("c1", "r1", "reg2"));

            assertThrows(LegoCheckedException.class, () -> service.saveMultiCloudProjectIdMapping(null));
            // A mapping with an empty region id is rejected just like a null mapping.
            assertThrows(LegoCheckedException.class, () -> service.saveMultiCloudProjectIdMapping(mapping("c1", "r3", "")));
        }
    }
}
