/*
 * Checks that a sort field is a plain property path before it is used for ordering, and throws the
 * shared checked error if it is not.
 */
package com.huawei.ism.drm.galax.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.regex.Pattern;

/**
 * 参数校验
 */
public final class GalaxValidator {
    /**
     * The first character must be a letter or underscore, and the rest letters, digits,
     * underscores or dots. matches() needs the whole string, so "vm.name" passes and "name desc"
     * fails on the space.
     */
    private static final Pattern COLUMN = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");

    private GalaxValidator() {
    }

    /**
     * 排序字段只能为属性名（字母、数字、下划线与点），为空时不排序
     *
     * @param orderBy 排序字段
     */
    public static void canOrderBy(String orderBy) {
        if (null != orderBy && !orderBy.isEmpty() && !COLUMN.matcher(orderBy).matches()) {
            throw new LegoCheckedException(1073947393L);
        }
    }
}
