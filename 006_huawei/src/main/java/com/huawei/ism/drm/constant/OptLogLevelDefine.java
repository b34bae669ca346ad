/*
 * Defines the operation-log levels 1 to 4 and -1 meaning all, keeps them in an unmodifiable list,
 * and isLevel reports whether an int is one of them.
 */
package com.huawei.ism.drm.constant;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 操作日志级别类
 * 
 */
public final class OptLogLevelDefine {
    /**
     * 提示
     */
    public static final int INFO = 1;

    /**
     * 警告
     */
    public static final int WARNING = 2;

    /**
     * 普通
     */
    public static final int GENERAL = 3;

    /**
     * 危险
     */
    public static final int DANGER = 4;

    /**
     * 所有
     */
    public static final int ALL = -1;

    /**
     * 级别集合
     */
    public static final List<Integer> LEVELS = Collections.unmodifiableList(Arrays.asList(INFO, WARNING, GENERAL, DANGER, ALL));

    /**
     * 是否为等级<BR>
     *
     *
     * @param level 等级
     * @return 是否为等级
     */
    public static boolean isLevel(int level) {
        // Each Integer is unboxed before ==, so values compare numerically; isLevel(-1) is true
        // because ALL is listed, isLevel(0) is false.
        return LEVELS.stream().anyMatch(l -> l == level);
    }

}
