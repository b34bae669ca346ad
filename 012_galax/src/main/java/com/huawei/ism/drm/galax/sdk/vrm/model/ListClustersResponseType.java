/*
 * Response adding a cluster list to the fields of VrmRestfulResponseMsgsBase; the list is null
 * until set, and the setter stores the given reference.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.List;

public class ListClustersResponseType extends VrmRestfulResponseMsgsBase
{
    private List<ClusterMsgsData> clusters = null;

    /**
     * @return the clusters
     */
    public List<ClusterMsgsData> getClusters()
    {
        return clusters;
    }

    /**
     * @param clusters
     *            the clusters to set
     */
    public void setClusters(List<ClusterMsgsData> clusters)
    {
        this.clusters = clusters;
    }

}
