/*
 * Builder contract: TopoContext.build looks a builder up by name through its manager, then calls
 * buildTopo with itself inside a fresh binding scope.
 */
package com.huawei.ism.drm.topo.sdk.builder;

import com.huawei.ism.drm.topo.sdk.context.TopoContext;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "topoBuilderManager")
public abstract interface ITopoBuilder {
    public abstract void buildTopo(TopoContext context);

    @Deprecated
    public abstract String getTopoType();
}
