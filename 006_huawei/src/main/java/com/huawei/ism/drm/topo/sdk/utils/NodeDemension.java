/*
 * Derives a node image's width and height from its file name and stores them on a topology node.
 * getNodeDemension parses a "-WxH.ext" suffix, or else looks the whole name up in a constant map,
 * and returns null when neither applies. update copies a non-null result into the node's
 * imageWidth and imageHeight client properties.
 */
package com.huawei.ism.drm.topo.sdk.utils;

import com.huawei.ism.drm.topo.sdk.consts.TopoServiceConstants;

import java.util.Locale;

import calralia.Node;

public class NodeDemension {
    private double width;
    private double hight;

    public NodeDemension() {
    }
    
    public NodeDemension(double width, double hight){
        this.width=width;
        this.hight=hight;
    }

    public void setHight(double hight) {
        this.hight = hight;
    }

    public double getHight() {
        return hight;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getWidth() {
        return width;
    }
    
    public static NodeDemension getNodeDemension(String image) {
        NodeDemension demension = null;
        // Example: "host-64X32.png" loses ".png", keeps "64X32" after the last hyphen, and is
        // lowercased so the X becomes x. That gives width 64 and height 32.
        if (image.matches(".*-\\d+[Xx]\\d+\\.\\w+")) {
            int index = image.lastIndexOf(".");
            image = image.substring(0, index);
            index = image.lastIndexOf("-");
            image = image.substring(index + 1).toLowerCase(Locale.getDefault());
            index = image.indexOf("x");
            demension = new NodeDemension();
            try {
                // The regex guarantees digits on both sides, so parsing fails only when a number
                // overflows int; that side then defaults to 48.
                demension.setWidth(Integer.parseInt(image.substring(0, index)));
            } catch (NumberFormatException e) {
                demension.setWidth(48.0);
            }
            try {
                demension.setHight(Integer.parseInt(image.substring(index + 1)));
            } catch (NumberFormatException e) {
                demension.setHight(48.0);
            }
        } else if (TopoServiceConstants.CUTLINE_IMAGE_DEMENSION_MAP.containsKey(image)) {
            demension = TopoServiceConstants.CUTLINE_IMAGE_DEMENSION_MAP.get(image);
        }
        return demension;
    }

    /**
     * update image demension of  node.
     *
     * @param node node to update
     * @param image image name
     */
    public static void update(Node node, String image) {
        NodeDemension demension = getNodeDemension(image);
        if (demension != null) {
            node.setClient("imageWidth", demension.getWidth());
            node.setClient("imageHeight", demension.getHight());
        }
    }
}
