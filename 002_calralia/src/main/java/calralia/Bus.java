package calralia;

import java.awt.geom.Point2D;

/**
 * A bridge component between end-to-end link network topology or multiple
 * segments of a network. Bus has only horizontal and vertical directions only.
 * Its appearance is horizontal or vertical ShapeNode.
 */
// ---- Start Property Tag Info ----
// [ { PropertyName: 'style.vector.fill', PropertyValue: false },
//   { PropertyName: 'style.shapenode.closed', PropertyValue: false } ]
// ---- End Property Tag Info ----
public class Bus extends ShapeNode {

    /**
     * Creates a blank Bus with ID anonymous.
     */
    public Bus() {
        // A null ID means an anonymous element.
        this(null);
    }

    /**
     * Creates a Bus with the given ID.
     *
     * @param id - the element id.
     */
    public Bus(Object id) {
        super(id);
        setIcon(Defaults.ICON_BUS);
        // A bus is drawn as an open, unfilled line, so fill and closing are turned off.
        setStyle("vector.fill", Boolean.FALSE);
        setStyle("shapenode.closed", Boolean.FALSE);
    }

    /**
     * This method is called when points is changed. Each segment is snapped
     * to horizontal or vertical, whichever is closer.
     */
    @Override
    public void dispatchPointsChangeEvent() {
        int size = points.size();
        // Snapping is skipped while deserializing XML so stored points load unchanged; a single
        // point has no segment to snap.
        if (!Utils.isDeserializingXML && size >= 2) {
            Point2D point1 = (Point2D) points.get(0);
            for (int i = 1; i < size; i++) {
                Point2D point2 = (Point2D) points.get(i);
                // Each point is aligned to the previous already-snapped point along the larger
                // delta; e.g. (0,0) then (10,3) becomes (10,0). Ties snap vertically.
                if (Math.abs(point2.getX() - point1.getX()) > Math.abs(point2.getY() - point1.getY())) {
                    point2.setLocation(point2.getX(), point1.getY());
                } else {
                    point2.setLocation(point1.getX(), point2.getY());
                }
                // Points are modified in place, so later segments build on the corrected
                // positions.
                point1 = point2;
            }
        }
        super.dispatchPointsChangeEvent();
    }
}
