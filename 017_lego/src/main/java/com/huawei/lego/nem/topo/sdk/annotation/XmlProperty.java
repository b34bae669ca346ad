/*
 * Runtime-retained field annotation giving the XML attribute name a field maps to, so code can
 * read it by reflection.
 */
package com.huawei.lego.nem.topo.sdk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface XmlProperty
{
    /**
     * Attribute name in XML
     * 
     * @return see Alias
     */
    String Alias() default "";
}
