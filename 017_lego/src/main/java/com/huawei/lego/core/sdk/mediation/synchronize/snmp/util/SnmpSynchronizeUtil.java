/*
 * Reads MIB values for synchronisation. getMibValueFromAgent builds an SnmpAPI from the SNMP
 * parameters in the protocol map, then reads either one scalar row or a whole table, and releases
 * the API in a finally block. createSnmpAPI maps the stored version code to an enum and fills
 * either the v3 USM fields or the communities.
 */
package com.huawei.lego.core.sdk.mediation.synchronize.snmp.util;

import com.huawei.lego.com.south.sdk.constant.ProtocolConstant;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;
import com.huawei.lego.com.south.sdk.model.SnmpPara;
import com.huawei.lego.com.south.snmp.SnmpAPI;
import com.huawei.lego.com.south.snmp.SnmpTarget;
import com.huawei.lego.core.sdk.mediation.synchronize.snmp.model.SnmpSynchronizeParameter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 按设备的SNMP参数从代理读取同步所需的MIB值
 */
public final class SnmpSynchronizeUtil {

    private static final String SCALAR_SUFFIX = ".0";

    private SnmpSynchronizeUtil() {
    }

    /**
     * 读取MIB值。OID全部为标量（以.0结尾）时读取一行，否则按表的列读取每一行；
     * 每行各列与oidList的顺序一致。
     *
     * @param oidList OID列表
     * @param parameter 同步参数，其协议映射中须含SNMP参数
     * @return 行列表，读取失败时为空
     */
    public static List<String[]> getMibValueFromAgent(List<String> oidList, SnmpSynchronizeParameter parameter) {
        SnmpPara para = (SnmpPara) parameter.getManagementProtocolMap().get(ProtocolConstant.SNMP_PARA);
        SnmpAPI api = createSnmpAPI(parameter.getDeviceIp(), para);
        String[] oids = oidList.toArray(new String[oidList.size()]);
        List<String[]> rows = new ArrayList<>();
        try {
            // Any OID without the ".0" suffix switches to a table read. An empty oidList counts as
            // all-scalar, because allMatch is true for an empty stream.
            if (oidList.stream().allMatch(oid -> oid.endsWith(SCALAR_SUFFIX))) {
                List<String> values = api.snmpGetVarList(oids);
                // If a scalar read returns fewer values than OIDs, no row is added, so callers get
                // an empty list rather than misaligned columns.
                if (values.size() == oids.length) {
                    rows.add(values.toArray(new String[values.size()]));
                }
            } else {
                for (List<String> row : api.snmpGetTableList(oids)) {
                    rows.add(row.toArray(new String[row.size()]));
                }
            }
        } finally {
            // This runs even when a read throws, and the exception still propagates.
            api.releaseResources();
        }
        return rows;
    }

    private static SnmpAPI createSnmpAPI(String ip, SnmpPara para) {
        SnmpVersion version = SnmpVersion.VERSION2C;
        // If nothing matches, VERSION2C is kept: a code equal to SnmpConstants.version3 selects
        // VERSION3, and an unknown code falls back to v2c. The codes are distinct, so scanning on
        // after a match changes nothing.
        for (SnmpVersion item : SnmpVersion.values()) {
            if (item.getValue() == para.getVersion()) {
                version = item;
            }
        }
        SnmpAPI api = new SnmpAPI(ip, para.getPort(), version);
        api.setTimeout(para.getTimeout());
        api.setRetries(para.getRetries());
        SnmpTarget target = api.getSnmpTarget();
        if (SnmpVersion.VERSION3 == version) {
            target.setPrincipal(para.getSecurityName());
            target.setContextName(para.getContextName());
            target.setAuthProtocol(para.getAuthProtocolNum());
            target.setAuthPassword(para.getAuthPwd());
            target.setPrivProtocol(para.getEncryptProtocolNum());
            target.setPrivPassword(para.getEncryptPwd());
            if (null != para.getContextEngineId()) {
                // The engine ID text is sent as its UTF-8 bytes; without one, the target keeps a
                // null engineID.
                target.setEngineID(para.getContextEngineId().getBytes(StandardCharsets.UTF_8));
            }
        } else {
            target.setCommunity(para.getReadComm());
            target.setWriteCommunity(para.getWriteComm());
        }
        return api;
    }
}
