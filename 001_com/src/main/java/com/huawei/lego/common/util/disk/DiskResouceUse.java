/*
 * A plain holder for one disk usage row. Every value, including the percentage and unit, is kept
 * as text.
 */
package com.huawei.lego.common.util.disk;

import lombok.Getter;
import lombok.Setter;

/**
 * df输出的一行：磁盘名、总量、已用、可用、使用率及单位
 */
@Getter
@Setter
public class DiskResouceUse {
    private String diskName;

    private String total;

    private String used;

    private String avail;

    private String percent;

    private String unit;
}
