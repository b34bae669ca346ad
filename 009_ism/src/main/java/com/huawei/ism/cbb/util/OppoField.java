package com.huawei.ism.cbb.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注对象字段与对端字段的映射：对端字段名及其类型，映射时通过反射读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OppoField {

    /**
     * 对端字段名
     *
     * @return 字段名
     */
    String fieldName();

    /**
     * 对端字段类型，默认为字符串
     *
     * @return 字段类型
     */
    Class<?> fieldType() default String.class;
}
