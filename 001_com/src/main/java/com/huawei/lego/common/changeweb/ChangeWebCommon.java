/*
 * Checks whether a candidate port collides with ports already configured for components. It runs
 * either as a command-line tool whose exit code carries the result, or through isPortCanBeUsed
 * directly. The known ports come from PortsUtil, minus the https.port entry. When the deployment
 * is not single HA, the local ports of the HA sync and heartbeat links are added. A match is exact
 * string equality, so " 8080" and "8080" count as different ports.
 */
package com.huawei.lego.common.changeweb;

import com.huawei.lego.common.changeport.PortsUtil;
import com.huawei.lego.common.ha.HAInfo;
import com.huawei.lego.common.ha.HaLinkNode;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.util.HashMap;
import java.util.Map;

public class ChangeWebCommon {
    private static final String SMANAGER_PORT_KEY = "https.port";
    private static final int EXIT_FAIL = 1;
    private static final int EXIT_SUCC = 0;

    private static final Log LOGGER = LogFactory.getInstance(ChangeWebCommon.class);
    /**
     * 程序入口，执行结果通过程序退出码返回给调用方
     * java com.huawei.lego.common.changeweb.ChangeWebCommon ${port}
     *
     * @param args .
     */
    public static void main(String[] args) {
        int exitStatus = EXIT_SUCC;
        // Exit code 0 means the port is free or empty; 1 means a missing argument or a collision.
        if (args.length < 1) {
            LOGGER.error("param is error.", "");
            exitStatus = EXIT_FAIL;
        } else if (!isPortCanBeUsed(args[0])) {
            LOGGER.error("the port can not be used, port: " + args[0], "");
            exitStatus = EXIT_FAIL;
        }

        System.exit(exitStatus);
    }

    /**
     * 判断端口是否被各个组件占用，所有组件是指端口配置与单机场景一致的组件。
     *
     * @param port 端口信息
     * @return true，在各个组件中未被占用，否则返回false
     */
    public static boolean isPortCanBeUsed(String port) {
        // 端口如果为空，直接返回true
        if (null == port || port.trim().isEmpty()) {
            LOGGER.info("port is null, return true.", "");
            return true;
        }

        PortsUtil util = new PortsUtil("");
        Map<String, String> allPorts = util.getAllPorts();

        // 过滤https.port
        allPorts.remove(SMANAGER_PORT_KEY);

        // 添加ha心跳端口和数据同步端口
        allPorts.putAll(getHALinkPorts());

        // The first component whose configured value equals the port string is logged as the
        // owner, and the check stops there.
        for (Map.Entry<String, String> entry : allPorts.entrySet()) {
            if (port.equals(entry.getValue())) {
                LOGGER.error("the port " + port + " is occupid by " + entry.getKey(), "");
                return false;
            }
        }

        return true;
    }

    private static Map<String, String> getHALinkPorts() {
        Map<String, String> linkPorts = new HashMap<String, String>();
        HAInfo haInfo = HAInfo.getHAInfo();
        // With single HA there are no link ports, so only the component ports are checked.
        if (haInfo.isSingleHA()) {
            LOGGER.info("current is single ha, no need get ha link port.", "");
            return linkPorts;
        }

        // Keys are numbered per list; for example, two sync links and one heartbeat link give
        // sync0, sync1 and heart0. Only the values matter to the check.
        int iSyncTmp = 0;
        for (HaLinkNode node : haInfo.getSyncList()) {
            String key = "sync" + iSyncTmp;
            linkPorts.put(key, node.getLocalPort());
            iSyncTmp++;
        }

        int iHeartTmp = 0;
        for (HaLinkNode node : haInfo.getHeartList()) {
            String key = "heart" + iHeartTmp;
            linkPorts.put(key, node.getLocalPort());
            iHeartTmp++;
        }

        return linkPorts;
    }
}
