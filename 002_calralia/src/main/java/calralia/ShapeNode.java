/*
 * Keeps a list of points and the node's bounds in step in both directions. Changing the point list
 * calls dispatchPointsChangeEvent, which refits location, width and height to the points' bounding
 * box. Changing width, height or location instead scales or shifts every point. The isAdjusting
 * flag, set around each of these passes, stops the two directions from triggering each other, and
 * Utils.isDeserializingXML turns both off while XML is read.
 */
package calralia;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class ShapeNode extends Follower {

	/**
	 * True while this node is itself moving points or refitting its bounds; each setter checks it
	 * so a refit does not rescale the very points the bounds came from.
	 */
	private boolean isAdjusting = false;

	/**
	 * Entries are cast to Point2D and changed in place by the setters, so anyone else holding the
	 * same Point2D objects sees them move.
	 */
	protected List points = new ArrayList();

	private List segments = null;

	// Constructor

	public ShapeNode() {
		this(null);
	}

	public ShapeNode(Object client) {
		super(client);
		this.setIcon(Defaults.ICON_SHAPENODE);
		this.setStyle("vector.fill", Boolean.FALSE);
		this.setStyle("vector.outline.width", 5);
	}

	public List getPoints() {
		return this.points;
	}

	/**
	 * Keeps the caller's list itself rather than a copy; passing the current list returns with no
	 * event, and null becomes a new empty list.
	 */
	public void setPoints(List points) {
		if (this.points == points) {
			return;
		}
		if (points == null) {
			points = new ArrayList();
		}
		this.points = points;
		this.dispatchPointsChangeEvent();
	}

	public void addPoint(Point2D point) {
		this.points.add(point);
		this.dispatchPointsChangeEvent();
	}

	public void addPointAt(Point2D point, int index) {
		this.points.add(index, point);
		this.dispatchPointsChangeEvent();
	}

	public void setPointAt(Point2D point, int index) {
		this.points.set(index, point);
		this.dispatchPointsChangeEvent();
	}

	/**
	 * The change event fires only when an equal point was found and removed.
	 */
	public void removePoint(Point2D point) {
		if (this.points.remove(point)) {
			this.dispatchPointsChangeEvent();
		}
	}

	public void removePointAt(int index) {
		this.points.remove(index);
		this.dispatchPointsChangeEvent();
	}

	@Override
	public void setWidth(double width) {
		// Scales each x about the left edge by new width over old width, e.g. left 10, old width
		// 20, point x 30, new width 40 gives (30-10)*40/20+10 = 50. Negative widths are ignored,
		// and an old width of 0 skips scaling to avoid dividing by zero.
		if (width < 0) {
			return;
		}
		if (!this.isAdjusting && !Utils.isDeserializingXML && this.getWidth() != 0) {
			this.isAdjusting = true;
			int size = this.points.size();
			for (int i = 0; i < size; i++) {
				Point2D point = (Point2D) this.points.get(i);
				point.setLocation((point.getX() - this.getX()) * width / this.getWidth() + this.getX(), point.getY());
			}
			this.dispatchPointsChangeEvent();
			this.isAdjusting = false;
		}
		super.setWidth(width);
	}

	@Override
	public void setHeight(double height) {
		if (height < 0) {
			return;
		}
		// Same scaling as setWidth, applied to y about the top edge.
		if (!this.isAdjusting && !Utils.isDeserializingXML && this.getHeight() != 0) {
			this.isAdjusting = true;
			int size = this.points.size();
			for (int i = 0; i < size; i++) {
				Point2D point = (Point2D) this.points.get(i);
				double newY = (point.getY() - this.getY()) * height / this.getHeight() + this.getY();
				point.setLocation(point.getX(), newY);
			}
			this.dispatchPointsChangeEvent();
			this.isAdjusting = false;
		}
		super.setHeight(height);
	}

	@Override
	public void setLocation(Point2D location) {
		// Shifts every point by the move offset; moving to the current location returns before
		// super.setLocation, and while adjusting or deserializing the points stay put and only the
		// location is stored.
		if (!this.isAdjusting && !Utils.isDeserializingXML) {
			double dx = location.getX() - this.getX();
			double dy = location.getY() - this.getY();
			if (dx == 0 && dy == 0) {
				return;
			}
			this.isAdjusting = true;
			int size = this.points.size();
			for (int i = 0; i < size; i++) {
				Point2D point = (Point2D) this.points.get(i);
				point.setLocation(point.getX() + dx, point.getY() + dy);
			}
			this.dispatchPointsChangeEvent();
			this.isAdjusting = false;
		}
		super.setLocation(location);
	}

	public void dispatchPointsChangeEvent() {
		// Refits the bounds with isAdjusting set so the width, height and location setters do not
		// move the points back; an empty list gives no box and leaves the bounds unchanged, but
		// the event still fires, always with null as the old value.
		if (!this.isAdjusting && !Utils.isDeserializingXML) {
			Rectangle2D rect = Utils.getRect(this.points);
			if (rect != null) {
				this.isAdjusting = true;
				this.setLocation(rect.getX(), rect.getY());
				this.setWidth(rect.getWidth());
				this.setHeight(rect.getHeight());
				this.isAdjusting = false;
			}
		}
		this.dispatchPropertyChangeEvent("points", null, this.points);
	}

	public List getSegments() {
		return this.segments;
	}

	public void setSegments(List segments) {
		List oldSegments = this.segments;
		this.segments = segments;
		this.dispatchPropertyChangeEvent("segments", oldSegments, segments);
	}

	// XML

	@Override
	public void serializeXML(XMLSerializer serializer, IData data) {
		// Points and segments are written after the inherited properties.
		super.serializeXML(serializer, data);
		this.serializeProperty(serializer, "points", data);
		this.serializeProperty(serializer, "segments", data);
	}

}
