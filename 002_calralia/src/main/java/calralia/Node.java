package calralia;

import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * <p>
 * The class Node is used for representing the nodes in the topology.
 * A node can display various types of images, texts and styles.
 * </p>
 *
 * @see ElementBox
 */
public class Node extends Element {

	/**
	 * Each list stays null until its first entry and is reset to null when it empties, so the
	 * getters return null rather than an empty list.
	 */
	private java.util.List followers = null;
	private java.util.List fromLinks = null;
	private java.util.List toLinks = null;
	private java.util.List links = null;
	private java.util.List allLinks = null;
	private java.util.List loopedLinks = null;

	private String image = Defaults.IMAGE_NODE;
	/**
	 * A negative size means "use the image's size"; see getWidth and getHeight.
	 */
	private double width = -1;
	private double height = -1;
	/**
	 * The location object is replaced on change, not mutated, by setLocation.
	 */
	private Point2D location = new Point2D.Double();

	public Node() {
		this(null);
	}

	public Node(Object id) {
		super(id);
		this.setIcon(Defaults.ICON_NODE);
	}

	/**
	 * The method getLoopedLinks is used to get the list of all the loop line objects of the Node object.
	 *
	 * @return List object that contains all the loop line objects.
	 */
	public java.util.List getLoopedLinks() {
		return loopedLinks;
	}

	/**
	 * The method getLinks is used to get the list of all the line objects of the Node object, without duplicates.
	 *
	 * @return List object that contains all the line objects.
	 */
	public java.util.List getLinks() {
		return links;
	}

	/**
	 * The method getFollowers is used to get the subordinate objects of the Node object.
	 *
	 * @return List object that contains all the subordinate objects.
	 */
	public java.util.List getFollowers() {
		return followers;
	}

	/**
	 * Package-private; followers register themselves through this.
	 */
	void addFollower(Follower follower) {
		if (followers == null) {
			followers = new ArrayList();
		}
		followers.add(follower);
	}

	/**
	 * Expects the follower list to exist, meaning addFollower ran earlier.
	 */
	void removeFollower(Follower follower) {
		followers.remove(follower);
		if (followers.size() == 0) {
			followers = null;
		}
	}

	/**
	 * The method getFromLinks is used for getting the Link objects which have this Node as "FromNode".
	 *
	 * @return A List object contains all the line objects with the Node object as the the starting point.
	 */
	public java.util.List getFromLinks() {
		return fromLinks;
	}

	/**
	 * The method getToLinks is used for getting the Link objects which have this Node as "ToNode".
	 *
	 * @return A List object contains all the line objects with the Node object as the end point.
	 */
	public java.util.List getToLinks() {
		return toLinks;
	}

	/**
	 * allLinks gets one entry per end this node occupies, so a looped link appears twice. That is
	 * why links is built with duplicates removed.
	 */
	void addFromLink(Link link) {
		if (allLinks == null) {
			allLinks = new ArrayList();
		}
		if (fromLinks == null) {
			fromLinks = new ArrayList();
		}
		allLinks.add(link);
		fromLinks.add(link);
		resetLinkSet();
	}

	void addToLink(Link link) {
		if (allLinks == null) {
			allLinks = new ArrayList();
		}
		if (toLinks == null) {
			toLinks = new ArrayList();
		}
		allLinks.add(link);
		toLinks.add(link);
		resetLinkSet();
	}

	/**
	 * Expects the link to have been added as a from-link earlier, so both lists exist.
	 */
	void removeFromLink(Link link) {
		allLinks.remove(link);
		fromLinks.remove(link);
		if (allLinks.size() == 0) {
			allLinks = null;
		}
		if (fromLinks.size() == 0) {
			fromLinks = null;
		}
		resetLinkSet();
	}

	/**
	 * Expects the link to have been added as a to-link earlier, so both lists exist.
	 */
	void removeToLink(Link link) {
		allLinks.remove(link);
		toLinks.remove(link);
		if (allLinks.size() == 0) {
			allLinks = null;
		}
		if (toLinks.size() == 0) {
			toLinks = null;
		}
		resetLinkSet();
	}

	/**
	 * Rebuilds links and loopedLinks from allLinks after every add or remove, so the derived lists
	 * never go stale.
	 */
	void resetLinkSet() {
		loopedLinks = null;
		if (allLinks == null || allLinks.size() == 0) {
			links = null;
		} else {
			links = Utils.filterDuplicate(allLinks);
			int size = links.size();
			for (int i = 0; i < size; i++) {
				Link link = (Link) links.get(i);
				// isLooped reads the link's current ends. A link whose second end is not yet set
				// is not counted.
				if (link.isLooped()) {
					if (loopedLinks == null) {
						loopedLinks = new ArrayList();
					}
					loopedLinks.add(link);
				}
			}
		}
	}

	/**
	 * The method getImage is used to get the image path of the Node object.
	 *
	 * @return The image path of the Node object.
	 * @see #setImage
	 */
	public String getImage() {
		return image;
	}

	/**
	 * The method setImage is used to set the image path of the Node.
	 * PropertyChangeEvent "image", "width" and "height" will be triggered.
	 *
	 * @param image The image path of the Node object.
	 * @see #getImage
	 */
	public void setImage(String image) {
		// Width and height may depend on the image, so they are read before the image changes.
		// Listeners then get correct old and new sizes.
		double width = getWidth();
		double height = getHeight();
		String oldImage = this.image;
		this.image = image;

		dispatchPropertyChangeEvent("image", oldImage, image);
		dispatchPropertyChangeEvent("width", width, getWidth());
		dispatchPropertyChangeEvent("height", height, getHeight());
	}

	/**
	 * The method getX is used to get the coordinate (x-axis) of the Node object.
	 *
	 * @return The coordinate (x-axis) of the Node object.
	 */
	public double getX() {
		return location.getX();
	}

	/**
	 * The method getY is used to get the coordinate (y-axis) of the Node object.
	 *
	 * @return The coordinate (y-axis) of the Node object.
	 */
	public double getY() {
		return location.getY();
	}

	/**
	 * The method getLocation is used to get the xy-coordinate of the Node object.
	 *
	 * @return The xy-coordinate of the Node object.
	 */
	public Point2D getLocation() {
		return location;
	}

	/**
	 * The method setLocation is user to set the xy-coordinate of the Node object.
	 * PropertyChangeEvent "location" will be triggered.
	 *
	 * @param location The xy-coordinate of the Node object.
	 */
	public void setLocation(Point2D location) {
		Point2D oldLocation = this.location;
		// A location with equal coordinates is ignored, so no event fires. The passed object
		// itself is stored.
		if (oldLocation.getX() == location.getX() && oldLocation.getY() == location.getY()) {
			return;
		}
		this.location = location;
		dispatchPropertyChangeEvent("location", oldLocation, this.location);
	}

	/**
	 * The method setLocation is added to facilitate the user to set the coordinates of the Node object.
	 *
	 * @param x The coordinate (x-axis) of the Node object which will set to.
	 * @param y The coordinate (y-axis) of the Node object which will set to.
	 */
	public void setLocation(double x, double y) {
		setLocation(new Point2D.Double(x, y));
	}

	/**
	 * The method setCenterLocation is added to facilitate the user to set the xy-coordinate of the center point of the node.
	 *
	 * @param centerX The coordinate (x-axis) of the center point of the Node which will set to.
	 * @param centerY The coordinate (y-axis) of the center point of the Node which will set to.
	 */
	public void setCenterLocation(double centerX, double centerY) {
		// Shifts by half the size. Example: width 40, height 20, center (100, 50) gives location
		// (80, 40).
		setLocation(new Point2D.Double(centerX - getWidth() / 2, centerY - getHeight() / 2));
	}

	/**
	 * The method getCenterLocation is used to get the coordinate of the center point of the Node object.
	 *
	 * @return the coordinate of the center point of the Node object.
	 */
	public Point2D getCenterLocation() {
		return new Point2D.Double(getX() + getWidth() / 2, getY() + getHeight() / 2);
	}

	/**
	 * The method setCenterLocation is added to facilitate the user to set the xy-coordinate of the center point of the node.
	 *
	 * @param centerLocation The center point of the Node which will set to.
	 */
	public void setCenterLocation(Point2D centerLocation) {
		setLocation(new Point2D.Double(centerLocation.getX() - getWidth() / 2, centerLocation.getY() - getHeight() / 2));
	}

	/**
	 * The method translate is added to facilitate the user to translate the location of the node by setting the relative xy-coordinate values.
	 *
	 * @param tx The relative coordinate (x-axis) of the Node position which will translate to.
	 * @param ty The relative coordinate (y-axis) of the Node position which will translate to.
	 */
	public void translate(double tx, double ty) {
		setLocation(new Point2D.Double(getX() + tx, getY() + ty));
	}

	/**
	 * The method getWidth is user to get the width of the Node object.
	 *
	 * @return The width of the Node object.
	 * @see #setWidth
	 */
	public double getWidth() {
		// An explicit width of zero or more wins. Otherwise the image icon's width is used, then
		// the image size lookup, then 0.
		if (width >= 0) {
			return width;
		}
		ImageIcon icon = Utils.getImage(getImage());
		if (icon == null) {
			Dimension dimension = Utils.getImageSize(getImage());
			if (dimension != null) {
				return dimension.width;
			}
		}
		return (icon == null) ? 0 : icon.getIconWidth();
	}

	/**
	 * The method setWidth is user to set the width of the Node object.
	 * PropertyChangeEvent "width" will be triggered.
	 * While the width is negative, the width of the image being designated is used.
	 *
	 * @param width The width of the Node object.
	 * @see #getWidth
	 */
	public void setWidth(double width) {
		double oldWidth = this.width;
		this.width = width;
		dispatchPropertyChangeEvent("width", oldWidth, width);
	}

	/**
	 * The method getHeight is user to get the height of the Node object.
	 *
	 * @return The height of the Node object.
	 * @see #setHeight
	 */
	public double getHeight() {
		// Same fallback chain as getWidth, for height.
		if (height >= 0) {
			return height;
		}
		ImageIcon icon = Utils.getImage(getImage());
		if (icon == null) {
			Dimension dimension = Utils.getImageSize(getImage());
			if (dimension != null) {
				return dimension.height;
			}
		}
		return (icon == null) ? 0 : icon.getIconHeight();
	}

	/**
	 * The method setHeight is user to set the height of the Node object.
	 * PropertyChangeEvent "height" will be triggered.
	 * While the height is negative, the height of the image being designated is used.
	 *
	 * @param height The height of the Node object.
	 * @see #getHeight
	 */
	public void setHeight(double height) {
		double oldHeight = this.height;
		this.height = height;
		dispatchPropertyChangeEvent("height", oldHeight, height);
	}

	/**
	 * The method getSize is used to get the Dimension object which contains the width and height of the node element.
	 *
	 * @return The Dimension object contains the width and height of the node.
	 * @see #setSize
	 */
	public Dimension getSize() {
		// Sizes are truncated to int. Example: 12.7 becomes 12.
		return new Dimension((int) getWidth(), (int) getHeight());
	}

	/**
	 * The method setSize is used to set the width and height of the node.
	 * PropertyChangeEvent "width" and "height" will be triggered in order.
	 *
	 * @param dimension The Dimension object which contains the width and height of the node.
	 * @see #getSize
	 */
	public void setSize(Dimension dimension) {
		// Width is set before height, so listeners see two separate events in that order.
		setWidth(dimension.getWidth());
		setHeight(dimension.getHeight());
	}

	/**
	 * The method setSize is used to set the width and height of the node.
	 * PropertyChangeEvent "width" and "height" will be triggered in order.
	 *
	 * @param width  The width of the node to set to.
	 * @param height The height of the node to set to.
	 * @see #getSize
	 */
	public void setSize(double width, double height) {
		setWidth(width);
		setHeight(height);
	}

	/**
	 * The method getRect is used to get the Rectangle2D object corresponding to the location and size of the node.
	 *
	 * @return The Rectangle2D object corresponding to the location and size of the node.
	 */
	public Rectangle2D getRect() {
		return new Rectangle2D.Double(getX(), getY(), getWidth(), getHeight());
	}

	/**
	 * The method onStyleChanged is used to call back the method used when reacting to a change of property style.
	 * In default, this method will send style change information to all of its subordinate followers.
	 *
	 * @param style    the property style of the Node object.
	 * @param oldValue the old value of the style.
	 * @param newValue the new value of the style.
	 */
	protected void onStyleChanged(String style, Object oldValue, Object newValue) {
		super.onStyleChanged(style, oldValue, newValue);
		if (followers != null) {
			int size = followers.size();
			for (int i = 0; i < size; i++) {
				Follower follower = (Follower) followers.get(i);
				// The "S:" prefix lets followers tell style changes apart from property changes
				// with the same name.
				follower.updateFollowerImpl("S:" + style, oldValue, newValue);
			}
		}
	}

	/**
	 * The method onPropertyChanged is used to call back the method used when reacting to a change of property "property".
	 * In default, this method will send this change information to all its subordinate Follower objects.
	 *
	 * @param property The property of the Node object being changed.
	 * @param oldValue the old value of the property.
	 * @param newValue the new value of the property.
	 */
	protected void onPropertyChanged(String property, Object oldValue, Object newValue) {
		super.onPropertyChanged(property, oldValue, newValue);
		if (followers != null) {
			int size = followers.size();
			for (int i = 0; i < size; i++) {
				Follower follower = (Follower) followers.get(i);
				follower.updateFollowerImpl(property, oldValue, newValue);
			}
		}
		IData parent = getParent();
		// Only location and size changes make the parent group recompute its bounds.
		if (parent != null && parent instanceof Group && (property == "location" || property == "width" || property == "height")) {
			((Group) parent).updateLocationFromChildren();
		}
	}

	public void serializeXML(XMLSerializer serializer, IData brother) {
		super.serializeXML(serializer, brother);
		serializeProperty(serializer, "image", brother);
		serializeProperty(serializer, "location", brother);
		// Only a positive effective width or height is written. A zero size, for example with no
		// image, is omitted.
		if (getWidth() > 0) {
			serializeProperty(serializer, "width", brother);
		}
		if (getHeight() > 0) {
			serializeProperty(serializer, "height", brother);
		}
	}

}
