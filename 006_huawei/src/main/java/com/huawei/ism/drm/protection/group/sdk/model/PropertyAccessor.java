package com.huawei.ism.drm.protection.group.sdk.model;

import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 属性访问器<br>
 */
public interface PropertyAccessor {
    /**
     * 获得所有数据属性存储<br>
     *
     * @return map of props
     */
    default Map<String, String> getProps() {
        return Collections.emptyMap();
    }

    /**
     * 判断是否有数据属性<br>
     *
     * @param priPropName  数据属性名称，
     * @return true / false
     */
    default boolean hasProperty(final String priPropName) {
        // A key mapped to null still counts as present here, while getProperty returns null for
        // it.
        return getProps().containsKey(priPropName);
    }

    /**
     * 获取某属性的字符串值，不存在时返回null
     *
     * @param priPropName 数据属性名称
     * @return 字符串形式数据属性值，原始数据是JSON形式，也转化成字符串
     */
    default String getProperty(final String priPropName) {
        final Map<String, String> props = getProps();
        return props.get(priPropName);
    }

    /**
     * 获取某属性值，按期望类型转换
     *
     * @param priPropName 数据属性名称
     * @param valueType   数据属性期望类型
     * @param <T>         属性值类型泛型
     * @return T  属性值， 值不存在或为"null"时返回null
     */
    default <T> T getProperty(final String priPropName, final Class<T> valueType) {
        final String value = getProperty(priPropName);
        // The literal text "null" counts as absent, so a value stored from a JSON null reads back
        // as null rather than failing conversion.
        if (value == null || "null".equals(value)) {
            return null;
        }

        // get property as string
        if (String.class.isAssignableFrom(valueType)) {
            return (T) value;
        }

        if (JSONObject.class.isAssignableFrom(valueType)) {
            return (T) JSONObject.fromObject(value);
        }

        if (JSONArray.class.isAssignableFrom(valueType)) {
            return (T) JSONArray.fromObject(value);
        }

        // Any other type is bound from the JSON text, so the stored value must be a JSON object
        // for these types.
        return (T) JSONObject.toBean(value, valueType);
    }

    /**
     * 获取某属性值构成的列表，JSONObject元素转换为目标类型，
     * 其余元素仅保留属于目标类型的<br>
     *
     * @param priPropName 数据属性名称
     * @param mClazz      Collection 类的泛型类型
     * @return Collection<T> 列表集合，  属性不存在时返回null
     */
    default <T> Collection<T> getProperties(final String priPropName, final Class<T> mClazz) {
        final JSONArray arrayObj = getProperty(priPropName, JSONArray.class);
        if (arrayObj == null) {
            return null;
        }
        final List<T> objList = new ArrayList<T>();
        // Non-JSONObject elements of another type are dropped silently, so the result can be
        // shorter than the stored array.
        for (Object o : arrayObj) {
            if (o instanceof JSONObject) {
                objList.add(JSONObject.toBean((JSONObject) o, mClazz));
            } else if (mClazz.isInstance(o)) {
                objList.add(mClazz.cast(o));
            }
        }
        return objList;
    }

    /**
     * 设置数据属性，非字符串值以JSON字符串形式保存；值为null时删除该属性。<br/>
     *
     * @param name 数据属性名称
     * @param    value 数据属性值
     * @param <T>  属性值类型泛型
     */
    default <T> void setProperty(final String name, final T value) {
        if (null == value) {
            // getProps may return an empty map
            getProps().remove(name);
        } else if (value instanceof String) {
            getProps().put(name, (String) value);
        } else if (value instanceof JSONObject) {
            getProps().put(name, ((JSONObject) value).toString());
        } else if (value instanceof JSONArray) {
            getProps().put(name, ((JSONArray) value).toString());
        } else {
            // The default getProps map is immutable, so every put here throws unless the
            // implementation overrides getProps with a mutable map.
            getProps().put(name, JSONObject.fromObject(value).toString());
        }
    }

}
