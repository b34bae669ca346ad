package calralia;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * The super class of <code>Grid</code> and <code>Group</code>. <code>Follower</code> holds the reference of its host node, and changes of its host may affect the location, width and height of the follower.
 * <p>
 * Follower style properties:
 * </p>
 * <ul>
 * <li><b>follower.padding:</b> <code>follower.padding</code> only effects the location offset, width and height of a follower on itself, and doesn't effect on its host.</li>
 * <li><b>follower.row.index:</b> the row position in the host Grid.</li>
 * <li><b>follower.column.index:</b> the column position in the host Grid.</li>
 * <li><b>follower.row.span:</b> the row span while its host Grid is merging the cells.</li>
 * <li><b>follower.column.span:</b> the column span while its host Grid is merging the cells.</li>
 * </ul>
 * 
 * @see calralia.Grid
 */
public class Follower extends Node {

    /**
     * These are host event names; style names carry the "S:" prefix added by Element.setStyle.
     */
    private static final String[] IS_INTERESTED_HOST_GRID_PROPERTY = new String[]{
        "location", "width", "height",
        "S:grid.row.count", "S:grid.column.count",
        "S:grid.row.percents", "S:grid.column.percents",
        "S:grid.border", "S:grid.border.left", "S:grid.border.right",
        "S:grid.border.top", "S:grid.border.bottom",
        "S:grid.padding", "S:grid.padding.left", "S:grid.padding.right",
        "S:grid.padding.top", "S:grid.padding.bottom"
    };

    /**
     * These are raw style names with no prefix, because onStyleChanged receives the key without
     * one.
     */
    private static final String[] IS_INTERESTED_FOLLOWER_STYLE = new String[]{
        "follower.row.index", "follower.column.index",
        "follower.row.span", "follower.column.span",
        "follower.padding", "follower.padding.left", "follower.padding.right",
        "follower.padding.top", "follower.padding.bottom"
    };
    private Node host = null;
    /**
     * Reentrancy guard so that a location update cannot trigger another update on this follower.
     */
    private boolean isUpdatingLocation = false;
    private boolean isUpdatingFollower = false;

    /**
     * Constructs a new follower.
     */
    public Follower() {
        this(null);
    }

    /**
     * Constructs a new follower with the specified ID.
     * @param id the ID of this object.
     */
    public Follower(Object id) {
        super(id);
    }

    /**
     * Returns the host of this follower.
     * @return the host node if has one  set, otherwise return null.
     * @see calralia.Grid
     */
    public Node getHost() {
        return host;
    }

    /**
     * Sets the host of this follower.
     * @param host The Follower's host or null if is will be removed.
     * @see calralia.Grid
     */
    public void setHost(Node host) {
        // Ignores self-hosting and repeated assignment of the same host, so the event and
        // re-layout only run on a real change.
        if (this == host || this.host == host) {
            return;
        }

        Node old = this.host;
        if (old != null) {
            // The follower is detached from the old host before it is attached to the new one, so
            // a host never lists a follower it no longer owns.
            old.removeFollower(this);
        }
        this.host = host;
        if (this.host != null) {
            this.host.addFollower(this);
        }
        dispatchPropertyChangeEvent("host", old, host);
        updateFollowerImpl("host", old, host);
    }

    /**
     * Returns if the given node is on the host chain of this follower; returns false if the given node is null.
     * @param node the candidate host.
     * @return if this follower is on the given host.
     */
    public boolean isHostOn(Node node) {
        if (node == null) {
            return false;
        }
        // Visited IDs stop the walk on a cycle in the host chain; nodes that share an ID would
        // also end the walk early.
        Map visitedMap = new HashMap();
        Node child = this.host;
        while (child != null) {
            if (child == this || visitedMap.containsKey(child.getID())) {
                break;
            }
            if (child == node) {
                return true;
            }
            visitedMap.put(child.getID(), child);
            child = child instanceof Follower ? ((Follower) child).getHost() : null;
        }
        return false;
    }

    /**
     * Returns if there is a loop relationships in the relationship between the given follower and this follower. That returns false if the give follower is null or if there is no loop relationships in the follower relationships between the two followers, otherwise returns true.
     * @param follower the loop follower.
     * @return if there is a loop while set this follower host as the given follower.
     */
    public boolean isLoopedHostOn(Follower follower) {
        if (follower == null) {
            return false;
        }
        // This is true only when each follower is on the other's host chain.
        return isHostOn(follower) && follower.isHostOn(this);
    }

    protected void onStyleChanged(String styleProp, Object oldValue, Object newValue) {
        super.onStyleChanged(styleProp, oldValue, newValue);
        updateFollowerImpl(styleProp, oldValue, newValue);
    }

    private boolean isInterestedFollowerStyle(String styleProp) {
        for (int i = 0, length = IS_INTERESTED_FOLLOWER_STYLE.length; i < length; i++) {
            if (IS_INTERESTED_FOLLOWER_STYLE[i].equals(styleProp)) {
                return true;
            }
        }
        return false;

    }

    private boolean isInterestedHostGridProperty(String propertyName) {
        for (int i = 0, length = IS_INTERESTED_HOST_GRID_PROPERTY.length; i < length; i++) {
            if (IS_INTERESTED_HOST_GRID_PROPERTY[i].equals(propertyName)) {
                return true;
            }
        }
        return false;
    }

    public void setLocation(Point2D location) {
        // Drops nested setLocation calls while the first one is still running, which breaks host
        // and follower feedback loops.
        if (isUpdatingLocation) {
            return;
        }

        isUpdatingLocation = true;
        super.setLocation(location);
        isUpdatingLocation = false;
    }

    protected void updateFollowerImpl(String propertyName, Object oldValue, Object newValue) {
        // Layout is frozen during XML loading, so styles and hosts set in arbitrary order cannot
        // move the follower.
        if (isUpdatingFollower || Utils.isDeserializingXML) {
            return;
        }
        isUpdatingFollower = true;
        Node host = getHost();
        if (host instanceof Grid) {
            final Grid grid = (Grid) host;
            // The empty branches only whitelist the events that cause a Grid re-layout; any other
            // event returns early.
            if (isInterestedFollowerStyle(propertyName)) {
            } else if (isInterestedHostGridProperty(propertyName)) {
            } else if (propertyName.equals("host")) {
            } else {
                isUpdatingFollower = false;
                return;
            }
            // Style values may be any numeric type or a string, so they go through a string to
            // double and are truncated; for example 1.9 becomes row 1.
            int row = (int) Double.parseDouble(getStyle("follower.row.index") + "");
            int column = (int) Double.parseDouble(getStyle("follower.column.index") + "");
            Rectangle2D rect = grid.getCellRect(row, column);
            // An index outside the grid leaves the follower where it is.
            if (rect == null) {
                isUpdatingFollower = false;
                return;
            }

            int rowSpan = (int) Double.parseDouble(getStyle("follower.row.span") + "");
            int columnSpan = (int) Double.parseDouble(getStyle("follower.column.span") + "");
            if (rowSpan != 1 || columnSpan != 1) {
                // A span of 2×3 starting at (1,1) unions the cells (1,1) and (2,3); if the far
                // cell is out of range, only the start cell is used.
                row += rowSpan - 1;
                column += columnSpan - 1;
                Rectangle2D toCellRect = grid.getCellRect(row, column);
                if (toCellRect != null) {
                    Rectangle2D.union(rect, toCellRect, rect);
                }
            }
            Utils.addPadding(rect, this, "follower.padding");
            setLocation(rect.getX(), rect.getY());
            setWidth(rect.getWidth());
            setHeight(rect.getHeight());
        } else if (propertyName.equals("location")) {
            Point2D oldValuePoint = (Point2D) oldValue;
            Point2D newValuePoint = (Point2D) newValue;
            Point2D location = getLocation();
            // For a host that is not a Grid, the follower moves by the host's location delta; for
            // example a host moving from (10,10) to (15,20) shifts the follower by (5,10).
            setLocation(location.getX() + (newValuePoint.getX() - oldValuePoint.getX()),
                    location.getY() + (newValuePoint.getY() - oldValuePoint.getY()));
        }
        isUpdatingFollower = false;
    }

    public void serializeXML(XMLSerializer xmlSerializer, IData refer) {
        super.serializeXML(xmlSerializer, refer);
        serializeProperty(xmlSerializer, "host", refer);
    }
}
