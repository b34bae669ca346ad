/*
 * Static helpers shared across the model. It maps classes to names and back, holds a global flag
 * that ShapeNode reads to skip point syncing during XML loading, and keeps a registry of image
 * sizes keyed by any object. It also offers list deduplication, bounding boxes of points, padding
 * trims read from element styles, group moves that drop nested or hosted nodes, and colour-to-hex
 * conversion.
 */
package calralia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

public class Utils {

	public static String getVersion() {
		return "2.0";
	}

	/**
	 * Maps a class to its fully qualified name and back; an unknown name prints the stack trace
	 * and returns null, so callers must handle null.
	 */
	public static ClassGenerator CLASSGENERATOR = new ClassGenerator() {
		@Override
		public String generate(Class _class) {
			return _class.getName();
		}

		@Override
		public Class generate(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				return null;
			}
		}
	};

	/**
	 * Global and static, so setting it affects every ShapeNode at once until it is cleared again.
	 */
	public static boolean isDeserializingXML = false;

	private static IdentifierFactory identifierFactory = IdentifierFactory.getInstance();

	/**
	 * Shallow copy into a new HashMap: keys and values are the same objects, any ordering of the
	 * source map is lost, and a null map throws NullPointerException.
	 */
	public static Map clone(Map map) {
		Map result = new HashMap();
		Set set = map.entrySet();
		Iterator iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			result.put(entry.getKey(), entry.getValue());
		}
		return result;
	}

	private static Map imageMap = new HashMap();

	public static void registImageSize(Object key, Dimension size) {
		imageMap.put(key, size);
	}

	/**
	 * Returns null both when nothing was registered for the key and when the stored value is not a
	 * Dimension.
	 */
	public static Dimension getImageSize(Object key) {
		Object object = imageMap.get(key);
		if (object != null && object instanceof Dimension) {
			return (Dimension) object;
		} else {
			return null;
		}
	}

	public static IdentifierFactory getIdentifierFactory() {
		return identifierFactory;
	}

	public static Object getIdentifier(Object element) {
		return identifierFactory.getIdentifier(element);
	}

	public static ImageIcon getImage(String iconName) {
		return null;
	}

	/**
	 * Keeps the first occurrence of each element in original order, judged by equals and hashCode,
	 * e.g. [a, b, a, c] gives [a, b, c]; a null list gives an empty list, and a null element is
	 * kept once.
	 */
	public static List filterDuplicate(List elements) {
		Map map = new HashMap();
		List result = new ArrayList();
		if (elements != null) {
			int size = elements.size();
			for (int i = 0; i < size; i++) {
				Object element = elements.get(i);
				if (!map.containsKey(element)) {
					map.put(element, null);
					result.add(element);
				}
			}
		}
		return result;
	}

	/**
	 * Starts from a zero-size box at the first point and grows it with Rectangle2D.add, e.g. (1,5)
	 * and (4,2) give x 1, y 2, width 3, height 3; one point gives a zero-size box, and null or
	 * empty input gives null.
	 */
	public static Rectangle2D getRect(List points) {
		if (points == null || points.size() == 0) {
			return null;
		}
		Point2D point = (Point2D) points.get(0);
		Rectangle2D rect = new Rectangle2D.Double(point.getX(), point.getY(), 0, 0);
		for (int i = 1; i < points.size(); i++) {
			Point2D p = (Point2D) points.get(i);
			rect.add(p);
		}
		return rect;
	}

	/**
	 * Moves each side outward by dx and dy; negative values shrink the rectangle.
	 */
	private static void inflate(Rectangle2D rect, double dx, double dy) {
		rect.setRect(rect.getX() - dx, rect.getY() - dy, rect.getWidth()
					 + 2 * dx, rect.getHeight() + 2 * dy);
	}

	/**
	 * Each style is turned to text and parsed, so a missing style becomes "null" and throws
	 * NumberFormatException. The base value trims all four sides, then the side values trim one
	 * edge each, e.g. 0,0,100,50 with padding 10 gives 10,10,80,30, and left 5 then gives
	 * 15,10,75,30.
	 */
	public static void addPadding(Rectangle2D rect, IElement element,
								  String prefix) {
		final double d0 = 0.0D;
		double d = Double.parseDouble(element.getStyle(prefix) + "");
		if (d != d0) {
			inflate(rect, -d, -d);
		}
		d = Double.parseDouble(element.getStyle(prefix + ".left") + "");
		if (d != d0) {
			rect.setRect(rect.getX() + d, rect.getY(), rect.getWidth() - d,
						 rect.getHeight());
		}
		d = Double.parseDouble(element.getStyle(prefix + ".right") + "");
		if (d != d0) {
			rect.setRect(rect.getX(), rect.getY(), rect.getWidth() - d,
						 rect.getHeight());
		}
		d = Double.parseDouble(element.getStyle(prefix + ".top") + "");
		if (d != d0) {
			rect.setRect(rect.getX(), rect.getY() + d, rect.getWidth(),
						 rect.getHeight() - d);
		}
		d = Double.parseDouble(element.getStyle(prefix + ".bottom") + "");
		if (d != d0) {
			rect.setRect(rect.getX(), rect.getY(), rect.getWidth(),
						 rect.getHeight() - d);
		}
		// Trims larger than the size leave a negative extent; this flips it back, e.g. x 20 with
		// width -4 becomes x 16 with width 4.
		if (rect.getWidth() < 0) {
			rect.setRect(rect.getX() + rect.getWidth(), rect.getY(), -rect
						 .getWidth(), rect.getHeight());
		}
		if (rect.getHeight() < 0) {
			rect.setRect(rect.getX(), rect.getY() + rect.getHeight(), rect
						 .getWidth(), -rect.getHeight());
		}
	}

	/**
	 * Only nodes kept by filterMovingElements are translated, so a node whose host or enclosing
	 * group is also in the list is left to move with that one.
	 */
	public static void moveElements(List elements, double dx, double dy){
		List deduplicationElements = Utils.filterMovingElements(elements);
		for (int i = 0, size = deduplicationElements.size(); i < size; i++) {
			Object object = deduplicationElements.get(i);
			if(object instanceof Node){
				Node node = (Node) object;
				if (node != null) {
					node.translate(dx, dy);
				}
			}
		}

	}

	/**
	 * Non-Node entries are dropped, and any entry that is not an Element throws
	 * ClassCastException. Each node is checked against those already kept: it is refused if it
	 * loops onto, is hosted on, or sits inside a kept one, and kept entries hosted on it or inside
	 * it are removed. Only the first matching rule applies to each pair.
	 */
	public static List filterMovingElements(List elements) {
		List clearedElements = new ArrayList();
		for (int i = 0, size = elements.size(); i < size; i++) {
			Element element = (Element) elements.get(i);
			if(element instanceof Node){
				boolean canAdd = true;
				// Iterates over a copy because matches are removed from clearedElements inside the
				// loop.
				List eles = new ArrayList(clearedElements);
				for(int j=0;j<eles.size();j++){
					Element ele = (Element)eles.get(j);
					if (canAdd && ele instanceof Follower && element instanceof Follower && ((Follower) element).isLoopedHostOn((Follower) ele)) {
						canAdd = false;
					} else if (ele instanceof Follower && ((Follower) ele).isHostOn((Node) element)) {
						clearedElements.remove(ele);
					} else if (canAdd && element instanceof Follower &&  ele instanceof Node && ((Follower) element).isHostOn((Node) ele)) {
						canAdd = false;
					}else if(Utils.isDescendantOfGroup(ele, element)){
						clearedElements.remove(ele);
					}else if(canAdd && Utils.isDescendantOfGroup(element, ele)){
						canAdd = false;
					}
				}
				if (canAdd) {
					clearedElements.add(element);
				}
			}
		}
		return clearedElements;
	}
	
	/**
	 * Climbs the parent chain only while parents are Groups, so a group above a non-Group ancestor
	 * is not found; a group with no children, or a non-Group, gives false.
	 */
	public static boolean isDescendantOfGroup(IData child,IData group){
		boolean isDescendant = false;
		if( child != null && group instanceof Group){
			if(!group.hasChildren()){
				return false;
			}
			IData parent = child.getParent();
			while(parent instanceof Group){
				if(parent == group){
					isDescendant = true;
					break;
				}
				parent = parent.getParent();
			}
		}
		return isDescendant;
	}

	/**
	 * Drops alpha from getRGB and left-pads to six digits with the front of "#000000", e.g.
	 * Color(0,0,255,128) gives "ff", then "#0000ff", then "#0000FF80" with alpha.
	 */
	public static String getColorHexString(Color color, boolean containAlpha){
		int rgb = color.getRGB();
		rgb = rgb&0xFFFFFF;
		String str = Integer.toHexString(rgb);
		String alphaStr = Integer.toHexString(color.getAlpha());

		String result = "#000000".substring(0, 7 - str.length()).concat(str);
		if(containAlpha){
			result += "00".substring(0, 2 - alphaStr.length()).concat(alphaStr);
			return result.toUpperCase();
		}else{
			return result.toUpperCase();
		}		
	}

	/**
	 * Color.decode gives an opaque colour, so the alpha suffix is always "FF", and unparsable text
	 * throws NumberFormatException.
	 */
	public static String getColorHexString(String color,boolean containAlpha){
		return getColorHexString(Color.decode(color),containAlpha);
	}

}
