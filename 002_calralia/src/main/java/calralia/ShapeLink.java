package calralia;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>A ShapeLink can be used for segmented links.</p>
 *
 * @see Link
 */

public class ShapeLink extends Link {

	/**
	 * Never null: setPoints replaces null with an empty list.
	 */
	protected List points = new ArrayList();

	public ShapeLink() {}

	public ShapeLink(Object id) {
		super(id);
	}

	public ShapeLink(Node fromNode, Node toNode) {
		super(fromNode, toNode);
	}

	public ShapeLink(Object id, Node fromNode, Node toNode) {
		super(id, fromNode, toNode);
	}

	/**
	 * <p>Dispatch the propertyChange of the points attribute.</p>
	 */
	public void dispatchPointsChangeEvent() {
		// The old value is null because the list is usually changed in place, so there is no
		// separate previous list to report.
		dispatchPropertyChangeEvent("points", null, points);
	}

	/**
	 * <p>Get the value of the points attribute.</p>
	 * @return the value of the points attribute.
	 * @see #setPoints
	 * @see #addPoint
	 * @see #addPointAt
	 * @see #setPointAt
	 * @see #removePoint
	 * @see #removePointAt
	 */
	public List getPoints() {
		// Returns the live list. Changes made through it send no event until
		// dispatchPointsChangeEvent is called.
		return points;
	}

	/**
	 * <p>Set the value of the points attribute. A null value is replaced by an empty list.</p>
	 * @param points the value of the points attribute.
	 *
	 * @see #getPoints
	 * @see #addPoint
	 * @see #addPointAt
	 * @see #setPointAt
	 * @see #removePoint
	 * @see #removePointAt
	 */
	public void setPoints(List points) {
		// Passing the same list instance is a no-op and sends no event, even if its contents were
		// changed.
		if (this.points == points) {
			return;
		}
		// Null is normalized to an empty list so the other point methods never meet a null list.
		if (points == null) {
			points = new ArrayList();
		}
		this.points = points;
		dispatchPointsChangeEvent();
	}

	/**
	 * <p>Adds point data to the points list.</p>
	 * <p>The method dispatchPointsChangeEvent will be called after the point data is added successfully to activate PropertyChangeEvent.</p>
	 *
	 * @param point the new point to be added.
	 *
	 * @see #addPointAt
	 * @see #getPoints
	 * @see #setPoints
	 * @see #setPointAt
	 * @see #removePoint
	 * @see #removePointAt
	 * @see #dispatchPointsChangeEvent
	 */
	public void addPoint(Point2D point) {
		points.add(point);
		dispatchPointsChangeEvent();
	}

	/**
	 * <p>Insert a new Point element into the points list.</p>
	 * <p>The method dispatchPointsChangeEvent will be called after the point data is added successfully to activate PropertyChangeEvent.</p>
	 *
	 * @param point the new point to be added.
	 * @param index the position of the new point is to be inserted.
	 *
	 * @see #addPoint
	 * @see #getPoints
	 * @see #setPoints
	 * @see #setPointAt
	 * @see #removePoint
	 * @see #removePointAt
	 * @see #dispatchPointsChangeEvent
	 */
	public void addPointAt(Point2D point, int index) {
		// An index outside 0..size throws from the list before any event is sent.
		points.add(index, point);
		dispatchPointsChangeEvent();
	}

	/**
	 * <p>Replace the Point element at a specified position with a new given Point element.</p>
	 * <p>The method dispatchPointsChangeEvent will be called after the point data is replaced successfully to activate PropertyChangeEvent.</p>
	 *
	 * @param point the new point to be set.
	 * @param index the position of the replaced point.
	 * @see #addPoint
	 * @see #getPoints
	 * @see #setPoints
	 * @see #addPointAt
	 * @see #removePoint
	 * @see #removePointAt
	 * @see #dispatchPointsChangeEvent
	 */
	public void setPointAt(Point2D point, int index) {
		// An index outside the list throws before any event is sent.
		points.set(index, point);
		dispatchPointsChangeEvent();
	}

	/**
	 * <p>Remove a Point element from the points list.</p>
	 * <p>The method dispatchPointsChangeEvent will be called after the point data is removed successfully to activate PropertyChangeEvent.</p>
	 *
	 * @param point the point to be removed.
	 * @see #addPoint
	 * @see #getPoints
	 * @see #setPoints
	 * @see #addPointAt
	 * @see #setPointAt
	 * @see #removePointAt
	 * @see #dispatchPointsChangeEvent
	 */
	public void removePoint(Point2D point) {
		// An event is sent only when a matching point was actually removed.
		if (points.remove(point)) {
			dispatchPointsChangeEvent();
		}
	}

	/**
	 * <p>Remove a Point element from the position of the points list specified by index.</p>
	 * <p>The method dispatchPointsChangeEvent will be called after the point data is removed successfully to activate PropertyChangeEvent.</p>
	 *
	 * @param index the position of the point to be removed.
	 * @see #addPoint
	 * @see #getPoints
	 * @see #setPoints
	 * @see #addPointAt
	 * @see #setPointAt
	 * @see #removePoint
	 * @see #dispatchPointsChangeEvent
	 */
	public void removePointAt(int index) {
		// An index outside the list throws before any event is sent.
		points.remove(index);
		dispatchPointsChangeEvent();
	}

	public void serializeXML(XMLSerializer serializer, IData brother) {
		super.serializeXML(serializer, brother);
		// Points are written after the endpoints and the inherited element data.
		serializeProperty(serializer, "points", brother);
	}
}
