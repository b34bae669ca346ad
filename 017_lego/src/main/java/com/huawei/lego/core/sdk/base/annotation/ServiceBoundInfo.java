package com.huawei.lego.core.sdk.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *bind info for service interface
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface ServiceBoundInfo {
    /**
     *method name of service interface for publish or discovery
     *
     * @return String
     */
    String methodName();

    /**
     * publish or discovery server name of service center that can be local or remote
     *
     * @return String
     */
    String targetBeanName();

    /**
     * reserve for advertise or discovery other properties
     *
     * @return String
     */
    String[] properties() default {};

}
