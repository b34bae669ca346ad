package calralia;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * <code>Group</code> is a <code>Follower</code> which can contain children. Its location is centered on the bounds of its child nodes, and all its children move with it whenever the Group is moved.
 *
 * @see calralia.Node
 */
public class Group extends Follower {

    /**
     * Set while the group centers itself on its children, so that setLocation does not move the
     * children back.
     */
    private boolean isUpdateLocationFromChildren = false;
    private boolean isAdjusting = false;
    private boolean isExpanded = false;

    /**
     * Constructs a new group.
     */
    public Group() {
        this(null);
    }

    /**
     * Constructs a new group with the specified ID.
     * @param id ID the group's identification.
     */
    public Group(Object id) {
        super(id);
        setIcon(Defaults.ICON_GROUP);
        setImage(Defaults.IMAGE_GROUP);
    }

    protected void onChildAdded(IData child, int index) {
        super.onChildAdded(child, index);
        updateLocationFromChildren();
    }

    protected void onChildRemoved(IData child, int index) {
        super.onChildRemoved(child, index);
        updateLocationFromChildren();
    }

    /**
     * Adjusts the Group's location according its children's location.
     */
    public void updateLocationFromChildren() {
        // isAdjusting blocks re-centering while the children are being moved by setLocation.
        if (isAdjusting || Utils.isDeserializingXML) {
            return;
        }
        Rectangle2D bounds = null;
        int size = getChildrenCount();
        for (int i = 0; i < size; i++) {
            IData child = getChildAt(i);
            if (child instanceof Node) {
                if (bounds != null) {
                    bounds.add(((Node) child).getRect());
                } else {
                    // getRect is assumed to return a fresh rectangle, since bounds.add mutates the
                    // first child's rectangle.
                    bounds = ((Node) child).getRect();
                }
            }
        }

        if (bounds != null) {
            isUpdateLocationFromChildren = true;
            // Centers the group on the union of its Node children; groups with no Node children
            // stay where they are.
            setLocation(bounds.getX() + bounds.getWidth() / 2D - getWidth() / 2D,
                    bounds.getY() + bounds.getHeight() / 2D - getHeight() / 2D);
            isUpdateLocationFromChildren = false;
        }
    }

    public void setLocation(Point2D location) {
        if (isAdjusting) {
            return;
        }

        // Moving the group by hand drags its children by the same delta; this is skipped when
        // loading or when the group is re-centering itself.
        if (!Utils.isDeserializingXML && !isUpdateLocationFromChildren) {
            isAdjusting = true;
            double diffX = location.getX() - getX();
            double diffY = location.getY() - getY();
            Utils.moveElements(getChildren(), diffX, diffY);
            isAdjusting = false;
        }
        super.setLocation(location);
    }

    /**
     * Reverses the Group's expanded property. The group will be expanded or collapsed.
     */
    public void ReverseExpanded() {
        setExpanded(!isExpanded());
    }

    /**
     * Returns is the group is expanded.
     * @return the expanded property of the Group.
     * @see #setExpanded(boolean)
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Sets if the group is expanded.
     * @param expanded the expanded property of the Group.
     * @see #isExpanded()
     */
    public void setExpanded(boolean expanded) {
        if (isExpanded == expanded) {
            return;
        }
        boolean old = isExpanded;
        isExpanded = expanded;
        dispatchPropertyChangeEvent("expanded", Boolean.valueOf(old), Boolean.valueOf(expanded));
    }

    public void serializeXML(XMLSerializer xmlSerializer, IData refer) {
        super.serializeXML(xmlSerializer, refer);
        serializeProperty(xmlSerializer, "expanded", refer);
    }
}
