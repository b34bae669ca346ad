/*
 * Declares read access to the servers of a cloud, keyed by cloud id or by a site: a count, one
 * server as a raw map, full lists, and a paged list.
 */
package com.huawei.ism.drm.backup.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.drm.backup.model.CloudServer;
import com.huawei.ism.drm.site.sdk.model.Site;

import java.util.List;
import java.util.Map;

public interface INovaServerService {
    int sum(String cloudId);

    Map<String, Object> getNovaServer(String cloudId, String id);

    List<CloudServer> getNovaServersByCloud(Site site);

    List<CloudServer> getNovaServers(String cloudId);

    /**
     * The paged form takes a keyword filter, a page number and size, and a sort key with its
     * direction.
     */
    Page getNovaServers(String cloudId, String keyword, int pageNo, int pageSize, String sortKey, boolean isAsc);
}
