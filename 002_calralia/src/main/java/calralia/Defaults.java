/*
 * Holds the library-wide default settings: element size, font, image and icon keys, the default
 * layer, line styles, and attachment, network, overview, table and tree appearance and behaviour.
 * Apart from DEFAULT_ENCODING, every field is public static and not final, so any code can change
 * a default at runtime for the whole program. Objects that read a default when they are built keep
 * the value current at that moment; for example, Data reads ICON_NODE in its constructor and
 * DataBox reads ICON_DATABOX in a field initializer.
 */
package calralia;

/**
 * Final, so it cannot be subclassed; every member is static and read directly through the class
 * name.
 */
public final class Defaults {

   //encoding
   public static final String DEFAULT_ENCODING = "UTF-8";

   //element default size.
   public static double NODE_WIDTH = 50;
   /**
    * With NODE_WIDTH, gives a default element size of 50 by 50, stored as doubles.
    */
   public static double NODE_HEIGHT = 50;

   //font.
   public static boolean FONT_EMBED = false;
   /**
    * Typed Object rather than String so it can hold null, as it does here.
    */
   public static Object FONT_FAMILY = null;
   public static int FONT_SIZE = 12;

   //default image, icon.
   public static String IMAGE_NODE = "node_image";
   public static String IMAGE_GROUP = "group_image";
   public static String IMAGE_SUBNETWORK = "subnetwork_image";
   /**
    * Read by DataBox's field initializer, so a change here affects only boxes created afterwards.
    */
   public static String ICON_DATABOX = "databox_icon";
   public static String ICON_DATA = "data_icon";
   /**
    * Read in the Data constructor, so every new Data, and each subclass that keeps the
    * constructor's value, starts with this icon key.
    */
   public static String ICON_NODE = "node_icon";
   public static String ICON_LINK = "link_icon";
   public static String ICON_GROUP = "group_icon";
   public static String ICON_SUBNETWORK = "subnetwork_icon";
   public static String ICON_GRID = "grid_icon";
   public static String ICON_BUS = "bus_icon";
   public static String ICON_SHAPENODE = "shapenode_icon";
   public static String ICON_SHAPELINK = "shapelink_icon";

   //layer default id, name.
   public static Object LAYER_DEFAULT_ID = "default";
   public static String LAYER_DEFAULT_NAME = "default";

   /**
    * The three style strings and the scale mode are plain words, not constants of an enumeration,
    * so a mistyped value is not caught at compile time.
    */
   public static boolean PIXEL_HINTING = true;
   public static String JOINT_STYLE = "round";
   public static String CAPS_STYLE = "round";
   public static String SCALE_MODE = "normal";

   //attachment default style
   public static double ATTACHMENT_POINTER_LENGTH = 10;
   public static double ATTACHMENT_POINTER_WIDTH = 8;
   public static double ATTACHMENT_CORNER_RADIUS = 8;
   public static double ATTACHMENT_CONTENT_WIDTH = 30;
   public static double ATTACHMENT_CONTENT_HEIGHT = 20;
   public static double ATTACHMENT_CONTENT_XSCALE = 1;
   public static double ATTACHMENT_CONTENT_YSCALE = 1;
   public static String ATTACHMENT_POSITION = "topright.topright";
   public static double ATTACHMENT_XOFFSET = 0;
   public static double ATTACHMENT_YOFFSET = 0;
   public static double ATTACHMENT_PADDING = 0;
   public static double ATTACHMENT_PADDING_LEFT = 0;
   public static double ATTACHMENT_PADDING_RIGHT = 0;
   public static double ATTACHMENT_PADDING_TOP = 0;
   public static double ATTACHMENT_PADDING_BOTTOM = 0;
   public static String ATTACHMENT_DIRECTION = "right";
   public static boolean ATTACHMENT_FILL = false;
   /**
    * Colors here and below are six-digit hexadecimal literals widened to double; the alpha values
    * shown all lie between 0 and 1.
    */
   public static double ATTACHMENT_FILL_COLOR = 0x000000;
   public static double ATTACHMENT_FILL_ALPHA = 1.0;
   public static String ATTACHMENT_GRADIENT = null;
   public static double ATTACHMENT_GRADIENT_COLOR = 0xFFFFFF;
   public static double ATTACHMENT_GRADIENT_ALPHA = 1.0;
   public static double ATTACHMENT_OUTLINE_WIDTH = -1.0;
   public static double ATTACHMENT_OUTLINE_COLOR = 0x000000;
   public static double ATTACHMENT_OUTLINE_ALPHA = 1.0;

   //top level network
   public static double NETWORK_MAX_ZOOM = 5;
   public static double NETWORK_MIN_ZOOM = 0.1;
   public static String NETWORK_SELECT_MODE = "mix";
   public static boolean NETWORK_MAKE_VISIBLE_ON_SELECTED = true;
   public static boolean NETWORK_NO_AGENT_LINK_VISIBLE = false;
   public static boolean NETWORK_SUBNETWORK_ANIMATE = true;
   public static boolean NETWORK_SENDTOTOP_ON_SELECTED = true;
   public static boolean NETWORK_KEYBOARD_REMOVE_ENABLED = true;
   public static boolean NETWORK_KEYBOARD_SELECT_ENABLED = true;
   public static boolean NETWORK_DOUBLECLICK_TO_SUBNETWORK = true;
   public static boolean NETWORK_DOUBLECLICK_TO_UPSUBNETWORK = true;
   public static boolean NETWORK_DOUBLECLICK_TO_EMPTYSUBNETWORK = true;
   public static boolean NETWORK_DOUBLECLICK_TO_LINKBUNDLE = true;
   public static boolean NETWORK_DOUBLECLICK_TO_GROUPEXPAND = true;
   public static double NETWORK_SELECT_OUTLINE_COLOR = 0x658DC1;
   public static double NETWORK_SELECT_OUTLINE_WIDTH = 1;
   public static double NETWORK_SELECT_FILL_COLOR = 0xB8D3F0;
   public static double NETWORK_SELECT_FILL_ALPHA = 0.4;
   public static double NETWORK_LAZYMOVE_OUTLINE_COLOR = 0x658DC1;
   public static double NETWORK_LAZYMOVE_OUTLINE_WIDTH = 1;
   public static double NETWORK_LAZYMOVE_FILL_COLOR = 0xB8D3F0;
   public static double NETWORK_LAZYMOVE_FILL_ALPHA = 0.4;
   public static boolean NETWORK_LAZYMOVE_FILL = true;
   public static boolean NETWORK_LAZYMOVE_ANIMATE = true;
   public static double NETWORK_RESIZE_POINT_FILL_COLOR = 0xFFFFFF;
   public static double NETWORK_RESIZE_POINT_FILL_ALPHA = 1.0;
   public static double NETWORK_RESIZE_POINT_OUTLINE_COLOR = 0x000000;
   public static double NETWORK_RESIZE_POINT_OUTLINE_WIDTH = 1;
   public static double NETWORK_RESIZE_LINE_COLOR = 0x000000;
   public static double NETWORK_RESIZE_LINE_WIDTH = 1;
   public static boolean NETWORK_RESIZE_ANIMATE = true;
   public static double NETWORK_EDIT_POINT_SIZE = 3;
   public static double NETWORK_EDIT_POINT_FILL_COLOR = 0xFFFF00;
   public static double NETWORK_EDIT_POINT_FILL_ALPHA = 1.0;
   public static double NETWORK_EDIT_POINT_OUTLINE_COLOR = 0x000000;
   public static double NETWORK_EDIT_POINT_OUTLINE_WIDTH = 1;
   public static double NETWORK_EDIT_LINE_COLOR = 0x658DC1;
   public static double NETWORK_EDIT_LINE_ALPHA = 0.7;
   public static double NETWORK_EDIT_LINE_WIDTH = 2;
   /**
    * Both background fields are typed Object so they can stay null, unlike the overview's
    * background alpha, which is a double set to 1.0.
    */
   public static Object NETWORK_BACKGROUND_COLOR = null;
   public static Object NETWORK_BACKGROUND_ALPHA = null;
   /**
    * An int, unlike the double widths and sizes around it.
    */
   public static int NETWORK_SELECTION_TOLERANCE = 2;
   public static boolean NETWORK_TRANSPARENT_SELECTION_ENABLE = false;

   //Overview
   public static Object OVERVIEW_BACKGROUND_COLOR = null;
   public static double OVERVIEW_BACKGROUND_ALPHA = 1.0;
   public static double OVERVIEW_FILL_COLOR = 0xB8D3F0;
   public static double OVERVIEW_FILL_ALPHA = 0.7;
   public static double OVERVIEW_OUTLINE_COLOR = 0xB8D3F0;
   public static double OVERVIEW_OUTLINE_ALPHA = 1.0;
   public static double OVERVIEW_OUTLINE_WIDTH = 1;
   public static double OVERVIEW_SELECT_COLOR = 0x0000FF;
   public static double OVERVIEW_SELECT_ALPHA = 1.0;
   public static double OVERVIEW_SELECT_WIDTH = 1;
   public static double OVERVIEW_PADDING = 1.0;
   public static boolean OVERVIEW_ANIMATE = true;

   //table,tree
   public static boolean TABLE_MAKE_VISIBLE_ON_SELECTED = true;
   /**
    * Another plain string setting with no enumeration behind it.
    */
   public static String TABLE_ITERATE_MODE = "forward";
   public static boolean TREE_MAKE_VISIBLE_ON_SELECTED = true;

}
