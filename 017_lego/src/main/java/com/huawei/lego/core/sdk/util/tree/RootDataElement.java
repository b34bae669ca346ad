/*
 * Subclass of TopoView that adds no fields or methods, only its own serialVersionUID.
 */
package com.huawei.lego.core.sdk.util.tree;

import com.huawei.lego.nem.topo.sdk.model.TopoView;

/**
 * <p/>
 * 〈用于构造树根的data〉
 * <p/>
 */
public class RootDataElement extends TopoView {

    private static final long serialVersionUID = -6288454287094073180L;

}
