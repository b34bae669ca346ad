/*
 * A plain holder for one disk's name, total size and free size, all kept as text.
 */
package com.huawei.lego.common.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * 系统信息中的一个磁盘，大小以GB计
 */
@Getter
@Setter
public class Disk {
    private String diskName;

    private String diskSize;

    private String diskFreeSize;
}
