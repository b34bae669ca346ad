package calralia;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the style property names as constants and a single static map from each property name to
 * its current default value. initStyleMap fills that map. register and setStyle change it for
 * every caller in the process, because nothing in this class is per instance.
 */
public final class Styles {
	/**					<br/>
	 * data type: "string"		<br/>
	 * default value: null			<br/>
	*/
	public static final String NETWORK_LABEL = "network.label";

	/**					<br/>
	 * data type: "string"		<br/>
	 * default value: label.icons.message			<br/>
	*/
	public static final String TREE_LAYOUT = "tree.layout";
	/** Layout gap<br/>
	 * data type: "number"		<br/>
	 * default value: 2			<br/>
	*/
	public static final String TREE_LAYOUT_GAP = "tree.layout.gap";
	/** Icon padding<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String TREE_ICON_PADDING = "tree.icon.padding";
	/** Icon width<br/>
	 * data type: "number"		<br/>
	 * default value: 18			<br/>
	*/
	public static final String TREE_ICON_WIDTH = "tree.icon.width";
	/** Icon height<br/>
	 * data type: "number"		<br/>
	 * default value: 18			<br/>
	*/
	public static final String TREE_ICON_HEIGHT = "tree.icon.height";
	/** outer ring layer<br/>
	 * data type: "number"		<br/>
	 * default value: 2			<br/>
	*/
	public static final String TREE_OUTER_WIDTH = "tree.outer.width";
	/** outer ring layer<br/>
	 * data type: "string"		<br/>
	 * default value: border			<br/>
	*/
	public static final String TREE_OUTER_STYLE = "tree.outer.style";
	/** The main graphic icon local name list of Element<br/>images location<br/>
	 */
	public static final String TREE_ICONS_NAMES = "tree.icons.names";
	/** The major graphic icon color name list of Element<br/>
	 * list count must as same as icon names
	 */
	public static final String TREE_ICONS_COLORS = "tree.icons.colors";
	/** The gap between Icons<br/>
	 */
	public static final String TREE_ICONS_GAP = "tree.icons.gap";
	/**					<br/>
	 * data type: "string"		eg: circle<br/>
	 * position :rectangle/oval/roundRect/circle <br/>default value: circle	<br/>
	*/
	public static final String TREE_ALARM_SHAPE = "tree.alarm.shape";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 8			<br/>
	*/
	public static final String TREE_ALARM_WIDTH = "tree.alarm.width";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 8			<br/>
	*/
	public static final String TREE_ALARM_HEIGHT = "tree.alarm.height";
	/**					<br/>
	 * data type: "string"		eg: topleft.topleft<br/>
	 * position :topleft.topleft/topleft.topright/topleft.bottomleft/topleft.bottomright/topmiddle.topmiddle/topmiddle.bottommiddle/topright.topleft/topright.topright/topright.bottomleft/topright.bottomright/righttop.lefttop/righttop.righttop/righttop.leftmiddle/righttop.rightmiddle/righttop.bottomleft/righttop.bottomright/rightmiddle.leftmiddle/rightmiddle.rightmiddle/bottomright.lefttop/bottomright.righttop/bottomright.bottomleft/bottomright.bottomright/bottommiddle.topmiddle/bottommiddle.bottommiddle/bottomleft.topleft/bottomleft.topright/bottomleft.bottomleft/bottomleft.bottomright/lefttop.lefttop/lefttop.righttop/lefttop.leftmiddle/lefttop.rightmiddle/lefttop.bottomleft/lefttop.bottomright/leftmiddle.leftmiddle/leftmiddle.rightmiddle/leftmiddle.center/topleft.bottomright <br/>default value: bottomleft.topright	<br/>
	*/
	public static final String TREE_ALARM_POSITION = "tree.alarm.position";
	/** The Dir of XOffset	<br/>
	 * data type: "number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String TREE_ALARM_XOFFSET = "tree.alarm.xoffset";
	/** The Dir of YOffset	<br/>
	 * data type: "number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String TREE_ALARM_YOFFSET = "tree.alarm.yoffset";
	/** The fill color<br/>
	 * data type: "number"		eg: 0x00FFFF<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_ALARM_FILL_COLOR = "tree.alarm.fill.color";
	/** The transparent value of fill color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String TREE_ALARM_FILL_ALPHA = "tree.alarm.fill.alpha";
	/** The Outline color<br/>
	 * data type: "number"		eg: 0x00FFFF<br/>
	 * default value: #ffffff			<br/>
	*/
	public static final String TREE_ALARM_OUTLINE_COLOR = "tree.alarm.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 0.7			<br/>
	*/
	public static final String TREE_ALARM_OUTLINE_ALPHA = "tree.alarm.outline.alpha";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String TREE_ALARM_OUTLINE_WIDTH = "tree.alarm.outline.width";
	/**					<br/>
	 * data type: "string"		eg: radial.southeast<br/>
	 * position :radial.northwest/radial.north/radial.northeast/radial.west/radial.center/radial.east/radial.southwest/radial.south/radial.southeast/radial.area/linear.north/linear.west <br/>default value: radial.northeast	<br/>
	*/
	public static final String TREE_ALARM_GRADIENT = "tree.alarm.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xffffff<br/>
	 * default value: #ffffff			<br/>
	*/
	public static final String TREE_ALARM_GRADIENT_COLOR = "tree.alarm.gradient.color";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String TREE_ALARM_GRADIENT_ALPHA = "tree.alarm.gradient.alpha";
	/**					<br/>
	 * data type: "string"		eg: label<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_LABEL = "tree.label";
	/**					<br/>
	 * data type: "number"		eg: 0x000000<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_LABEL_COLOR = "tree.label.color";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_LABEL_SIZE = "tree.label.size";
	/**					<br/>
	 * data type: "string"		eg: Tahoma<br/>
	 * default value: Defaults.FONT_FAMILY			<br/>
	*/
	public static final String TREE_LABEL_FONT = "tree.label.font";
	/** 	EMBEDDED CHARACTERS<br/>
	 * data type: "String"		eg: abcdefghijklmn<br/>
	 * default value: Defaults.FONT_EMBED		<br/>
	 */
	public static final String TREE_LABEL_EMBED = "tree.label.embed";
	/** Italic<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String TREE_LABEL_ITALIC = "tree.label.italic";
	/** Bold<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String TREE_LABEL_BOLD = "tree.label.bold";
	/** underline<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String TREE_LABEL_UNDERLINE = "tree.label.underline";
	/** border<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String TREE_LABEL_BORDER = "tree.label.border";
	/**					<br/>
	 * data type: "string"		eg: label<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_MESSAGE = "tree.message";
	/**					<br/>
	 * data type: "number"		eg: 0x000000<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_MESSAGE_COLOR = "tree.message.color";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_MESSAGE_SIZE = "tree.message.size";
	/**					<br/>
	 * data type: "string"		eg: Tahoma<br/>
	 * default value: Defaults.FONT_FAMILY			<br/>
	*/
	public static final String TREE_MESSAGE_FONT = "tree.message.font";
	/** 	EMBEDDED CHARACTERS<br/>
	 * data type: "String"		eg: abcdefghijklmn<br/>
	 * default value: Defaults.FONT_EMBED		<br/>
	 */
	public static final String TREE_MESSAGE_EMBED = "tree.message.embed";
	/** Italic<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String TREE_MESSAGE_ITALIC = "tree.message.italic";
	/** Bold<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String TREE_MESSAGE_BOLD = "tree.message.bold";
	/** underline<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String TREE_MESSAGE_UNDERLINE = "tree.message.underline";
	/**					<br/>
	 * data type: "string"		eg: roundrect<br/>
	 * position :rectangle/rotatedrect/fillrectangle/filloval/ellipse/rectangletext/ellipsetext/roundrect/roundrecttext/ellipserect	<br/>default value: roundrect	<br/>
	*/
	public static final String TREE_MESSAGE_SHAPE = "tree.message.shape";
	/** The transparent value of fill color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String TREE_MESSAGE_FILL_ALPHA = "tree.message.fill.alpha";
	/** The fill color<br/>
	 * data type: "number"		<br/>
	 * default value: FFFF00			<br/>
	*/
	public static final String TREE_MESSAGE_FILL_COLOR = "tree.message.fill.color";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String TREE_MESSAGE_OUTLINE_WIDTH = "tree.message.outline.width";
	/** The Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: #000000			<br/>
	*/
	public static final String TREE_MESSAGE_OUTLINE_COLOR = "tree.message.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String TREE_MESSAGE_OUTLINE_ALPHA = "tree.message.outline.alpha";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String TREE_MESSAGE_DEEP = "tree.message.deep";
	/**					<br/>
	 * data type: "string"		eg: row<br/>
	 * position :round/bevel/row	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String TREE_MESSAGE_JOINT_STYLE = "tree.message.joint.style";
	/**					<br/>
	 * data type: "string"		eg: rect<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String TREE_MESSAGE_CAPS_STYLE = "tree.message.caps.style";
	/**					<br/>
	 * data type: "string"		eg: none<br/>
	 * position :horizontal/vertical/both/none	<br/>default value: Defaults.SCALE_MODE	<br/>
	*/
	public static final String TREE_MESSAGE_SCALE_MODE = "tree.message.scale.mode";
	/**					<br/>
	 * data type: "string"		eg: pixel<br/>
	 * position :on/pixel/off	<br/>default value: Defaults.PIXEL_HINTING	<br/>
	*/
	public static final String TREE_MESSAGE_PIXEL_HINTING = "tree.message.pixel.hinting";
	/**					<br/>
	 * data type: "string"		eg: spread.south<br/>
	 * position :spread.south/.east/.north/.northeast/.southeast/.northsouth/.eastwest	<br/>default value: spread.north	<br/>
	*/
	public static final String TREE_MESSAGE_GRADIENT = "tree.message.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #FFFFFF			<br/>
	*/
	public static final String TREE_MESSAGE_GRADIENT_COLOR = "tree.message.gradient.color";
	/**					<br/>
	 * data type: "number"		eg: 1<br/>
	 * default value: 1			<br/>
	*/
	public static final String TREE_MESSAGE_GRADIENT_ALPHA = "tree.message.gradient.alpha";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 2			<br/>
	*/
	public static final String TREE_MESSAGE_XPADDING = "tree.message.xpadding";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String TREE_MESSAGE_YPADDING = "tree.message.ypadding";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String TREE_MESSAGE_PERCENT = "tree.message.percent";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_MESSAGE_WIDTH = "tree.message.width";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: null			<br/>
	*/
	public static final String TREE_MESSAGE_BACKGROUND_COLOR = "tree.message.background.color";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String TREE_MESSAGE_BACKGROUND_ALPHA = "tree.message.background.alpha";

	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String WHOLE_ALPHA = "whole.alpha";
	/**					<br/>
	 * data type: "String"		eg: default<br/>
	 * default value: default			<br/>
	 */
	public static final String CONTENT_TYPE = "content.type";

	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String BODY_ALPHA = "body.alpha";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String BODY_INTERACTIVE = "body.interactive";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	*/
	public static final String BODY_BEVEL = "body.bevel";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 3			<br/>
	*/
	public static final String BODY_BEVEL_DISTANCE = "body.bevel.distance";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 45		<br/>
	*/
	public static final String BODY_BEVEL_ANGLE = "body.bevel.angle";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: #ffffff 	<br/>
	*/
	public static final String BODY_BEVEL_HIGHLIGHT_COLOR = "body.bevel.highlight.color";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String BODY_BEVEL_HIGHLIGHT_ALPHA = "body.bevel.highlight.alpha";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: #000000	<br/>
	*/
	public static final String BODY_BEVEL_SHADOW_COLOR = "body.bevel.shadow.color";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1		<br/>
	*/
	public static final String BODY_BEVEL_SHADOW_ALPHA = "body.bevel.shadow.alpha";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 4			<br/>
	*/
	public static final String BODY_BEVEL_BLURX = "body.bevel.blurx";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: "4"		<br/>
	*/
	public static final String BODY_BEVEL_BLURY = "body.bevel.blury";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String BODY_BEVEL_STRENGTH = "body.bevel.strength";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: "3"	<br/>
	*/
	public static final String BODY_BEVEL_QUALITY = "body.bevel.quality";
	/**					<br/>
	 * data type: "String"		eg: inner<br/>
	 * default value: "inner"	<br/>
	*/
	public static final String BODY_BEVEL_TYPE = "body.bevel.type";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	*/
	public static final String BODY_BEVEL_KNOCKOUT = "body.bevel.knockout";
	/**					<br/>
	 * data type: "String"		<br/>
	 * default value: none			<br/>
	 */
	public static final String BACKGROUND_TYPE = "background.type";
	/**					<br/>
	 * data type: "String"		<br/>
	 * default value: null		<br/>
	 */
	public static final String BACKGROUND_IMAGE = "background.image";
	/**					<br/>
	 * data type: "String"		<br/>
	 * default value: viewsize	<br/>
	 */
	public static final String BACKGROUND_IMAGE_SCOPE = "background.image.scope";
	/**					<br/>
	 * data type: "String"		<br/>
	 * default value: north.west			<br/>
	 */
	public static final String BACKGROUND_IMAGE_STRETCH = "background.image.stretch";
	/**					<br/>
	 * data type: "Number"			<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_IMAGE_PADDING = "background.image.padding";
	/**					<br/>
	 * data type: "Number"			<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_IMAGE_PADDING_LEFT = "background.image.padding.left";
	/**					<br/>
	 * data type: "Number"			<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_IMAGE_PADDING_RIGHT = "background.image.padding.right";
	/**					<br/>
	 * data type: "Number"			<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_IMAGE_PADDING_TOP = "background.image.padding.top";
	/**					<br/>
	 * data type: "Number"			<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_IMAGE_PADDING_BOTTOM = "background.image.padding.bottom";
	/**					<br/>
	 * data type: "String"		eg: rectangle<br/>
	 * default value: rectangle			<br/>
	*/
	public static final String BACKGROUND_IMAGE_SHAPE = "background.image.shape";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String BACKGROUND_IMAGE_OUTLINE_WIDTH = "background.image.outline.width";
	/** The Outline color<br/>
	 * data type: "number"		eg: 0x00FFFF<br/>
	 * default value: #000000			<br/>
	*/
	public static final String BACKGROUND_IMAGE_OUTLINE_COLOR = "background.image.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String BACKGROUND_IMAGE_OUTLINE_ALPHA = "background.image.outline.alpha";
	/**					<br/>
	 * data type: "string"		eg: round<br/>
	 * position :round/bevel/row	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String BACKGROUND_IMAGE_JOINT_STYLE = "background.image.joint.style";
	/**					<br/>
	 * data type: "string"		eg: round<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String BACKGROUND_IMAGE_CAPS_STYLE = "background.image.caps.style";
	/**					<br/>
	 * data type: "string"		eg: normal<br/>
	 * position :horizontal/vertical/both/none	<br/>default value: Defaults.SCALE_MODE	<br/>
	*/
	public static final String BACKGROUND_IMAGE_SCALE_MODE = "background.image.scale.mode";
	/**					<br/>
	 * data type: "string"		eg: off<br/>
	 * position :on/off/pixel	<br/>default value: Defaults.PIXEL_HINTING	<br/>
	*/
	public static final String BACKGROUND_IMAGE_PIXEL_HINTING = "background.image.pixel.hinting";

	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true		<br/>
	*/
	public static final String BACKGROUND_VECTOR_FILL = "background.vector.fill";
	/** The fill color<br/>
	 * data type: "number"		<br/>
	 * default value: CCCCFF			<br/>
	*/
	public static final String BACKGROUND_VECTOR_FILL_COLOR = "background.vector.fill.color";
	/** The transparent value of fill color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String BACKGROUND_VECTOR_FILL_ALPHA = "background.vector.fill.alpha";
	/**					<br/>
	 * data type: "string"		eg: viewsize<br/>
	 * position :element/viewsize	<br/>default value: viewsize	<br/>
	*/
	public static final String BACKGROUND_VECTOR_SCOPE = "background.vector.scope";
	/**					<br/>
	 * data type: "string"		eg: circle<br/>
	 * position :rectangle/oval/roundRect/circle <br/>default value: rectangle	<br/>
	*/
	public static final String BACKGROUND_VECTOR_SHAPE = "background.vector.shape";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String BACKGROUND_VECTOR_OUTLINE_WIDTH = "background.vector.outline.width";
	/** The Outline color<br/>
	 * data type: "number"		eg: 0x00FFFF<br/>
	 * default value: #5B5B5B			<br/>
	*/
	public static final String BACKGROUND_VECTOR_OUTLINE_COLOR = "background.vector.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String BACKGROUND_VECTOR_OUTLINE_ALPHA = "background.vector.outline.alpha";
	/**					<br/>
	 * data type: "number"		eg: 10<br/>
	 * default value: 0			<br/>
	*/
	public static final String BACKGROUND_VECTOR_DEEP = "background.vector.deep";
	/**					<br/>
	 * data type: "string"		eg: none<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String BACKGROUND_VECTOR_CAPS_STYLE = "background.vector.caps.style";
	/**					<br/>
	 * data type: "string"		eg: none<br/>
	 * position :round/bevel/row	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String BACKGROUND_VECTOR_JOINT_STYLE = "background.vector.joint.style";
	/**					<br/>
	 * data type: "string"		eg: none<br/>
	 * position :horizontal/vertical/both/none	<br/>default value: Defaults.SCALE_MODE	<br/>
	*/
	public static final String BACKGROUND_VECTOR_SCALE_MODE = "background.vector.scale.mode";
	/**					<br/>
	 * data type: "string"		eg: off<br/>
	 * position :on/off/pixel	<br/>default value: Defaults.PIXEL_HINTING	<br/>
	*/
	public static final String BACKGROUND_VECTOR_PIXEL_HINTING = "background.vector.pixel.hinting";
	/**					<br/>
	 * data type: "string"		eg: spread.south<br/>
	 * position :spread.south/.east/.north/.northeast/.southeast/.northsouth/.eastwest	<br/>default value: none	<br/>
	*/
	public static final String BACKGROUND_VECTOR_GRADIENT = "background.vector.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #FFFFFF			<br/>
	*/
	public static final String BACKGROUND_VECTOR_GRADIENT_COLOR = "background.vector.gradient.color";
	/**					<br/>
	 * data type: "number"		eg: 1<br/>
	 * default value: 1			<br/>
	*/
	public static final String BACKGROUND_VECTOR_GRADIENT_ALPHA = "background.vector.gradient.alpha";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_VECTOR_PADDING = "background.vector.padding";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_VECTOR_PADDING_LEFT = "background.vector.padding.left";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_VECTOR_PADDING_RIGHT = "background.vector.padding.right";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_VECTOR_PADDING_TOP = "background.vector.padding.top";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String BACKGROUND_VECTOR_PADDING_BOTTOM = "background.vector.padding.bottom";

	/**					<br/>
	 * data type: "String"		eg: uniform<br/>
	 * default value: uniform			<br/>
	 */
	public static final String IMAGE_STRETCH = "image.stretch";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String IMAGE_PADDING = "image.padding";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String IMAGE_PADDING_LEFT = "image.padding.left";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String IMAGE_PADDING_RIGHT = "image.padding.right";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String IMAGE_PADDING_TOP = "image.padding.top";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String IMAGE_PADDING_BOTTOM = "image.padding.bottom";
	/**					<br/>
	 * data type: "String"		eg: rectangle<br/>
	 * default value: rectangle			<br/>
	*/
	public static final String IMAGE_SHAPE = "image.shape";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String IMAGE_OUTLINE_WIDTH = "image.outline.width";
	/** The Outline color<br/>
	 * data type: "number"		eg: 0x00FFFF<br/>
	 * default value: #000000			<br/>
	*/
	public static final String IMAGE_OUTLINE_COLOR = "image.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String IMAGE_OUTLINE_ALPHA = "image.outline.alpha";
	/**					<br/>
	 * data type: "string"		eg: round<br/>
	 * position :round/bevel/row	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String IMAGE_JOINT_STYLE = "image.joint.style";
	/**					<br/>
	 * data type: "string"		eg: round<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String IMAGE_CAPS_STYLE = "image.caps.style";
	/**					<br/>
	 * data type: "string"		eg: normal<br/>
	 * position :horizontal/vertical/both/none	<br/>default value: Defaults.SCALE_MODE	<br/>
	*/
	public static final String IMAGE_SCALE_MODE = "image.scale.mode";
	/**					<br/>
	 * data type: "string"		eg: off<br/>
	 * position :on/off/pixel	<br/>default value: Defaults.PIXEL_HINTING	<br/>
	*/
	public static final String IMAGE_PIXEL_HINTING = "image.pixel.hinting";
	/**					<br/>
	 * position :shadow/border/dye/none<br/>
	 * data type: "string"		eg: shadow<br/>
	 * default value: shadow			<br/>
	 */
	public static final String SELECT_STYLE = "select.style";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0X5B5B5B			<br/>
	 */
	public static final String SELECT_COLOR = "select.color";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0.7			<br/>
	 */
	public static final String SELECT_ALPHA = "select.alpha";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 4			<br/>
	 */
	public static final String SELECT_DISTANCE = "select.distance";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 45			<br/>
	 */
	public static final String SELECT_ANGLE = "select.angle";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 3			<br/>
	 */
	public static final String SELECT_QUALITY = "select.quality";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String SELECT_INNER = "select.inner";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String SELECT_KNOCKOUT = "select.knockout";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String SELECT_STRENGTH = "select.strength";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 4			<br/>
	 */
	public static final String SELECT_BLURX = "select.blurx";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 4			<br/>
	 */
	public static final String SELECT_BLURY = "select.blury";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	 */
	public static final String SELECT_HIDEOBJECT = "select.hideobject";
	/**					<br/>
	 * data type: "String"		eg: rectangle<br/>
	 * position :rectangle/rotatedrect/fillrectangle/filloval/ellipse/rectangletext/ellipsetext/roundrect/roundrecttext/ellipserect	<br/>default value: rectangle	<br/>
	 */
	public static final String SELECT_SHAPE = "select.shape";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String SELECT_PADDING = "select.padding";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String SELECT_PADDING_LEFT = "select.padding.left";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String SELECT_PADDING_RIGHT = "select.padding.right";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String SELECT_PADDING_TOP = "select.padding.top";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String SELECT_PADDING_BOTTOM = "select.padding.bottom";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 2			<br/>
	*/
	public static final String SELECT_WIDTH = "select.width";
	/**					<br/>
	 * data type: "String"		<br/>
	 * default value: Defaults.SCALE_MODE		<br/>
	*/
	public static final String SELECT_SCALE_MODE = "select.scale.mode";
	/**					<br/>
	 * data type: "String"		<br/>
	 * default value: Defaults.PIXEL_HINTING		<br/>
	*/
	public static final String SELECT_PIXEL_HINTING = "select.pixel.hinting";
	/**					<br/>
	 * data type: "String"		eg: round<br/>
	 * position :round/bevel/none	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String SELECT_JOINT_STYLE = "select.joint.style";
	/**					<br/>
	 * data type: "String"		eg: round<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String SELECT_CAPS_STYLE = "select.caps.style";
	/**					<br/>
	 * position :none/dye/outline/innerpadding
	 * data type: "string"		eg: dye<br/>
	 * default value: dye			<br/>
	 */
	public static final String INNER_STYLE = "inner.style";
	/**					<br/>
	 * data type: "number"		e.g. 0xff0000<br/>
	 * default value: null			<br/>
	*/
	public static final String INNER_COLOR = "inner.color";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String INNER_ALPHA = "inner.alpha";
	/**					<br/>
	 * data type: "String"		eg: rectangle<br/>
	 * position :rectangle/rotatedrect/fillrectangle/filloval/ellipse/rectangletext/ellipsetext/roundrect/roundrecttext/ellipserect	<br/>default value: rectangle	<br/>
	*/
	public static final String INNER_SHAPE = "inner.shape";
	/**					<br/>
	 * data type: "number"		eg: 0xFF0000<br/>
	 * default value: #C0C0C0			<br/>
	*/
	public static final String INNER_OUTLINE_COLOR = "inner.outline.color";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String INNER_OUTLINE_ALPHA = "inner.outline.alpha";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String INNER_OUTLINE_WIDTH = "inner.outline.width";
	/**					<br/>
	 * data type: "string"		eg: spread.north<br/>
	 * position :none/spread.east/spread.north/spread.northeast/spread.southeast/spread.northsouth/spread.eastwest	<br/>default value: none	<br/>
	*/
	public static final String INNER_GRADIENT = "inner.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #FFFFFF			<br/>
	*/
	public static final String INNER_GRADIENT_COLOR = "inner.gradient.color";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String INNER_GRADIENT_ALPHA = "inner.gradient.alpha";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true		<br/>
	 */
	public static final String INNER_BACK = "inner.back";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: -2		<br/>
	 */
	public static final String INNER_PADDING = "inner.padding";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String INNER_PADDING_LEFT = "inner.padding.left";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String INNER_PADDING_RIGHT = "inner.padding.right";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String INNER_PADDING_TOP = "inner.padding.top";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String INNER_PADDING_BOTTOM = "inner.padding.bottom";
	/**					<br/>
	 * position : none/dropshadow/bevel/border/innerglow/glow/growwhiteout/glinting/ghosting <br/>
	 * default value: border			<br/>
	*/
	public static final String OUTER_STYLE = "outer.style";
	/** The fill color<br/>
	 * data type: "number"		eg: 0xFF0000<br/>
	 * default value: null			<br/>
	*/
	public static final String OUTER_COLOR = "outer.color";
	/** The transparent value of fill color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String OUTER_ALPHA = "outer.alpha";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 4			<br/>
	 */
	public static final String OUTER_DISTANCE = "outer.distance";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 45		<br/>
	 */
	public static final String OUTER_ANGLE = "outer.angle";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 3			<br/>
	 */
	public static final String OUTER_QUALITY = "outer.quality";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String OUTER_INNER = "outer.inner";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String OUTER_KNOCKOUT = "outer.knockout";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 2			<br/>
	 */
	public static final String OUTER_STRENGTH = "outer.strength";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 6			<br/>
	 */
	public static final String OUTER_BLURX = "outer.blurx";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 6			<br/>
	 */
	public static final String OUTER_BLURY = "outer.blury";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String OUTER_HIDEOBJECT = "outer.hideobject";
	/**					<br/>
	 * data type: "String"		eg: rectangle<br/>
	 * position :rectangle/rotatedrect/fillrectangle/filloval/ellipse/rectangletext/ellipsetext/roundrect/roundrecttext/ellipserect	<br/>default value: rectangle	<br/>
	*/
	public static final String OUTER_SHAPE = "outer.shape";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 2			<br/>
	*/
	public static final String OUTER_WIDTH = "outer.width";
	/**					<br/>
	 * data type: "String"		<br/>
	 * default value: Defaults.SCALE_MODE		<br/>
	*/
	public static final String OUTER_SCALE_MODE = "outer.scale.mode";
	/**					<br/>
	 * data type: "String"		<br/>
	 * default value: Defaults.PIXEL_HINTING		<br/>
	*/
	public static final String OUTER_PIXEL_HINTING = "outer.pixel.hinting";
	/**					<br/>
	 * data type: "String"		eg: round<br/>
	 * position :round/bevel/none	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String OUTER_JOINT_STYLE = "outer.joint.style";
	/**					<br/>
	 * data type: "String"		eg: round<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String OUTER_CAPS_STYLE = "outer.caps.style";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String OUTER_PADDING = "outer.padding";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String OUTER_PADDING_LEFT = "outer.padding.left";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String OUTER_PADDING_RIGHT = "outer.padding.right";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String OUTER_PADDING_TOP = "outer.padding.top";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	*/
	public static final String OUTER_PADDING_BOTTOM = "outer.padding.bottom";
	/** The main graphic icon local name list of Element<br/>images location<br/>
	 */
	public static final String ICONS_NAMES = "icons.names";
	/** The major graphic icon color name list of Element<br/>
	 * list count must as same as icon names
	 */
	public static final String ICONS_COLORS = "icons.colors";
	/**					<br/>
	 * data type: "string"		eg: topleft.bottomright<br/>
	 * default value: topleft.bottomright	<br/>
	*/
	public static final String ICONS_POSITION = "icons.position";
	/**					<br/>
	 * data type: "string"		eg: bottom<br/>
	 * position :top/bottom/left/right<br/>
	 * default value: right			<br/>
	 */
	public static final String ICONS_ORIENTATION = "icons.orientation";
	/**					<br/>
	 * data type: "number"	<br/>
	 * default value: 0			<br/>
	*/
	public static final String ICONS_XOFFSET = "icons.xoffset";
	/**					<br/>
	 * data type: "number"	<br/>
	 * default value: 0			<br/>
	*/
	public static final String ICONS_YOFFSET = "icons.yoffset";
	/** gap of Icons<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String ICONS_XGAP = "icons.xgap";
	/** gap of Icons<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String ICONS_YGAP = "icons.ygap";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String LABEL_ALPHA = "label.alpha";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.FONT_SIZE			<br/>
	 */
	public static final String LABEL_SIZE = "label.size";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: null			<br/>
	*/
	public static final String LABEL_COLOR = "label.color";
	/**					<br/>
	 * data type: "String"		eg: Tahoma<br/>
	 * default value: Defaults.FONT_FAMILY			<br/>
	 */
	public static final String LABEL_FONT = "label.font";
	/** 	EMBEDDED CHARACTERS<br/>
	 * data type: "String"		eg: abcdefghijklmn<br/>
	 * default value: Defaults.FONT_EMBED		<br/>
	 */
	public static final String LABEL_EMBED = "label.embed";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String LABEL_ITALIC = "label.italic";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	 */
	public static final String LABEL_BOLD = "label.bold";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	 */
	public static final String LABEL_UNDERLINE = "label.underline";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0				<br/>
	*/
	public static final String LABEL_CORNER_RADIUS = "label.corner.radius";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0				<br/>
	*/
	public static final String LABEL_POINTER_LENGTH = "label.pointer.length";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_POINTER_WIDTH				<br/>
	*/
	public static final String LABEL_POINTER_WIDTH = "label.pointer.width";
	/**					<br/>
	 * data type: "string"		eg: top.right<br/>
	 * position :hotspot, aboveleft, abovecenter, aboveright, rightabove, rightcenter, rightbelow, belowright, belowcenter, belowleft, leftbelow, leftcenter, leftabove, left.top, left.center, left.bottom, top.left, top.center, top.right, right.top, right.center, right.bottom, bottom.right, bottom.center, bottom.left<br/>
	 * default value: bottom.bottom			<br/>
	 */
	public static final String LABEL_POSITION = "label.position";
	/**					<br/>
	 * data type: "string"		eg: below<br/>
	 * position :below, above, left, right<br/>
	 * default value: below			<br/>
	 */
	public static final String LABEL_DIRECTION = "label.direction";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_XOFFSET				<br/>
	*/
	public static final String LABEL_XOFFSET = "label.xoffset";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_YOFFSET				<br/>
	*/
	public static final String LABEL_YOFFSET = "label.yoffset";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING				<br/>
	*/
	public static final String LABEL_PADDING = "label.padding";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING_LEFT				<br/>
	*/
	public static final String LABEL_PADDING_LEFT = "label.padding.left";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING_RIGHT				<br/>
	*/
	public static final String LABEL_PADDING_RIGHT = "label.padding.right";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING_TOP				<br/>
	*/
	public static final String LABEL_PADDING_TOP = "label.padding.top";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING_BOTTOM				<br/>
	*/
	public static final String LABEL_PADDING_BOTTOM = "label.padding.bottom";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	*/
	public static final String LABEL_FILL = "label.fill";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: #C0C0C0				<br/>
	*/
	public static final String LABEL_FILL_COLOR = "label.fill.color";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0.5				<br/>
	*/
	public static final String LABEL_FILL_ALPHA = "label.fill.alpha";
	/**					<br/>
	 * data type: "String"		eg: spread.south<br/>
	 * position :spread.south/.east/.north/.northeast/.southeast/.northsouth/.eastwest	<br/>default value: null	<br/>
	*/
	public static final String LABEL_GRADIENT = "label.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #FFFFFF			<br/>
	*/
	public static final String LABEL_GRADIENT_COLOR = "label.gradient.color";
	/**					<br/>
	 * data type: "number"		eg: 1<br/>
	 * default value: 0.5			<br/>
	*/
	public static final String LABEL_GRADIENT_ALPHA = "label.gradient.alpha";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 1				<br/>
	*/
	public static final String LABEL_CONTENT_XSCALE = "label.content.xscale";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 1				<br/>
	*/
	public static final String LABEL_CONTENT_YSCALE = "label.content.yscale";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: Defaults.ATTACHMENT_OUTLINE_WIDTH			<br/>
	*/
	public static final String LABEL_OUTLINE_WIDTH = "label.outline.width";
	/** The Outline color<br/>
	 * default value: Defaults.ATTACHMENT_OUTLINE_COLOR	<br/>
	*/
	public static final String LABEL_OUTLINE_COLOR = "label.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: Defaults.ATTACHMENT_OUTLINE_ALPHA			<br/>
	*/
	public static final String LABEL_OUTLINE_ALPHA = "label.outline.alpha";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String ALARM_ALPHA = "alarm.alpha";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.FONT_SIZE			<br/>
	 */
	public static final String ALARM_SIZE = "alarm.size";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: null			<br/>
	*/
	public static final String ALARM_COLOR = "alarm.color";
	/**					<br/>
	 * data type: "String"		eg: Tahoma<br/>
	 * default value: Defaults.FONT_FAMILY			<br/>
	 */
	public static final String ALARM_FONT = "alarm.font";
	/** 	EMBEDDED CHARACTERS<br/>
	 * data type: "String"		eg: abcdefghijklmn<br/>
	 * default value: Defaults.FONT_EMBED		<br/>
	 */
	public static final String ALARM_EMBED = "alarm.embed";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String ALARM_ITALIC = "alarm.italic";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	 */
	public static final String ALARM_BOLD = "alarm.bold";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	 */
	public static final String ALARM_UNDERLINE = "alarm.underline";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_CORNER_RADIUS				<br/>
	*/
	public static final String ALARM_CORNER_RADIUS = "alarm.corner.radius";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_POINTER_LENGTH				<br/>
	*/
	public static final String ALARM_POINTER_LENGTH = "alarm.pointer.length";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_POINTER_WIDTH				<br/>
	*/
	public static final String ALARM_POINTER_WIDTH = "alarm.pointer.width";
	/**					<br/>
	 * data type: "string"		eg: top.right<br/>
	 * position :hotspot, aboveleft, abovecenter, aboveright, rightabove, rightcenter, rightbelow, belowright, belowcenter, belowleft, leftbelow, leftcenter, leftabove, left.top, left.center, left.bottom, top.left, top.center, top.right, right.top, right.center, right.bottom, bottom.right, bottom.center, bottom.left<br/>
	 * default value: hotspot			<br/>
	 */
	public static final String ALARM_POSITION = "alarm.position";
	/**					<br/>
	 * data type: "string"		eg: below<br/>
	 * default value: aboveright			<br/>
	 */
	public static final String ALARM_DIRECTION = "alarm.direction";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_XOFFSET				<br/>
	*/
	public static final String ALARM_XOFFSET = "alarm.xoffset";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_YOFFSET				<br/>
	*/
	public static final String ALARM_YOFFSET = "alarm.yoffset";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING				<br/>
	*/
	public static final String ALARM_PADDING = "alarm.padding";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING_LEFT				<br/>
	*/
	public static final String ALARM_PADDING_LEFT = "alarm.padding.left";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING_RIGHT				<br/>
	*/
	public static final String ALARM_PADDING_RIGHT = "alarm.padding.right";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING_TOP			<br/>
	*/
	public static final String ALARM_PADDING_TOP = "alarm.padding.top";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: Defaults.ATTACHMENT_PADDING_BOTTOM			<br/>
	*/
	public static final String ALARM_PADDING_BOTTOM = "alarm.padding.bottom";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 1			<br/>
	*/
	public static final String ALARM_FILL_ALPHA = "alarm.fill.alpha";
	/**					<br/>
	 * data type: "String"		eg: radial.south<br/>
	 * position :spread.south/spread.east/spread.north/spread.northeast/spread.southeast/spread.northsouth/spread.eastwest/radial	<br/>default value: radial.south	<br/>
	*/
	public static final String ALARM_GRADIENT = "alarm.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #FFFFFF			<br/>
	*/
	public static final String ALARM_GRADIENT_COLOR = "alarm.gradient.color";
	/**					<br/>
	 * data type: "number"		eg: 1<br/>
	 * default value: 1			<br/>
	*/
	public static final String ALARM_GRADIENT_ALPHA = "alarm.gradient.alpha";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 1				<br/>
	*/
	public static final String ALARM_CONTENT_XSCALE = "alarm.content.xscale";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 1				<br/>
	*/
	public static final String ALARM_CONTENT_YSCALE = "alarm.content.yscale";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: Defaults.ATTACHMENT_OUTLINE_WIDTH			<br/>
	*/
	public static final String ALARM_OUTLINE_WIDTH = "alarm.outline.width";
	/** The Outline color<br/>
	 * default value: Defaults.ATTACHMENT_OUTLINE_COLOR	<br/>
	*/
	public static final String ALARM_OUTLINE_COLOR = "alarm.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: Defaults.ATTACHMENT_OUTLINE_ALPHA			<br/>
	*/
	public static final String ALARM_OUTLINE_ALPHA = "alarm.outline.alpha";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0.4				<br/>
	*/
	public static final String ALARM_SHADOW_ALPHA = "alarm.shadow.alpha";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #000000			<br/>
	*/
	public static final String ALARM_SHADOW_COLOR = "alarm.shadow.color";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 4				<br/>
	*/
	public static final String ALARM_SHADOW_DISTANCE = "alarm.shadow.distance";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 45				<br/>
	*/
	public static final String ALARM_SHADOW_ANGLE = "alarm.shadow.angle";
	/**					<br/>
	 * data type: "string"		eg: circle<br/>
	 * position :rectangle/oval/roundRect/circle <br/>default value: rectangle	<br/>
	*/
	public static final String VECTOR_SHAPE = "vector.shape";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true			<br/>
	*/
	public static final String VECTOR_FILL = "vector.fill";
	/** The transparent value of fill color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String VECTOR_FILL_ALPHA = "vector.fill.alpha";
	/** The fill color<br/>
	 * data type: "number"		<br/>
	 * default value: #CCCCFF			<br/>
	*/
	public static final String VECTOR_FILL_COLOR = "vector.fill.color";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String VECTOR_OUTLINE_WIDTH = "vector.outline.width";
	/** The Outline color<br/>
	 * data type: "number"		eg: 0x00FFFF<br/>
	 * default value: #5B5B5B			<br/>
	*/
	public static final String VECTOR_OUTLINE_COLOR = "vector.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String VECTOR_OUTLINE_ALPHA = "vector.outline.alpha";
	/**					<br/>
	 * data type: "number"		eg: 10<br/>
	 * default value: 0			<br/>
	*/
	public static final String VECTOR_DEEP = "vector.deep";
	/**					<br/>
	 * data type: "string"		eg: round<br/>
	 * position :round/bevel/none	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String VECTOR_JOINT_STYLE = "vector.joint.style";
	/**					<br/>
	 * data type: "string"		eg: none<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String VECTOR_CAPS_STYLE = "vector.caps.style";
	/**					<br/>
	 * data type: "string"		eg: none<br/>
	 * position :horizontal/vertical/both/none	<br/>default value: Defaults.SCALE_MODE	<br/>
	*/
	public static final String VECTOR_SCALE_MODE = "vector.scale.mode";
	/**					<br/>
	 * data type: "string"		eg: off<br/>
	 * position :on/off/pixel	<br/>default value: Defaults.PIXEL_HINTING	<br/>
	*/
	public static final String VECTOR_PIXEL_HINTING = "vector.pixel.hinting";
	/**					<br/>
	 * data type: "string"		eg: spread.south<br/>
	 * position :spread.south/.east/.north/.northeast/.southeast/.northsouth/.eastwest	<br/>default value: none	<br/>
	*/
	public static final String VECTOR_GRADIENT = "vector.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #FFFFFF			<br/>
	*/
	public static final String VECTOR_GRADIENT_COLOR = "vector.gradient.color";
	/**					<br/>
	 * data type: "number"		eg: 1<br/>
	 * default value: 1			<br/>
	*/
	public static final String VECTOR_GRADIENT_ALPHA = "vector.gradient.alpha";
	/**					<br/>
	 * data type: "Rectangle"		<br/>
	 * default value: undefined	<br/>
	*/
	public static final String VECTOR_GRADIENT_RECT = "vector.gradient.rect";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0		<br/>
	 */
	public static final String VECTOR_PADDING = "vector.padding";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0		<br/>
	 */
	public static final String VECTOR_PADDING_LEFT = "vector.padding.left";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0		<br/>
	 */
	public static final String VECTOR_PADDING_RIGHT = "vector.padding.right";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0		<br/>
	 */
	public static final String VECTOR_PADDING_TOP = "vector.padding.top";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0		<br/>
	 */
	public static final String VECTOR_PADDING_BOTTOM = "vector.padding.bottom";
	/**					<br/>
	 * data type: "string"		eg: round<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String LINK_CAPS_STYLE = "link.caps.style";
	/**					<br/>
	 * data type: "string"		eg: round<br/>
	 * position :round/bevel/none	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String LINK_JOINT_STYLE = "link.joint.style";
	/**					<br/>
	 * data type: "string"		eg: none<br/>
	 * position :horizontal/vertical/both/none	<br/>default value: Defaults.SCALE_MODE	<br/>
	*/
	public static final String LINK_SCALE_MODE = "link.scale.mode";
	/**					<br/>
	 * data type: "string"		eg: off<br/>
	 * position :on/off/pixel	<br/>default value: Defaults.PIXEL_HINTING	<br/>
	*/
	public static final String LINK_PIXEL_HINTING = "link.pixel.hinting";
	/**					<br/>
	 * data type: "string"		eg: arc<br/>
	 * default value: arc			<br/>
	 */
	public static final String LINK_TYPE = "link.type";
	/**					<br/>
	 * data type: "Array"		<br/>
	 * default value: none			<br/>
	 */
	public static final String LINK_PATTERN = "link.pattern";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 20			<br/>
	 */
	public static final String LINK_EXTEND = "link.extend";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0.5			<br/>
	 */
	public static final String LINK_SPLIT_PERCENT = "link.split.percent";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 20			<br/>
	 */
	public static final String LINK_SPLIT_VALUE = "link.split.value";
	/**					<br/>
	 * data type: "int"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String LINK_BUNDLE_ID = "link.bundle.id";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: true			<br/>
	 */
	public static final String LINK_BUNDLE_ENABLE = "link.bundle.enable";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: true			<br/>
	 */
	public static final String LINK_BUNDLE_EXPANDED = "link.bundle.expanded";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String LINK_BUNDLE_INDEPENDENT = "link.bundle.independent";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 20			<br/>
	 */
	public static final String LINK_BUNDLE_OFFSET = "link.bundle.offset";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 12			<br/>
	 */
	public static final String LINK_BUNDLE_GAP = "link.bundle.gap";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 6			<br/>
	 */
	public static final String LINK_LOOPED_GAP = "link.looped.gap";
	/**					<br/>
	 * data type: "string"		<br/>
	 * default value: northwest			<br/>
	 */
	public static final String LINK_LOOPED_DIRECTION = "link.looped.direction";
	/**					<br/>
	 * data type: "string"		<br/>
	 * default value: arc			<br/>
	 */
	public static final String LINK_LOOPED_TYPE = "link.looped.type";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: #2877A8		<br/>
	 */
	public static final String LINK_COLOR = "link.color";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 3			<br/>
	 */
	public static final String LINK_WIDTH = "link.width";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String LINK_ALPHA = "link.alpha";
	/**					<br/>
	 * data type: "string"		<br/>
	 * default value: center			<br/>
	*/
	public static final String LINK_FROM_POSITION = "link.from.position";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0				<br/>
	*/
	public static final String LINK_FROM_XOFFSET = "link.from.xoffset";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0				<br/>
	*/
	public static final String LINK_FROM_YOFFSET = "link.from.yoffset";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: true			<br/>
	*/
	public static final String LINK_FROM_AT_EDGE = "link.from.at.edge";
	/**					<br/>
	 * data type: "string"		<br/>
	 * default value: center			<br/>
	*/
	public static final String LINK_TO_POSITION = "link.to.position";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0				<br/>
	*/
	public static final String LINK_TO_XOFFSET = "link.to.xoffset";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0				<br/>
	*/
	public static final String LINK_TO_YOFFSET = "link.to.yoffset";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: true			<br/>
	*/
	public static final String LINK_TO_AT_EDGE = "link.to.at.edge";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String LINK_SPLIT_BY_PERCENT = "link.split.by.percent";
	/**					<br/>
	 * data type: "point"			<br/>
     * default value: undefined			<br/>
	 */
	public static final String LINK_CONTROL_POINT = "link.control.point";
	/**					<br/>
	 * data type: "string"		eg: Tahoma<br/>
	 * default value: Defaults.FONT_FAMILY		<br/>
	*/
	public static final String LINK_HANDLER_FONT = "link.handler.font";
	/** 	EMBEDDED CHARACTERS<br/>
	 * data type: "String"		eg: abcdefghijklmn<br/>
	 * default value: Defaults.FONT_EMBED		<br/>
	 */
	public static final String LINK_HANDLER_EMBED = "link.handler.embed";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: undefined		<br/>
	 */
	public static final String LINK_HANDLER_COLOR = "link.handler.color";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: Defaults.FONT_SIZE			<br/>
	 */
	public static final String LINK_HANDLER_SIZE = "link.handler.size";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String LINK_HANDLER_ITALIC = "link.handler.italic";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	 */
	public static final String LINK_HANDLER_BOLD = "link.handler.bold";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false		<br/>
	 */
	public static final String LINK_HANDLER_UNDERLINE = "link.handler.underline";
	/**					<br/>
	 * data type: "string"		eg: topleft.topleft<br/>
	 * position :topleft.topleft/topleft.topright/topleft.bottomleft/topleft.bottomright/topmiddle.topmiddle/topmiddle.bottommiddle/topright.topleft/topright.topright/topright.bottomleft/topright.bottomright/righttop.lefttop/righttop.righttop/righttop.leftmiddle/righttop.rightmiddle/righttop.bottomleft/righttop.bottomright/rightmiddle.leftmiddle/rightmiddle.rightmiddle/bottomright.lefttop/bottomright.righttop/bottomright.bottomleft/bottomright.bottomright/bottommiddle.topmiddle/bottommiddle.bottommiddle/bottomleft.topleft/bottomleft.topright/bottomleft.bottomleft/bottomleft.bottomright/lefttop.lefttop/lefttop.righttop/lefttop.leftmiddle/lefttop.rightmiddle/lefttop.bottomleft/lefttop.bottomright/leftmiddle.leftmiddle/leftmiddle.rightmiddle/leftmiddle.center <br/>default value: topleft.topleft	<br/>
	*/
	public static final String LINK_HANDLER_POSITION = "link.handler.position";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String LINK_HANDLER_XOFFSET = "link.handler.xoffset";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String LINK_HANDLER_YOFFSET = "link.handler.yoffset";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String LINK_HANDLER_CORNER_RADIUS = "link.handler.corner.radius";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String LINK_HANDLER_POINTER_LENGTH = "link.handler.pointer.length";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: Defaults.ATTACHMENT_POINTER_WIDTH			<br/>
	 */
	public static final String LINK_HANDLER_POINTER_WIDTH = "link.handler.pointer.width";
	/**					<br/>
	 * data type: "string"		<br/>
	 * default value: below			<br/>
	 */
	public static final String LINK_HANDLER_DIRECTION = "link.handler.direction";
	/**					<br/>
	 * data type: "boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String LINK_HANDLER_FILL = "link.handler.fill";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #C0C0C0			<br/>
	*/
	public static final String LINK_HANDLER_FILL_COLOR = "link.handler.fill.color";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String LINK_HANDLER_FILL_ALPHA = "link.handler.fill.alpha";
	/**					<br/>
	 * data type: "string"		eg: spread.south<br/>
	 * position :spread.south/.east/.north/.northeast/.southeast/.northsouth/.eastwest	<br/>default value: null	<br/>
	*/
	public static final String LINK_HANDLER_GRADIENT = "link.handler.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #ffffff	<br/>
	*/
	public static final String LINK_HANDLER_GRADIENT_COLOR = "link.handler.gradient.color";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String LINK_HANDLER_GRADIENT_ALPHA = "link.handler.gradient.alpha";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 8			<br/>
	 */
	public static final String LINK_CORNER_XRADIUS = "link.xradius";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 8			<br/>
	 */
	public static final String LINK_CORNER_YRADIUS = "link.yradius";
	/**					<br/>
	 * data type: "style of link's corner"		<br/>
	 * default value: round			<br/>
	 */
	public static final String LINK_CORNER = "link.corner";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String ARROW_FROM = "arrow.from";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true			<br/>
	 */
	public static final String ARROW_FROM_FILL = "arrow.from.fill";
	/**					<br/>
	 * data type: "String"		eg: arrow.standard<br/>
	 * default value: arrow.standard			<br/>
	 */
	public static final String ARROW_FROM_SHAPE = "arrow.from.shape";
	/**					<br/>
	 * data type: "int"		<br/>
	 * default value: 0x000000		<br/>
	 */
	public static final String ARROW_FROM_COLOR = "arrow.from.color";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1		<br/>
	 */
	public static final String ARROW_FROM_ALPHA = "arrow.from.alpha";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String ARROW_FROM_XOFFSET = "arrow.from.xoffset";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String ARROW_FROM_YOFFSET = "arrow.from.yoffset";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 12			<br/>
	 */
	public static final String ARROW_FROM_WIDTH = "arrow.from.width";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 9			<br/>
	 */
	public static final String ARROW_FROM_HEIGHT = "arrow.from.height";
	/** The Outline color<br/>
	 * data type: "int"		<br/>
	 * default value: #000000				<br/>
	*/
	public static final String ARROW_FROM_OUTLINE_COLOR = "arrow.from.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String ARROW_FROM_OUTLINE_ALPHA = "arrow.from.outline.alpha";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String ARROW_FROM_OUTLINE_WIDTH = "arrow.from.outline.width";
	/**					<br/>
	 * data type: "Array"		<br/>
	 * default value: none			<br/>
	 */
	public static final String ARROW_FROM_OUTLINE_PATTERN = "arrow.from.outline.pattern";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true			<br/>
	 */
	public static final String ARROW_FROM_AT_EDGE = "arrow.from.at.edge";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: false			<br/>
	 */
	public static final String ARROW_TO = "arrow.to";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true			<br/>
	 */
	public static final String ARROW_TO_FILL = "arrow.to.fill";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 1		<br/>
	 */
	public static final String ARROW_TO_ALPHA = "arrow.to.alpha";
	/**					<br/>
	 * data type: "String"		eg: arrow.standard<br/>
	 * default value: arrow.standard			<br/>
	 */
	public static final String ARROW_TO_SHAPE = "arrow.to.shape";
	/**					<br/>
	 * data type: "int"		<br/>
	 * default value: 0x000000		<br/>
	 */
	public static final String ARROW_TO_COLOR = "arrow.to.color";
	/** The Outline color<br/>
	 * data type: "int"		<br/>
	 * default value: #000000				<br/>
	*/
	public static final String ARROW_TO_OUTLINE_COLOR = "arrow.to.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String ARROW_TO_OUTLINE_ALPHA = "arrow.to.outline.alpha";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String ARROW_TO_XOFFSET = "arrow.to.xoffset";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 0			<br/>
	 */
	public static final String ARROW_TO_YOFFSET = "arrow.to.yoffset";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 12			<br/>
	 */
	public static final String ARROW_TO_WIDTH = "arrow.to.width";
	/**					<br/>
	 * data type: "Number"		<br/>
	 * default value: 9			<br/>
	 */
	public static final String ARROW_TO_HEIGHT = "arrow.to.height";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: -1			<br/>
	*/
	public static final String ARROW_TO_OUTLINE_WIDTH = "arrow.to.outline.width";
	/**					<br/>
	 * data type: "Array"		<br/>
	 * default value: none			<br/>
	 */
	public static final String ARROW_TO_OUTLINE_PATTERN = "arrow.to.outline.pattern";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true			<br/>
	 */
	public static final String ARROW_TO_AT_EDGE = "arrow.to.at.edge";
	/**					<br/>
	 * data type: "String"		eg: circle<br/>
	 * position :rectangle/oval/roundRect/circle <br/>default value: rectangle	<br/>
	*/
	public static final String GROUP_SHAPE = "group.shape";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true			<br/>
	 */
	public static final String GROUP_FILL = "group.fill";
	/** The transparent value of fill color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String GROUP_FILL_ALPHA = "group.fill.alpha";
	/** The fill color<br/>
	 * data type: "number"		<br/>
	 * default value: #CCCCFF			<br/>
	*/
	public static final String GROUP_FILL_COLOR = "group.fill.color";
	/** The width of Outline (Line)<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String GROUP_OUTLINE_WIDTH = "group.outline.width";
	/** The Outline color<br/>
	 * data type: "number"		eg: 0x00FFFF<br/>
	 * default value: #5B5B5B			<br/>
	*/
	public static final String GROUP_OUTLINE_COLOR = "group.outline.color";
	/** The transparent value of Outline color<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	*/
	public static final String GROUP_OUTLINE_ALPHA = "group.outline.alpha";
	/**					<br/>
	 * data type: "number"		eg: 10<br/>
	 * default value: 0			<br/>
	*/
	public static final String GROUP_DEEP = "group.deep";
	/**					<br/>
	 * data type: "string"		eg: none<br/>
	 * position :round/rect/none	<br/>default value: Defaults.CAPS_STYLE	<br/>
	*/
	public static final String GROUP_CAPS_STYLE = "group.caps.style";
	/**					<br/>
	 * data type: "string"		eg: round<br/>
	 * position :round/bevel/row	<br/>default value: Defaults.JOINT_STYLE	<br/>
	*/
	public static final String GROUP_JOINT_STYLE = "group.joint.style";
	/**					<br/>
	 * data type: "string"		eg: normal<br/>
	 * position :horizontal/vertical/both/none	<br/>default value: Defaults.SCALE_MODE	<br/>
	*/
	public static final String GROUP_SCALE_MODE = "group.scale.mode";
	/**					<br/>
	 * data type: "string"		eg: off<br/>
	 * position :on/off/pixel	<br/>default value: Defaults.PIXEL_HINTING	<br/>
	*/
	public static final String GROUP_PIXEL_HINTING = "group.pixel.hinting";
	/**					<br/>
	 * data type: "string"		eg: spread.south<br/>
	 * position :spread.south/.east/.north/.northeast/.southeast/.northsouth/.eastwest	<br/>default value: null	<br/>
	*/
	public static final String GROUP_GRADIENT = "group.gradient";
	/**					<br/>
	 * data type: "number"		eg: 0xff0000<br/>
	 * default value: #ffffff			<br/>
	*/
	public static final String GROUP_GRADIENT_COLOR = "group.gradient.color";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 1			<br/>
	 */
	public static final String GROUP_GRADIENT_ALPHA = "group.gradient.alpha";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: -3		<br/>
	 */
	public static final String GROUP_PADDING = "group.padding";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String GROUP_PADDING_LEFT = "group.padding.left";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String GROUP_PADDING_RIGHT = "group.padding.right";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String GROUP_PADDING_TOP = "group.padding.top";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String GROUP_PADDING_BOTTOM = "group.padding.bottom";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0				<br/>
	 */
	public static final String FOLLOWER_ROW_INDEX = "follower.row.index";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 0				<br/>
	 */
	public static final String FOLLOWER_COLUMN_INDEX = "follower.column.index";
	/**					<br/>
	 * data type: "number"			<br/>
	 * default value: 1				<br/>
	 */
	public static final String FOLLOWER_ROW_SPAN = "follower.row.span";
	/**					<br/>
	 * data type: "number"	<br/>
	 * default value: 1		<br/>
	 */
	public static final String FOLLOWER_COLUMN_SPAN = "follower.column.span";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String FOLLOWER_PADDING = "follower.padding";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String FOLLOWER_PADDING_LEFT = "follower.padding.left";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String FOLLOWER_PADDING_RIGHT = "follower.padding.right";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String FOLLOWER_PADDING_TOP = "follower.padding.top";
	/**					<br/>
	 * data type: "number"		<br/>
	 * default value: 0		<br/>
	 */
	public static final String FOLLOWER_PADDING_BOTTOM = "follower.padding.bottom";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 1				<br/>
    */
	public static final String GRID_ROW_COUNT = "grid.row.count";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 1				<br/>
    */
	public static final String GRID_COLUMN_COUNT = "grid.column.count";
	/**					<br/>
	 * data type: "array.number"<br/>
	 * default value: undefined	    <br/>
    */
	public static final String GRID_ROW_PERCENTS = "grid.row.percents";
	/**					<br/>
	 * data type: "array.number"<br/>
	 * default value: undefined	    <br/>
    */
	public static final String GRID_COLUMN_PERCENTS = "grid.column.percents";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 1				<br/>
    */
	public static final String GRID_BORDER = "grid.border";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 0				<br/>
    */
	public static final String GRID_BORDER_LEFT = "grid.border.left";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 0				<br/>
    */
	public static final String GRID_BORDER_RIGHT = "grid.border.right";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 0				<br/>
    */
	public static final String GRID_BORDER_TOP = "grid.border.top";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 0				<br/>
    */
	public static final String GRID_BORDER_BOTTOM = "grid.border.bottom";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 1				<br/>
    */
	public static final String GRID_PADDING = "grid.padding";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 0				<br/>
    */
	public static final String GRID_PADDING_LEFT = "grid.padding.left";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 0				<br/>
    */
	public static final String GRID_PADDING_RIGHT = "grid.padding.right";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 0				<br/>
    */
	public static final String GRID_PADDING_TOP = "grid.padding.top";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 0				<br/>
    */
	public static final String GRID_PADDING_BOTTOM = "grid.padding.bottom";
	/**					<br/>
	 * data type: "Boolean"		<br/>
	 * default value: true		<br/>
    */
	public static final String GRID_FILL = "grid.fill";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: #C0C0C0		<br/>
    */
	public static final String GRID_FILL_COLOR = "grid.fill.color";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 1				<br/>
    */
	public static final String GRID_FILL_ALPHA = "grid.fill.alpha";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: 1				<br/>
    */
	public static final String GRID_DEEP = "grid.deep";
	/**					<br/>
	 * data type: "number"          <br/>
	 * default value: -1				<br/>
    */
	public static final String GRID_CELL_DEEP = "grid.cell.deep";
	/**					<br/>
	 * data type: "Array"	<br/>
	 * default value: none		<br/>
	 */
	public static final String SHAPENODE_PATTERN = "shapenode.pattern";
	/**					<br/>
	 * data type: "Boolean"	<br/>
	 * default value: false		<br/>
	 */
	public static final String SHAPENODE_CLOSED = "shapenode.closed";
	/**					<br/>
	 * data type: "string"		eg: nearby<br/>
	 * position :nearby/round,cross1,cross2,cross3,cross4/offset/route/none<br/>
	 * default value: nearby			<br/>
	 */
	public static final String BUS_STYLE = "bus.style";
	/**					<br/>
	 * position :straight/antiSymmetry/jointLine/union/shortPath/rightAngle/selfIntersect
	 * data type: "string"		eg: lineTo<br/>
	 * default value: lineTo			<br/>
	 */
	public static final String SHAPELINK_TYPE = "shapelink.type";

    /**
     * Keyed by style property name. The value is the boxed default: Double for numbers passed from
     * initStyleMap, Boolean, String, or whatever object a caller registers. A property whose
     * default is null never gets an entry, so getStyle gives the same null for it as for a name
     * that was never registered.
     */
    private static Map styleMap = new HashMap();
	
	/**
	 * Nothing in this class reads or sets this flag; initStyleMap runs whatever its value is.
	 */
	public static boolean inited = false;
	
	/** Registers the global serialization properties and the default value of every style property. */
	public static boolean initStyleMap(){
		// The global properties are registered before any style default. Their order among
		// themselves is the order shown here and has no bearing on the style map.
		SerializationSettings.registerGlobalProperty("id", "string", false, false);
		SerializationSettings.registerGlobalProperty("name", "string", true, false);
		SerializationSettings.registerGlobalProperty("icon", "string", false, false);
		SerializationSettings.registerGlobalProperty("toolTip", "string", true, false);
		SerializationSettings.registerGlobalProperty("parent", "data", false, false);
		SerializationSettings.registerGlobalProperty("layerID", "string", false, false);
		SerializationSettings.registerGlobalProperty("alarmState", "alarmState", false, false);
		
		// The node-level properties follow the general data properties: image, location, size,
		// expanded state and host.
		SerializationSettings.registerGlobalProperty("image", "string", false, false);
		SerializationSettings.registerGlobalProperty("location", "point", false, false);
		SerializationSettings.registerGlobalProperty("width", "number", false, false);
		SerializationSettings.registerGlobalProperty("height", "number", false, false);
		SerializationSettings.registerGlobalProperty("expanded", "boolean", false, false);
		SerializationSettings.registerGlobalProperty("host", "data", false, false);

		// Link endpoint and path properties are registered the same way; points and segments use
		// collection value types.
		SerializationSettings.registerGlobalProperty("fromNode", "data", false, false);
		SerializationSettings.registerGlobalProperty("toNode", "data", false, false);
		SerializationSettings.registerGlobalProperty("points", "collection.point", false, false);
		SerializationSettings.registerGlobalProperty("segments", "collection.string", false, false);

		//default style
		initRegister("network.label", null, "string", true);

		// Each key string here has to match the matching constant above character for character. A
		// typo creates a separate entry, and the constant's getStyle then returns null.
		initRegister("tree.layout", "label.icons.message");
		// A plain int literal such as 2 resolves to the double overload. Java prefers widening to
		// boxing, so the stored default is the Double 2.0, not an Integer.
		initRegister("tree.layout.gap", 2);

		initRegister("tree.icon.padding", 1);
		initRegister("tree.icon.width", 18);
		initRegister("tree.icon.height", 18);
		initRegister("tree.outer.width", 2);
		initRegister("tree.outer.style", "border");

		// A null default needs an explicit value type. Without one, register cannot infer a type
		// from null and throws. Because setStyle drops null values, only the serialization type is
		// recorded here.
		initRegister("tree.icons.names", null, "array.string");
		initRegister("tree.icons.colors", null, "array.number");
		initRegister("tree.icons.gap", 1);

		initRegister("tree.alarm.shape", "circle");
		initRegister("tree.alarm.width", 8);
		initRegister("tree.alarm.height", 8);
		initRegister("tree.alarm.position", "bottomleft.topright");
		initRegister("tree.alarm.xoffset", 0);
		initRegister("tree.alarm.yoffset", 0);
		// This default is null, so the map holds no entry for it. The "number" type is recorded
		// only so serialization knows the kind of value to expect.
		initRegister("tree.alarm.fill.color", null, "number");
		initRegister("tree.alarm.fill.alpha", 1);
		// The hex literal is stored as a Double: 0xffffff becomes 16777215.0.
		initRegister("tree.alarm.outline.color", 0xffffff);
		initRegister("tree.alarm.outline.alpha", 0.7);
		initRegister("tree.alarm.outline.width", -1);
		initRegister("tree.alarm.gradient", "radial.northeast");
		initRegister("tree.alarm.gradient.color", 0xffffff);
		initRegister("tree.alarm.gradient.alpha", 1);

		// The four-argument form with true is one of the few places that mark a style as copyable.
		// Through initRegister the same flag also marks it serializable.
		initRegister("tree.label", null, "string", true);
		initRegister("tree.label.size", null, "number");
		initRegister("tree.label.color", null, "number");
		// Defaults.FONT_FAMILY goes through the Object overload with an explicit "string" type, so
		// no type inference is needed even if that default is null.
		initRegister("tree.label.font", Defaults.FONT_FAMILY, "string");
		// No type is given here, so register infers it from the runtime class of
		// Defaults.FONT_EMBED. If that value is null or not a Number, String or Boolean, register
		// throws and initialisation stops at this line.
		initRegister("tree.label.embed", Defaults.FONT_EMBED);
		// false goes to the boolean overload and is stored as Boolean.FALSE, with the inferred
		// type "boolean".
		initRegister("tree.label.italic", false);
		initRegister("tree.label.bold", false);
		initRegister("tree.label.underline", false);
		initRegister("tree.label.border", false);

		initRegister("tree.message", null, "string", true);
		initRegister("tree.message.color", null, "number");
		initRegister("tree.message.size", null, "number");
		initRegister("tree.message.font", Defaults.FONT_FAMILY, "string");
		initRegister("tree.message.embed", Defaults.FONT_EMBED);
		initRegister("tree.message.italic", false);
		initRegister("tree.message.bold", false);
		initRegister("tree.message.underline", false);

		initRegister("tree.message.shape", "roundrect");
		// 1.0 and 1 both end up as the Double 1.0; the choice of literal makes no difference to
		// the stored value.
		initRegister("tree.message.fill.alpha", 1.0);
		initRegister("tree.message.fill.color", 0xFFFF00);
		initRegister("tree.message.outline.width", -1);
		// 0 is the numeric form of black and is stored as 0.0.
		initRegister("tree.message.outline.color", 0);
		initRegister("tree.message.outline.alpha", 1.0);
		initRegister("tree.message.deep", 0);
		// The type is inferred from the runtime value of Defaults.JOINT_STYLE, which must be
		// non-null and a Number, String or Boolean, or register throws.
		initRegister("tree.message.joint.style", Defaults.JOINT_STYLE);
		initRegister("tree.message.caps.style", Defaults.CAPS_STYLE);
		initRegister("tree.message.scale.mode", Defaults.SCALE_MODE);
		initRegister("tree.message.pixel.hinting", Defaults.PIXEL_HINTING);
		initRegister("tree.message.gradient", "spread.north");
		initRegister("tree.message.gradient.color", 0xFFFFFF);
		initRegister("tree.message.gradient.alpha", 1);
		initRegister("tree.message.xpadding", 2);
		initRegister("tree.message.ypadding", 0);
		initRegister("tree.message.percent", 1);
		// Null default with an explicit number type, so there is no map entry until a caller sets
		// one.
		initRegister("tree.message.width", null,"number");
		initRegister("tree.message.background.color", null,"number");
		initRegister("tree.message.background.alpha", 1.0);

		initRegister("whole.alpha", 1.0);
		initRegister("content.type", "default");

		initRegister("body.alpha", 1.0);
		initRegister("body.interactive", false);
		initRegister("body.bevel", false);
		initRegister("body.bevel.distance", 3);
		initRegister("body.bevel.angle", 45);
		initRegister("body.bevel.highlight.color", 0xFFFFFF);
		initRegister("body.bevel.highlight.alpha", 1.0);
		initRegister("body.bevel.shadow.color", 0);
		initRegister("body.bevel.shadow.alpha", 1.0);
		initRegister("body.bevel.blurx", 4);
		initRegister("body.bevel.blury", 4);
		initRegister("body.bevel.strength", 1);
		initRegister("body.bevel.quality", 3);
		initRegister("body.bevel.type", "inner");
		initRegister("body.bevel.knockout", false);

		// Image background style
		initRegister("background.type", "none");
		// The background image path defaults to null and is typed as "string".
		initRegister("background.image", null, "string");
		initRegister("background.image.scope", "viewsize");
		initRegister("background.image.stretch", "north.west");
		initRegister("background.image.padding", 0);
		initRegister("background.image.padding.left", 0);
		initRegister("background.image.padding.right", 0);
		initRegister("background.image.padding.top", 0);
		initRegister("background.image.padding.bottom", 0);
		initRegister("background.image.shape", "rectangle");
		initRegister("background.image.outline.width", -1);
		initRegister("background.image.outline.color", 0);
		initRegister("background.image.outline.alpha", 1.0);
		initRegister("background.image.caps.style", Defaults.CAPS_STYLE);
		initRegister("background.image.joint.style", Defaults.JOINT_STYLE);
		initRegister("background.image.scale.mode", Defaults.SCALE_MODE);
		initRegister("background.image.pixel.hinting", Defaults.PIXEL_HINTING);

		// Vector background style
		initRegister("background.vector.fill", true);
		initRegister("background.vector.fill.color", 0xCCCCFF);
		initRegister("background.vector.fill.alpha", 1.0);
		initRegister("background.vector.scope", "viewsize");
		initRegister("background.vector.shape", "rectangle");
		initRegister("background.vector.outline.width", -1);
		initRegister("background.vector.outline.color", 0x5B5B5B);
		initRegister("background.vector.outline.alpha", 1.0);
		initRegister("background.vector.deep", 0);
		initRegister("background.vector.caps.style", Defaults.CAPS_STYLE);
		initRegister("background.vector.joint.style", Defaults.JOINT_STYLE);
		initRegister("background.vector.scale.mode", Defaults.SCALE_MODE);
		initRegister("background.vector.pixel.hinting", Defaults.PIXEL_HINTING);
		initRegister("background.vector.gradient", "none");
		initRegister("background.vector.gradient.color", 0xFFFFFF);
		initRegister("background.vector.gradient.alpha", 1.0);
		initRegister("background.vector.padding", 0);
		initRegister("background.vector.padding.left", 0);
		initRegister("background.vector.padding.right", 0);
		initRegister("background.vector.padding.top", 0);
		initRegister("background.vector.padding.bottom", 0);
		
		initRegister("image.stretch", "uniform");
		initRegister("image.padding", 0);
		initRegister("image.padding.left", 0);
		initRegister("image.padding.right", 0);
		initRegister("image.padding.top", 0);
		initRegister("image.padding.bottom", 0);
		initRegister("image.shape", "rectangle");
		initRegister("image.outline.width", -1);
		initRegister("image.outline.color", 0x000000);
		initRegister("image.outline.alpha", 1);
		initRegister("image.caps.style", Defaults.CAPS_STYLE);
		initRegister("image.joint.style", Defaults.JOINT_STYLE);
		initRegister("image.scale.mode", Defaults.SCALE_MODE);
		initRegister("image.pixel.hinting", Defaults.PIXEL_HINTING);

		// Select style
		initRegister("select.style","shadow");//shadow/border/dye/none
		initRegister("select.color", 0x5B5B5B);
		initRegister("select.alpha", 0.7);
		initRegister("select.distance",4);
		initRegister("select.angle", 45);
		initRegister("select.quality",3);
		initRegister("select.inner",false);
		initRegister("select.knockout",false);
		initRegister("select.strength", 1);
		initRegister("select.blurx", 4);
		initRegister("select.blury", 4);
		initRegister("select.hideobject",false);
		initRegister("select.shape","rectangle");
		// A negative padding is stored as it stands; any meaning of the sign is left to the code
		// that reads it.
		initRegister("select.padding", -1);
		initRegister("select.padding.left", 0);
		initRegister("select.padding.right", 0);
		initRegister("select.padding.top", 0);
		initRegister("select.padding.bottom", 0);
		initRegister("select.width",2);
		initRegister("select.scale.mode", Defaults.SCALE_MODE);
		initRegister("select.pixel.hinting", Defaults.PIXEL_HINTING);
		initRegister("select.joint.style", Defaults.JOINT_STYLE);
		initRegister("select.caps.style", Defaults.CAPS_STYLE);

		initRegister("inner.style","dye");
		initRegister("inner.color", null, "number");
		initRegister("inner.alpha", 1);
		initRegister("inner.shape","rectangle");
		initRegister("inner.outline.color",0xC0C0C0);
		initRegister("inner.outline.alpha", 1);
		initRegister("inner.outline.width", 1);
		initRegister("inner.gradient","none");
		initRegister("inner.gradient.color", 0xFFFFFF);
		initRegister("inner.gradient.alpha", 1);
		initRegister("inner.back", true);
		// Negative default stored as the Double -2.0.
		initRegister("inner.padding", -2);
		initRegister("inner.padding.left", 0);
		initRegister("inner.padding.right", 0);
		initRegister("inner.padding.top", 0);
		initRegister("inner.padding.bottom", 0);

		// Outer style
		initRegister("outer.style","border");
		// The outer colour has no default entry; readers get null from getStyle.
		initRegister("outer.color",null,"number");
		initRegister("outer.alpha", 1);
		initRegister("outer.distance",4);
		initRegister("outer.angle", 45);
		initRegister("outer.quality",3);
		initRegister("outer.inner",false);
		initRegister("outer.knockout",false);
		initRegister("outer.strength", 2);
		initRegister("outer.blurx", 6);
		initRegister("outer.blury", 6);
		initRegister("outer.hideobject",false);
		initRegister("outer.shape","rectangle");
		initRegister("outer.width", 2);
		initRegister("outer.scale.mode", Defaults.SCALE_MODE);
		initRegister("outer.pixel.hinting", Defaults.PIXEL_HINTING);
		initRegister("outer.joint.style", Defaults.JOINT_STYLE);
		initRegister("outer.caps.style", Defaults.CAPS_STYLE);
		initRegister("outer.padding", -1);
		initRegister("outer.padding.left", 0);
		initRegister("outer.padding.right", 0);
		initRegister("outer.padding.top", 0);
		initRegister("outer.padding.bottom", 0);

		initRegister("icons.names", null, "array.string");
		initRegister("icons.colors", null,"array.number");
		// Strings always take the Object overload, and register infers "string" from them.
		initRegister("icons.position", "topleft.bottomright");
		initRegister("icons.orientation", "right");
		
		initRegister("icons.xoffset", 0);
		initRegister("icons.yoffset", 0);
		initRegister("icons.xgap", 1);
		initRegister("icons.ygap", 1);
	
		initRegister("label.alpha", 1);
		// The type comes from the runtime class of Defaults.FONT_SIZE.
		initRegister("label.size", Defaults.FONT_SIZE);
		initRegister("label.color", null, "number");
		initRegister("label.font", Defaults.FONT_FAMILY, "string");
		initRegister("label.embed", Defaults.FONT_EMBED);
		initRegister("label.italic", false);
		initRegister("label.bold", false);
		initRegister("label.underline", false);
		
		initRegister("label.corner.radius", 0);
		initRegister("label.pointer.length", 0);
		initRegister("label.pointer.width", Defaults.ATTACHMENT_POINTER_WIDTH);
				
		initRegister("label.position", "bottom.bottom");
		initRegister("label.direction", "below");
		
		initRegister("label.xoffset", Defaults.ATTACHMENT_XOFFSET);
		initRegister("label.yoffset", Defaults.ATTACHMENT_YOFFSET);
		
		initRegister("label.padding", Defaults.ATTACHMENT_PADDING);
		initRegister("label.padding.left", Defaults.ATTACHMENT_PADDING_LEFT);
		initRegister("label.padding.right", Defaults.ATTACHMENT_PADDING_RIGHT);
		initRegister("label.padding.top", Defaults.ATTACHMENT_PADDING_TOP);
		initRegister("label.padding.bottom", Defaults.ATTACHMENT_PADDING_BOTTOM);
		
		initRegister("label.fill", false);
		initRegister("label.fill.color", 0xC0C0C0);
		initRegister("label.fill.alpha", 0.5);
		// The label gradient starts unset; its type is declared as "string" because null cannot be
		// inferred.
		initRegister("label.gradient", null, "string");
		initRegister("label.gradient.color", 0xFFFFFF);
		initRegister("label.gradient.alpha", 0.5);
		
		initRegister("label.content.xscale", 1);
		initRegister("label.content.yscale", 1);
		
		initRegister("label.outline.width", Defaults.ATTACHMENT_OUTLINE_WIDTH);
		initRegister("label.outline.color", Defaults.ATTACHMENT_OUTLINE_COLOR);
		initRegister("label.outline.alpha", Defaults.ATTACHMENT_OUTLINE_ALPHA);	
		
		// Alarm style
		initRegister("alarm.alpha", 1);
		initRegister("alarm.size", Defaults.FONT_SIZE);
		initRegister("alarm.color", null, "number");
		initRegister("alarm.font", Defaults.FONT_FAMILY, "string");
		initRegister("alarm.embed", Defaults.FONT_EMBED);
		initRegister("alarm.italic", false);
		initRegister("alarm.bold", false);
		initRegister("alarm.underline", false);
		initRegister("alarm.corner.radius", Defaults.ATTACHMENT_CORNER_RADIUS);
		initRegister("alarm.pointer.length", Defaults.ATTACHMENT_POINTER_LENGTH);
		initRegister("alarm.pointer.width", Defaults.ATTACHMENT_POINTER_WIDTH);
		initRegister("alarm.position", "hotspot");
		initRegister("alarm.direction", "aboveright");
		initRegister("alarm.xoffset", Defaults.ATTACHMENT_XOFFSET);
		initRegister("alarm.yoffset", Defaults.ATTACHMENT_YOFFSET);
		initRegister("alarm.padding", Defaults.ATTACHMENT_PADDING);
		initRegister("alarm.padding.left", Defaults.ATTACHMENT_PADDING_LEFT);
		initRegister("alarm.padding.right", Defaults.ATTACHMENT_PADDING_RIGHT);
		initRegister("alarm.padding.top", Defaults.ATTACHMENT_PADDING_TOP);
		initRegister("alarm.padding.bottom", Defaults.ATTACHMENT_PADDING_BOTTOM);
		initRegister("alarm.fill.alpha", 1);
		initRegister("alarm.gradient", "radial.south");
		initRegister("alarm.gradient.color", 0xFFFFFF);
		initRegister("alarm.gradient.alpha", 1);
		initRegister("alarm.content.xscale", 1);
		initRegister("alarm.content.yscale", 1);
		initRegister("alarm.outline.width", Defaults.ATTACHMENT_OUTLINE_WIDTH);
		initRegister("alarm.outline.color", Defaults.ATTACHMENT_OUTLINE_COLOR);
		initRegister("alarm.outline.alpha", Defaults.ATTACHMENT_OUTLINE_ALPHA);	
		initRegister("alarm.shadow.alpha", 0.4);
		initRegister("alarm.shadow.color", 0);
		initRegister("alarm.shadow.distance", 4);
		initRegister("alarm.shadow.angle", 45);
		
		initRegister("vector.shape", "rectangle");
		initRegister("vector.fill", true);
		initRegister("vector.fill.alpha", 1.0);
		initRegister("vector.fill.color", 0xCCCCFF);
		initRegister("vector.outline.width", -1);
		initRegister("vector.outline.color", 0x5B5B5B);
		initRegister("vector.outline.alpha", 1.0);
		initRegister("vector.deep", 0);
		initRegister("vector.caps.style", Defaults.CAPS_STYLE);
		initRegister("vector.joint.style", Defaults.JOINT_STYLE);
		initRegister("vector.scale.mode", Defaults.SCALE_MODE);
		initRegister("vector.pixel.hinting", Defaults.PIXEL_HINTING);
		initRegister("vector.gradient", "none");
		initRegister("vector.gradient.color", 0xFFFFFF);
		initRegister("vector.gradient.alpha", 1.0);
		// The type "rectangle" is declared only for serialization; no default value is stored.
		initRegister("vector.gradient.rect", null, "rectangle");
		initRegister("vector.padding", 0);
		initRegister("vector.padding.left", 0);
		initRegister("vector.padding.right", 0);
		initRegister("vector.padding.top", 0);
		initRegister("vector.padding.bottom", 0);

		// Link style
		initRegister("link.caps.style", Defaults.CAPS_STYLE);
		initRegister("link.joint.style", Defaults.JOINT_STYLE);
		initRegister("link.scale.mode", Defaults.SCALE_MODE);
		initRegister("link.pixel.hinting", Defaults.PIXEL_HINTING);
		initRegister("link.type", "arc");
		// Array-valued styles default to null and declare "array.number".
		initRegister("link.pattern", null, "array.number");
		initRegister("link.extend", 20);
		initRegister("link.split.percent", 0.5);
		initRegister("link.split.value", 20);
		// The explicit "int" type only labels the property for serialization. The literal 0 still
		// resolves to the (String, double, String) overload, so the map holds the Double 0.0.
		initRegister("link.bundle.id", 0, "int");
		initRegister("link.bundle.enable", true);
		initRegister("link.bundle.expanded", true);
		initRegister("link.bundle.independent", false);
		initRegister("link.bundle.offset", 20);
		initRegister("link.bundle.gap", 12);
		initRegister("link.looped.gap", 6);
		initRegister("link.looped.direction", "northwest");
		initRegister("link.looped.type", "arc");
		initRegister("link.color", 0x2877A8);
		initRegister("link.width", 3);
		initRegister("link.alpha", 1);
		initRegister("link.from.position", "center");
		initRegister("link.from.xoffset", 0);
		initRegister("link.from.yoffset", 0);
		initRegister("link.to.position", "center");
		initRegister("link.to.xoffset", 0);
		initRegister("link.to.yoffset", 0);
		initRegister("link.split.by.percent", false);
		// The control point starts unset; its type "point" is declared for serialization.
		initRegister("link.control.point", null, "point");
		initRegister("link.handler.font", Defaults.FONT_FAMILY, "string");
		initRegister("link.handler.embed", Defaults.FONT_EMBED);
		initRegister("link.handler.color", null, "number");
		initRegister("link.handler.size", Defaults.FONT_SIZE);
		initRegister("link.handler.italic", false);
		initRegister("link.handler.bold", false);
		initRegister("link.handler.underline", false);
		initRegister("link.handler.position", "topleft.topleft");
		initRegister("link.handler.xoffset", 0);
		initRegister("link.handler.yoffset", 0);
		initRegister("link.handler.corner.radius", 0);
		initRegister("link.handler.pointer.length", 0);
		initRegister("link.handler.pointer.width", Defaults.ATTACHMENT_POINTER_WIDTH);
		initRegister("link.handler.direction", "below");
		initRegister("link.handler.fill", false);
		initRegister("link.handler.fill.color", 0xC0C0C0);
		initRegister("link.handler.fill.alpha", 1.0);
		initRegister("link.handler.gradient", null, "string");
		initRegister("link.handler.gradient.color", 0xFFFFFF);
		initRegister("link.handler.gradient.alpha", 1.0);

		// The key strings are "link.xradius" and "link.yradius", matching LINK_CORNER_XRADIUS and
		// LINK_CORNER_YRADIUS even though the constant names contain CORNER.
		initRegister("link.xradius", 8);
		initRegister("link.yradius", 8);
		initRegister("link.corner", "round");
		initRegister("link.from.at.edge", true);
		initRegister("link.to.at.edge", true);
		
		initRegister("arrow.from", false);
		initRegister("arrow.from.fill", true);
		initRegister("arrow.from.shape", "arrow.standard");
		// The colour is labelled "int" but is stored as the Double 0.0, because the primitive
		// literal goes to the double overload.
		initRegister("arrow.from.color", 0x000000, "int");
		// An explicit "number" type with the value 1 resolves to the (String, double, String)
		// overload and stores 1.0.
		initRegister("arrow.from.alpha", 1, "number");
		initRegister("arrow.from.xoffset", 0);
		initRegister("arrow.from.yoffset", 0);
		initRegister("arrow.from.width", 12);
		initRegister("arrow.from.height", 9);
		initRegister("arrow.from.outline.color", 0x000000, "int");
		initRegister("arrow.from.outline.alpha", 1, "number");
		initRegister("arrow.from.outline.width", -1);
		initRegister("arrow.from.outline.pattern", null, "array.number");
		initRegister("arrow.from.at.edge", true);
		
		initRegister("arrow.to", false);
		initRegister("arrow.to.fill", true);
		initRegister("arrow.to.shape", "arrow.standard");
		initRegister("arrow.to.color", 0x000000, "int");
		initRegister("arrow.to.alpha", 1, "number");
		initRegister("arrow.to.xoffset", 0);
		initRegister("arrow.to.yoffset", 0);
		initRegister("arrow.to.width", 12);
		initRegister("arrow.to.height", 9);
		initRegister("arrow.to.outline.color", 0x000000, "int");
		initRegister("arrow.to.outline.alpha", 1, "number");
		initRegister("arrow.to.outline.width", -1);
		initRegister("arrow.to.outline.pattern", null, "array.number");
		initRegister("arrow.to.at.edge", true);

		// Group style
		initRegister("group.shape", "rectangle");
		initRegister("group.fill", true);
		initRegister("group.fill.alpha", 1.0);
		initRegister("group.fill.color", 0xCCCCFF);
		initRegister("group.outline.width", 1);
		initRegister("group.outline.color", 0x5B5B5B);
		initRegister("group.outline.alpha", 1.0);
		initRegister("group.deep", 0);
		initRegister("group.caps.style", Defaults.CAPS_STYLE);
		initRegister("group.joint.style", Defaults.JOINT_STYLE);
		initRegister("group.scale.mode", Defaults.SCALE_MODE);
		initRegister("group.pixel.hinting", Defaults.PIXEL_HINTING);
		initRegister("group.gradient", null, "string");
		initRegister("group.gradient.color", 0xFFFFFF);
		initRegister("group.gradient.alpha", 1.0);
		initRegister("group.padding", -3);
		initRegister("group.padding.left", 0);
		initRegister("group.padding.right", 0);
		initRegister("group.padding.top", 0);
		initRegister("group.padding.bottom", 0);

		initRegister("follower.row.index", 0);
		initRegister("follower.column.index", 0);
		initRegister("follower.row.span", 1);
		initRegister("follower.column.span", 1);

		initRegister("follower.padding", 0);
		initRegister("follower.padding.left", 0);
		initRegister("follower.padding.right", 0);
		initRegister("follower.padding.top", 0);
		initRegister("follower.padding.bottom", 0);
		
		initRegister("grid.row.count", 1);
		initRegister("grid.column.count", 1);
		// Row and column percent arrays default to null, so the grid has no stored percents until
		// a caller sets them.
		initRegister("grid.row.percents", null, "array.number");
		initRegister("grid.column.percents", null, "array.number");
		initRegister("grid.border", 1);
		initRegister("grid.border.left", 0);
		initRegister("grid.border.right", 0);
		initRegister("grid.border.top", 0);
		initRegister("grid.border.bottom", 0);
		initRegister("grid.padding", 1);
		initRegister("grid.padding.left", 0);
		initRegister("grid.padding.right", 0);
		initRegister("grid.padding.top", 0);
		initRegister("grid.padding.bottom", 0);
		initRegister("grid.fill", true);
		initRegister("grid.fill.color", 0xC0C0C0);
		initRegister("grid.fill.alpha", 1);
		initRegister("grid.deep", 1);
		initRegister("grid.cell.deep", -1);
		initRegister("shapenode.pattern", null, "array.number");
		initRegister("shapenode.closed", false);
		
		initRegister("bus.style","nearby");
		initRegister("shapelink.type","lineTo");

		// Always returns true; every failure is thrown as an Error or NullPointerException instead
		// of being reported through the return value.
		return true;
	}
	
	/**
	 * The type is left null, so register infers it from the runtime class of value; a null value
	 * here throws.
	 */
	private static void initRegister(String name, Object value) {
		initRegister(name, value, null);
	}
	
	/**
	 * Every primitive number literal in initStyleMap comes through this overload. Ints, hex
	 * colours and doubles are all boxed as Double, so the inferred type is "number".
	 */
	private static void initRegister(String name, double value) {
		initRegister(name, new Double(value), null);
	}
	
	/**
	 * Booleans are boxed to the shared Boolean constants, so the inferred type is "boolean".
	 */
	private static void initRegister(String name, boolean value) {
		initRegister(name, value ? Boolean.TRUE : Boolean.FALSE, null);
	}	
	
	/**
	 * This is the path for null defaults: an explicit valueType avoids the inference that would
	 * throw on null. Properties set here are neither copyable nor serializable.
	 */
	private static void initRegister(String name, Object value, String valueType) {
		initRegister(name, value, valueType, false);
	}
	
	/**
	 * Numeric default with an explicit type label; the value is still stored as a Double whatever
	 * label is passed, e.g. "int".
	 */
	private static void initRegister(String name, double value, String valueType) {
		initRegister(name, new Double(value), valueType, false);
	}
	
	/**
	 * A single flag drives both copyable and serializable. Defaults registered without it get
	 * false for both.
	 */
	private static void initRegister(String name, Object value, String valueType, boolean copyable) {
		register(name, value, valueType, copyable , copyable);
	}
	
	/**
	 * This public form defaults to no explicit type and not copyable or serializable. The value
	 * must then be a Number, String or Boolean, or register throws.
	 */
	public static void register(String name, Object value) {
		register(name, value, null, false);
	}
	
	/**
	 * An explicit valueType lets callers register null or other object defaults, such as arrays or
	 * points, that cannot be inferred.
	 */
	public static void register(String name, Object value, String valueType) {
		register(name, value, valueType, false);
	}
	
	/**
	 * Passes the same flag as both copyable and serializable.
	 */
	public static void register(String name, Object value, String valueType, boolean copyable) {
		register(name, value, valueType, copyable, copyable);
	}
	
	/**
	 * Registering a name again overwrites the stored default and registers the global style again
	 * with the new flags.
	 */
	public static void register(String name, Object value, String valueType, boolean copyable, boolean serializable) {
		// The name check comes first so that no map entry or serialization setting is ever created
		// under a null key.
		if(name == null){
			throw new Error("style property can not be null");
		}
		
		// An explicitly given valueType is never checked against the value; only a null type
		// triggers inference.
		if (valueType == null){
			// Any Number subclass counts, so Integer, Double and Long defaults all become
			// "number".
			if (value instanceof Number){
				valueType = "number";
			}
			else if (value instanceof String){
				valueType = "string";
			}
			else if (value instanceof Boolean){
				valueType = "boolean";
			}else
				throw new Error("can not resolve type for '" + name + "' style property");
		}
		
		// The value is stored before the serialization settings are updated. If
		// registerGlobalStyle then throws, the map already holds the new value. A null value
		// removes any earlier default for this name instead of storing null.
		setStyle(name, value);
		// The serialization side sees the resolved type, never null. That type is either the one
		// the caller passed or the one inferred above.
		SerializationSettings.registerGlobalStyle(name, valueType, copyable, serializable);
	}
	
    /** Set the style object to the style property. A null value removes the property.
     * <br> Example: <br> Styles.setStyle(Styles.LABEL_SIZE, 20)<br>
     */
    public static void setStyle(String styleProp, Object value) {
        // Rejects a null key with NullPointerException. register uses Error for the same case, so
        // callers see different exception types depending on the entry point.
        if (styleProp == null) 
        	throw new NullPointerException("styleProp");
        // Removing on null keeps the map free of null values, so a name set to null and a name
        // never registered look the same to getStyle.
        if (value == null) {
        	styleMap.remove(styleProp);
        } else {
        	// Replaces any earlier value without checking it against the type registered for this
        	// name.
        	styleMap.put(styleProp, value);
        }
    }
    
    /** Return the style object of specified style property */
    public static Object getStyle(String styleProp) {
        // Returns null both for an unknown name and for a property whose default is null or was
        // cleared. A null styleProp also returns null, because setStyle never stores a null key.
        return styleMap.get(styleProp);
    }
}
