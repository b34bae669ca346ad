/*
 * Response adding a list of site records to the base response fields; the list is null until set.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.List;

public class ListSitesResponseType extends VrmRestfulResponseMsgsBase
{

    private List<SiteMsgsData> sites = null;

    public List<SiteMsgsData> getSites()
    {
        return sites;
    }

    public void setSites(List<SiteMsgsData> sites)
    {
        this.sites = sites;
    }
}
