/*
 * Lazily creates one shared UDP transport mapping and returns the same object on every later call.
 * It is bound to the port read from the trapport.sendAlarm property, 9165 by default, and is put
 * into listening state before being returned.
 */
package com.huawei.lego.com.south.snmp.api;

import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.LegoProperties;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.io.IOException;

import org.snmp4j.TransportMapping;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class LegoUdpTransportMappingCreator {
    
    private static TransportMapping dum = null;
    private static Log log = LogFactory.getInstance(LegoUdpTransportMappingCreator.class);
    
    private LegoUdpTransportMappingCreator(){}
    
    public synchronized static TransportMapping create()
    {
        if (dum == null)
        {
            // A UdpAddress built from a port binds that port on any local address.
            UdpAddress ta = new UdpAddress(NumberUtil.convertToInteger(LegoProperties.getProperty("trapport.sendAlarm", "9165")));
            // If the constructor throws, dum stays null, null is returned, and the next call tries
            // again. If only listen throws, the mapping is kept and returned without listening.
            try {
                dum = new DefaultUdpTransportMapping(ta);
                dum.listen();
            } catch (IOException e) {
                log.error("Init DefaultUdpTransportMapping error!", e, 0L);
            }
        }
        return dum;
    }

}
