/*
 * Fills a VrmObject from a network-element protocol extension, using the serial number as URI, URN
 * and name suffix, and taking address, port, user and password from the extension.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.lego.core.sdk.util.NumberUtil;

public class FmObject extends VrmObject
{
    private static final long serialVersionUID = 8873261862100236194L;

    public FmObject()
    {
    }

    public FmObject(NeMgrProtocolExtend extend, VersionInfo version, String sn)
    {
        setVersion(version);

        setUri(sn);

        setUrn(sn);

        setIp(extend.getNetworkIpAddress());

        // Expects a "port" entry held as a String; any other type throws ClassCastException here.
        String portTmp = extend.getExtendParams().get("port");

        setPort(NumberUtil.convertToInteger(portTmp));

        // A serial number of 123 gives the name FM_SN_123.
        setName("FM_SN_" + sn);

        setUser(extend.getNetworkUserName());

        setPwd(extend.getNetworkPassword());
    }
}
