/*
 * Validates IP addresses and ports entered as install parameters; each check logs why it failed
 * and returns false rather than throwing. checkIp rejects malformed and special addresses, then
 * requires the address to be, or not to be, bound on this host. checkFloatIp applies checkIp in
 * its not-local mode, then compares the network segments of the float and selected addresses using
 * the selected address's prefix length. checkPort tests digit format, numeric range and, for local
 * ports, whether the port is taken.
 */
package com.huawei.lego.cli.initcloud;

import com.huawei.lego.common.util.IPv4Util;
import com.huawei.lego.common.util.NetWorkUtil;
import com.huawei.lego.common.util.ParamCheck;
import com.huawei.lego.common.util.PortCheckUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 安装参数校验工具类
 */
public class CheckUtil
{
    private static final Log LOGGER = LogFactory.getInstance(CheckUtil.class);
    
    /**
     * Broadcast, loopback and unspecified addresses; checkIp rejects them even when they are well
     * formed.
     */
    private static final List<String> EXCEPTIONIP = new ArrayList<String>(Arrays.asList("255.255.255.255", "127.0.0.1", "0.0.0.0"));
        
    /**
     * 验证浮动ip是否合法，且与所选本地ip在同一网段
     * @param selectIp   select ip
     * @param floatIp  float ip 
     * @return  true | false
     * */
    public static boolean checkFloatIp(String selectIp, String floatIp)
    {
        if(VerifyUtil.isEmpty(floatIp) || VerifyUtil.isEmpty(selectIp))
        {
            LOGGER.error("checkFloatIp failed, floatIp=" + floatIp + ", selectIp: " + selectIp, "");
            return false;
        }
        
        // A float address must be well formed and must not already be bound on this host.
        if(!checkIp(floatIp, false))
        {
            LOGGER.error("checkFloatIp failed, is not illegal, floatIp=" + floatIp , "");
            return false;
        }
        
        // 获取本机所有ip及其掩码
        Map<String, Short> ipMap = NetWorkUtil.getLocalAllIpAndMask();
        // The selected address must be one of this host's addresses, otherwise there is no mask to
        // compare with.
        if(ipMap.get(selectIp) == null)
        {
            LOGGER.error("checkNetMask failed, localIp: " + selectIp, "");
            return false;
        }
        String mask = ipMap.get(selectIp).toString();
        
        // The value is a prefix length, so only 0 to 32 is accepted; the string form above is used
        // only after this check passes.
        if(ipMap.get(selectIp) < 0 || ipMap.get(selectIp) > 32)
        {
            LOGGER.error("checkNetMask failed, localIp: " + selectIp, "");
            return false;
        }
        
        // selectIp所在网段
        String sameNetWork = IPv4Util.getIPSegment(selectIp, mask);
        // floatIp所在网段
        String floatNetWork = IPv4Util.getIPSegment(floatIp, mask);
        
        if(!sameNetWork.equals(floatNetWork))
        {
            LOGGER.error("is not in same net, FloatIp: " + floatIp, "");
            return false;
        }
        
        return true;
    }
    
    /**
     * 对输入的port进行验证
     * 
     * @param port 输入的port
     * @param isLocalPort 指定port是否为本地port
     * @return 验证通过返回true，否则返回false
     */
    public static boolean checkPort(String port, boolean isLocalPort)
    {
        if (VerifyUtil.isEmpty(port))
        {
            LOGGER.error("checkPort failed, port is null.", "");
            return false;
        }
        
        // The four-or-five-digit pattern runs first and keeps parseInt from overflowing; "80"
        // fails the pattern, "0100" passes it but parses to 100 and fails the lower bound, and
        // "70000" fails the upper bound.
        if (!port.matches("\\d{4,5}") || Integer.parseInt(port) < 1024 || Integer.parseInt(port) > 65535)
        {
            LOGGER.error("checkPort failed, port: " + port, "");
            return false;
        }
        
        // Only local ports are checked for occupancy; remote ports pass on format and range alone.
        if (isLocalPort && PortCheckUtil.checkPortUsed(port))
        {
            LOGGER.error("checkPort failed, + " + port + " is occupid", "");
            return false;
        }
        return true;
    }
        
    /***
     * 验证ip
     * 
     * @param ip             ip 地址
     * @param isLocalIp true if this is local ip
     * @return               true if valid
    */
    public static boolean checkIp(String ip, boolean isLocalIp)
    {
        if (!ParamCheck.checkIpAddress(ip) || EXCEPTIONIP.contains(ip))
        {
            LOGGER.error("checkIp failed, ip: " + ip, "");
            return false;
        }
        
        List<String> allIps = NetWorkUtil.getLocalAllIps();
        
        // isLocalIp flips the rule: true demands that the address be bound here, false demands
        // that it not be.
        if (isLocalIp && !allIps.contains(ip))
        {
            LOGGER.error("local ip is not exists, ip: " + ip, "");
            return false;
        }
        
        if (!isLocalIp && allIps.contains(ip))
        {
            LOGGER.error("check not local ip, but the ip is found in local: " + ip, "");
            return false;
        }
        
        return true;
    }
}
