package com.huawei.aamonitor.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.aamonitor.util.consts.MonitorStatus;
import com.huawei.ism.drm.arbitration.util.JSONObject;
import com.huawei.jetcd.EtcdTestSupport;
import com.huawei.jetcd.exception.EtcdServerException;

import org.junit.jupiter.api.Test;

class AAMonitorClientTest {
    @Test
    void readsDetailStatusOfDataCentre() throws Exception {
        EtcdTestSupport.put("/monitor/status/DC1/detail_status", "public_fail_local");
        AAMonitorClient client = new AAMonitorClient(EtcdTestSupport.config(), false);
        try {
            assertTrue(client.connect(new JSONObject()));
            assertTrue(client.listDir(new JSONObject()));
            String status = client.getDetailStatus("DC1");
            assertEquals("public_fail_local", status);
            assertEquals("public_fail_remote", MonitorStatus.mirrorDetailStatus(status));
            EtcdServerException e = assertThrows(EtcdServerException.class, () -> client.getDetailStatus("DC9"));
            assertEquals(100, e.getErrorCode());
        } finally {
            client.close();
        }
    }
}
