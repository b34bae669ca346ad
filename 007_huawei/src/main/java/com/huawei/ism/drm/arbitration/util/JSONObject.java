package com.huawei.ism.drm.arbitration.util;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.ism.drm.arbitration.log.LogManager;

import java.io.IOException;
import java.util.HashMap;

/**
 * JSON object of the arbitration feature: a map of names to values, and the binding of JSON text to beans.
 */
public class JSONObject extends HashMap<String, Object> {
    /**
     * Kept fixed so serialized instances stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Binds by field, so beans need no setters; names the bean does not hold are skipped.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
        .setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Binds JSON text to a bean.
     *
     * @param json JSON text
     * @param clazz bean class
     * @return the bean, or null when the text is empty or not JSON of that shape
     */
    public static <T> T toBean(String json, Class<T> clazz) {
        // Empty text returns null without being logged.
        if (VerifyUtil.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed JSON or a type mismatch is logged and yields null, so callers must check
            // for null rather than catch an exception.
            return MAPPER.readValue(json, clazz);
        } catch (IOException e) {
            LogManager.error("json to bean failed, cause by " + LogManager.getErrorMessage(e));
            return null;
        }
    }
}
