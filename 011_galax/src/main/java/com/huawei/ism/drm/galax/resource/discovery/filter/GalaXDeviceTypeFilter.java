/*
 * Ignores the discovered types it is given and always returns one main type, "fusionsphere",
 * mapped to a single cloud subtype.
 */
package com.huawei.ism.drm.galax.resource.discovery.filter;

import com.huawei.lego.nem.discover.sdk.service.IDeviceTypeFilter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class GalaXDeviceTypeFilter implements IDeviceTypeFilter
{

    public Map<String, Set<String>> filterDeviceType(Map<String, Set<String>> deviceTypes)
    {
        Map<String, Set<String>> map = new LinkedHashMap();

        Set<String> subTypeSrmSet = new TreeSet();
        subTypeSrmSet.add("ism.drm.deviceType.cloud.subType");
        map.put("ism.drm.deviceType.fusionsphere.mainType", subTypeSrmSet);
        return map;
    }

}
