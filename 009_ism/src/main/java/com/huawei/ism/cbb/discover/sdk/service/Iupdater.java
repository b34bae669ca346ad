/*
 * Declares one operation that takes a Record, an oid string and a list of community strings, and
 * returns a boolean.
 */
package com.huawei.ism.cbb.discover.sdk.service;

import com.huawei.ism.cbb.proxy.protocol.tlv.msg.Record;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "visReportProcessor")
public interface Iupdater {
    boolean update(Record request, String oid, List<String> communityValue);

}
