/*
 * Looks up topology builders by type and builds protection-group topology data, from an id as a
 * list of strings or from a ProtectGroup as a TopoContext.
 */
package com.huawei.ism.drm.topo.sdk.manager;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.topo.sdk.builder.ITopoBuilder;
import com.huawei.ism.drm.topo.sdk.context.TopoContext;

import java.util.List;

public abstract interface ITopoBuilderManager {
  public abstract ITopoBuilder getTopoBuilder(String builderType);

  public abstract List<String> createProtectGroupTopoData(String pgId);

  public abstract TopoContext createProtectGroupTopoData(ProtectGroup protectGroup);
}
