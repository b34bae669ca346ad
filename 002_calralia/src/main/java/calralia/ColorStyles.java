/*
 * Keeps a static list of the style property names whose values are colours. The list stays empty
 * until initStyleMap fills it.
 */
package calralia;

import java.util.ArrayList;
import java.util.List;

public class ColorStyles {

    /**
     * Shared by every user of the class and not synchronized, so it belongs to the whole process
     * rather than to any instance.
     */
    private static List colorList = new ArrayList();

    /**
     * Appends the 29 names in a fixed order and always returns true. A second call appends the
     * same names again, because nothing checks whether the list is already filled.
     */
    public static boolean initStyleMap() {
        colorList.add("alarm.color");
        colorList.add("alarm.outline.color");
        colorList.add("alarm.gradient.color");
        colorList.add("alarm.shadow.color");
        colorList.add("arrow.from.color");
        colorList.add("arrow.from.outline.color");
        colorList.add("arrow.to.color");
        colorList.add("arrow.to.outline.color");
        colorList.add("background.image.outline.color");
        colorList.add("background.vector.fill.color");
        colorList.add("background.vector.gradient.color");
        colorList.add("background.vector.outline.color");
        colorList.add("body.bevel.highlight.color");
        colorList.add("body.bevel.shadow.color");
        colorList.add("grid.fill.color");
        colorList.add("group.fill.color");
        colorList.add("group.gradient.color");
        colorList.add("group.outline.color");
        colorList.add("icons.colors");
        colorList.add("image.outline.color");
        colorList.add("inner.color");
        colorList.add("inner.gradient.color");
        colorList.add("inner.outline.color");
        colorList.add("label.color");
        colorList.add("label.fill.color");
        colorList.add("label.gradient.color");
        colorList.add("label.outline.color");
        colorList.add("link.color");
        colorList.add("link.handler.color");
        return true;
    }
}
