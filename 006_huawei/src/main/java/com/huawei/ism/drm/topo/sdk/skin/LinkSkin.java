/*
 * Skin for links: a 1.0-wide line, the same fixed color for the line and the to-arrow, the
 * to-arrow turned off, both at-edge flags false, and selection drawn with full alpha and style
 * none.
 */
package com.huawei.ism.drm.topo.sdk.skin;

import com.huawei.ism.drm.topo.sdk.calralia.Skin;

import calralia.IElement;

public class LinkSkin extends Skin {
  @Override
  public void apply(IElement element) {
    element.setStyle("link.width", Double.valueOf(1.0));
    element.setStyle("arrow.to", Boolean.valueOf(false));
    element.setStyle("arrow.to.color", Integer.valueOf(3259670));
    element.setStyle("link.color", Integer.valueOf(3259670));
    element.setStyle("link.from.at.edge", Boolean.valueOf(false));
    element.setStyle("link.to.at.edge", Boolean.valueOf(false));
    element.setStyle("select.alpha", Double.valueOf(1.0));
    element.setStyle("select.style", "none");
  }
}
