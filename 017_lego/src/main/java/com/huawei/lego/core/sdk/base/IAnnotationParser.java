/*
 * Declares deriving a T from a T and combining a T with a V.
 */
package com.huawei.lego.core.sdk.base;

/**
 * <p>注解的解析接口</p>
 */
@Deprecated
public interface IAnnotationParser<T,V> {
    T generate(T t);
    void pack(T t, V v);
}
