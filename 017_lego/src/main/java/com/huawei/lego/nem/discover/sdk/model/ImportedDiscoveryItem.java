/*
 * Serializable imported discovery item type with no fields of its own.
 */
package com.huawei.lego.nem.discover.sdk.model;

import java.io.Serializable;

/**
 * 导入的发现项
 */
public class ImportedDiscoveryItem implements Serializable {

    private static final long serialVersionUID = 7119451488080467032L;
}
