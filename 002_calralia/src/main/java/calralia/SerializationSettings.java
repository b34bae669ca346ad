package calralia;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * The configuration of the common serialization to XML for all the objects of ElementBox and LayerBox,
 * and the member method for each object is used for the configuration serialization
 * for any single object during the wrapping sequence.
 * If you need to define the corresponding value of a certain property,
 * style or extended variable like "layerID", you will first need to use the method "registerProperty(property,classType)",
 * "registerStyle(property,classType)" or "registerClient(client,classType)" respectively.
 * </p>
 *
 * @see ElementBox
 * @see LayerBox
 */
public class SerializationSettings {

	/**
	 * Global defaults. Each new instance reads them once at construction, so later changes do not
	 * affect existing instances.
	 */
	public static boolean globalDataBoxSerializable = true;
	public static boolean globalLayerBoxSerializable = true;
	public static boolean globalStyleSerializable = true;
	public static boolean globalClientSerializable = true;
	private static final Map globalPropertyMap = new HashMap();
	private static final Map globalPropertyCdata = new HashMap(); //Map<String,Boolean>
	private static final Map globalStyleMap = new HashMap();
	private static final Map globalStyleCdata = new HashMap(); //Map<String,Boolean>
	private static final Map globalClientMap = new HashMap();
	private static final Map globalClientCdata = new HashMap(); //Map<String,Boolean>

	/**
	 * These copy the global flag values when the instance is created.
	 */
	public boolean dataBoxSerializable = globalDataBoxSerializable;
	public boolean layerBoxSerializable = globalLayerBoxSerializable;
	public boolean styleSerializable = globalStyleSerializable;
	public boolean clientSerializable = globalClientSerializable;
	/**
	 * Instance maps are initialized from the global maps at construction. Instance registrations
	 * go into these maps, not the globals.
	 */
	private Map propertyMap = Utils.clone(globalPropertyMap);
	private Map propertyCdata = Utils.clone(globalPropertyCdata);
	private Map styleMap = Utils.clone(globalStyleMap);
	private Map styleCdata = Utils.clone(globalStyleCdata);
	private Map clientMap = Utils.clone(globalClientMap);
	private Map clientCdata = Utils.clone(globalClientCdata);

	/**
	 * The method getGlobalPropertyType is used for getting default class mode (ID type) of ILayerElement in correspondence to specified attribute name of Elementbox or LayerBox.
	 *
	 * @param property The designated property name.
	 * @return The ID type specified for the {@link ElementBox} or {@link LayerBox}.
	 * @see #registerGlobalProperty
	 * @see SerializationSettings#getPropertyType
	 */
	public static String getGlobalPropertyType(String property) {
		return toString(globalPropertyMap.get(property));
	}

	/**
	 * The method registerGlobalProperty is user to register the default class mode (ID type) of ILayerElement in correspondence to specified attribute name ElementBox or LayerBox.
	 * The value is not stored as CDATA, and an already registered property is overwritten.
	 * <p/>
	 * The registration method is that of the following sample code:
	 * SerializationSettings.registerGlobalProperty("name","String") or
	 * SerializationSettings.registerGlobalProperty("layerId","Integer")
	 *
	 * @param property  The designated property name.
	 * @param classType The ID type.
	 * @see SerializationSettings#getGlobalPropertyType
	 * @see #registerGlobalProperty(String, String,boolean,boolean)
	 */
	public static void registerGlobalProperty(String property, String classType) {
		// Defaults to non-CDATA storage and overwriting.
		registerGlobalProperty(property, classType, false);
	}

	/**
	 * The method registerGlobalProperty is to register the default class mode and data mode (ID type) of ILayerElement corresponding to the specified property of the ElementBox and LayerBox.
	 * An already registered property is overwritten.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * 1. if property value is stored in the parameters of Attribute: <br>
	 * {@code SerializationSettings.registerGlobalProperty("name","String",false) or  }
	 * {@code SerializationSettings.registerGlobalProperty("layerId","Integer",false)  }
	 * <br>
	 * <br>
	 * 2. if property value is stored in the parameters of CDATA: <br>
	 * {@code SerializationSettings.registerGlobalProperty("image","String",true) }
	 *
	 * @param property  The designated property name.
	 * @param classType The ID type.
	 * @param cdata     Whether the value of the property is stored as CDATA.
	 * @see SerializationSettings#getGlobalPropertyType
	 * @see #registerGlobalProperty(String, String,boolean,boolean)
	 */
	public static void registerGlobalProperty(String property, String classType, boolean cdata) {
		// Defaults to overwriting an earlier registration.
		registerGlobalProperty(property, classType, cdata, true);
	}

	/**
	 * The method registerGlobalProperty is to register the default class mode and data mode (ID type) of ILayerElement corresponding to the specified property of the ElementBox or LayerBox.
	 *
	 * @param property   The designated property name.
	 * @param classType  The ID type.
	 * @param cdata      Whether the value of the property is stored as CDATA.
	 * @param overwirte Set to true to overwrite the already registered property.
	 * @see SerializationSettings#getGlobalPropertyType
	 */
	public static void registerGlobalProperty(String property, String classType, boolean cdata, boolean overwirte) {
		// With overwrite false, the first registration of a property is kept and the new type and
		// CDATA flag are both ignored.
		if (!overwirte && globalPropertyMap.containsKey(property)) {
			return;
		}
		globalPropertyMap.put(property, classType);
		// The flag is autoboxed to Boolean, which is what toBoolean expects.
		globalPropertyCdata.put(property, cdata);
	}

	/**
	 * The method getGlobalStyleType is used for getting the default class mode (ID type) of ILayerElement in correspondence to specified Style name of ElementBox or LayerBox.
	 *
	 * @param property The specified Style name.
	 * @return The ID type specified for the {@link ElementBox} or {@link LayerBox}.
	 * @see #registerGlobalStyle
	 */
	public static String getGlobalStyleType(String property) {
		return toString(globalStyleMap.get(property));
	}

	/**
	 * The method registerGlobalStyle is user to register the default class mode (ID type) of ILayerElement in correspondence to specified Style name of ElementBox or LayerBox.
	 * The value is not stored as CDATA, and an already registered style is overwritten.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * SerializationSettings.registerGlobalStyle("style.name","String") or
	 * SerializationSettings.registerGlobalStyle("style.tableId","Integer") <br>
	 *
	 * @param property  The specified style name.
	 * @param classType The ID type.
	 * @see SerializationSettings#getGlobalStyleType
	 * @see #registerGlobalStyle(String,String,boolean,boolean)
	 */
	public static void registerGlobalStyle(String property, String classType) {
		registerGlobalStyle(property, classType, false);
	}

	/**
	 * The method registerGlobalStyle is user to register the default class mode (ID type) and data mode of ILayerElement in correspondence to specified Style name of ElementBox or LayerBox.
	 * An already registered style is overwritten.
	 * <p/>
	 * The registration method is that of the following sample code: <br>
	 * 1. use property value in Attribute format: <br>
	 * {@code SerializationSettings.registerGlobalStyle("style.name","String",false)}
	 * or
	 * {@code SerializationSettings.registerGlobalStyle("style.tableId","Integer",false)} <br>
	 * <br>
	 * 2. use property value in CDATA format: <br>
	 * {@code SerializationSettings.registerGlobalStyle("style.image","String",true)}   <br>
	 *
	 * @param property  The specified style name.
	 * @param classType The ID type.
	 * @param cdata     Whether the value of the style is stored as CDATA.
	 * @see SerializationSettings#getGlobalStyleType
	 * @see #registerGlobalStyle(String,String,boolean,boolean)
	 */
	public static void registerGlobalStyle(String property, String classType, boolean cdata) {
		registerGlobalStyle(property, classType, cdata, true);
	}

	/**
	 * The method registerGlobalStyle is user to register the default class mode (ID type) and data mode of ILayerElement in correspondence to specified Style name of ElementBox or LayerBox.
	 *
	 * @param property   The specified style name.
	 * @param classType  The ID type.
	 * @param cdata      Whether the value of the style is stored as CDATA.
	 * @param overwrite Set to true to overwrite the already registered style.
	 * @see SerializationSettings#getGlobalStyleType
	 */
	public static void registerGlobalStyle(String property, String classType, boolean cdata, boolean overwrite) {
		// With overwrite false, the first registration of a style is kept unchanged.
		if (!overwrite && globalStyleMap.containsKey(property)) {
			return;
		}
		globalStyleMap.put(property, classType);
		globalStyleCdata.put(property, cdata);
	}

	/**
	 * The method getGlobalClientType is used for getting the default class mode (ID type) of Client element in correspondence to specified Property name of ElementBox or LayerBox.
	 *
	 * @param property The specified property Name.
	 * @return The ID type specified for the {@link ElementBox} or {@link LayerBox}.
	 * @see #registerGlobalClient
	 */
	public static String getGlobalClientType(String property) {
		return toString(globalClientMap.get(property));
	}

	/**
	 * The method registerGlobalClient is used for registering the default class mode (ID type) of Client element in correspondence to specified Property name of ElementBox or LayerBox.
	 * The value is not stored as CDATA, and an already registered client element is overwritten.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * SerializationSettings.registerGlobalClient("client.name","String") or
	 * SerializationSettings.registerGlobalClient("client.tableId","Integer")<br>
	 *
	 * @param property  The specified property Name.
	 * @param classType The ID type.
	 * @see SerializationSettings#getGlobalClientType
	 * @see #registerGlobalClient(String,String,boolean,boolean)
	 */
	public static void registerGlobalClient(String property, String classType) {
		registerGlobalClient(property, classType, false);
	}

	/**
	 * The method registerGlobalClient is used for registering the default class mode (ID type) and data mode of Client element which correspond to specified Property name of ElementBox or LayerBox.
	 * An already registered client element is overwritten.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * 1. use property value in Attribute format: <br>
	 * SerializationSettings.registerGlobalClient("client.name","String",false) or
	 * SerializationSettings.registerGlobalClient("client.tableId","Integer",false)<br>
	 * <br>
	 * 2. use property value in CDATA format:<br>
	 * SerializationSettings.registerGlobalClient("client.image","String",true)<br>
	 *
	 * @param property  The specified property Name.
	 * @param classType The ID type.
	 * @param cdata     Whether the value of the client property is stored as CDATA.
	 * @see SerializationSettings#getGlobalClientType
	 * @see #registerGlobalClient(String,String,boolean,boolean)
	 */
	public static void registerGlobalClient(String property, String classType, boolean cdata) {
		registerGlobalClient(property, classType, cdata, true);
	}

	/**
	 * The method registerGlobalClient is used for registering the default class mode (ID type) and data mode of Client element which correspond to specified Property name of ElementBox or LayerBox.
	 *
	 * @param property   The specified property Name.
	 * @param classType  The ID type.
	 * @param cdata      Whether the value of the client property is stored as CDATA.
	 * @param overwrite Set to true to overwrite the already registered client element.
	 * @see SerializationSettings#getGlobalClientType
	 */
	public static void registerGlobalClient(String property, String classType, boolean cdata, boolean overwrite) {
		// With overwrite false, the first registration of a client key is kept unchanged.
		if (!overwrite && globalClientMap.containsKey(property)) {
			return;
		}
		globalClientMap.put(property, classType);
		globalClientCdata.put(property, cdata);
	}

	/**
	 * The method isGlobalPropertyCdata is user to get Boolean value which indicate whether
	 * the registered property value is supplied in CDATA parameter format of XML.
	 *
	 * @param property The specified property Name.
	 * @return true if the registered property value is supplied in CDATA parameter format or false.
	 */
	public static boolean isGlobalPropertyCdata(String property) {
		// An unregistered property reads as false, meaning not CDATA.
		return toBoolean(globalPropertyCdata.get(property));
	}

	/**
	 * The method isGlobalStyleCdata is user to get Boolean value which indicate whether
	 * the registered attribute style value is supplied in CDATA parameter format of XML.
	 *
	 * @param property The specified style Name.
	 * @return true if the registered property value is supplied in CDATA parameter format or false.
	 */
	public static boolean isGlobalStyleCdata(String property) {
		return toBoolean(globalStyleCdata.get(property));
	}

	/**
	 * The method isGlobalClientCdata is user to get Boolean value which indicate whether
	 * the registered attribute of Client value is supplied in CDATA parameter format of XML.
	 *
	 * @param property The specified client property Name.
	 * @return true if the registered property value is supplied in CDATA parameter format or false.
	 */
	public static boolean isGlobalClientCdata(String property) {
		return toBoolean(globalClientCdata.get(property));
	}

	/**
	 * The method getPropertyType is used for getting the class mode (ID type) of ILayerElement in correspondence with the specified attribute name.
	 *
	 * @param property The specified attribute name.
	 * @return The ID type.
	 * @see #registerProperty
	 */
	public String getPropertyType(String property) {
		return toString(propertyMap.get(property));
	}

	/**
	 * The method registerProperty is user to register the class mode (ID type) of ILayerElement in correspondence to the specified attribute name.
	 * The value is not stored as CDATA.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * settings.registerProperty("name","String") or
	 * settings.registerProperty("layerId","Integer") <br>
	 *
	 * @param property  The specified attribute name.
	 * @param classType The ID type.
	 * @see #getPropertyType
	 */
	public void registerProperty(String property, String classType) {
		registerProperty(property, classType, false);
	}

	/**
	 * the method registerProperty is used for registering class mode (ID type) and data mode of ILayerElement corresponding to specified attribute name.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * 1. if property value is stored in the parameters of Attribute: <br>
	 * settings.registerProperty("name","String",false) or
	 * settings.registerProperty("layerId","Integer",false) <br>
	 * <br>
	 * 2. if property value is stored in the parameters of CDATA: <br>
	 * settings.registerProperty("image","String",true)<br>
	 *
	 * @param property  The specified attribute name.
	 * @param classType The ID type.
	 * @param cdata     Whether the value of the property is stored as CDATA.
	 * @see #getPropertyType
	 * @see SerializationSettings#getGlobalPropertyType
	 */
	public void registerProperty(String property, String classType, boolean cdata) {
		// Instance registration always overwrites; there is no keep-first option here.
		propertyMap.put(property, classType);
		propertyCdata.put(property, cdata);
	}

	/**
	 * The method getStyleType is used for getting the class mode (ID type) of ILayerElement in correspondence to the specified style name.
	 *
	 * @param style The specified style name.
	 * @return the designated class mode
	 * @see #registerStyle
	 */
	public String getStyleType(String style) {
		return toString(styleMap.get(style));
	}

	/**
	 * The method registerStyle is user to register the class mode (ID type) of ILayerElement in correspondence to the specified style name.
	 * The value is not stored as CDATA.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * settings.registerStyle("style.name","String") or
	 * settings.registerStyle("style.tableId","Integer")<br>
	 *
	 * @param style     The specified style name.
	 * @param classType The ID type.
	 * @see #getStyleType
	 * @see #registerStyle(String,String,boolean)
	 */
	public void registerStyle(String style, String classType) {
		registerStyle(style, classType, false);
	}

	/**
	 * The method registerStyle is used for registering the class mode (ID type) and data mode of ILayerElement in correspondence to the specified style name.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * 1. use property value in Attribute format: <br>
	 * settings.registerStyle("style.name","String",false) or
	 * settings.registerStyle("style.tableId","Integer",false)<br>
	 * <br>
	 * 2. use property value in CDATA format:<br>
	 * settings.registerStyle("style.image","String",true)<br>
	 *
	 * @param style     The specified style name.
	 * @param classType The ID type.
	 * @param cdata     Whether the value of the style is stored as CDATA.
	 * @see #getStyleType
	 * @see SerializationSettings#getGlobalStyleType
	 */
	public void registerStyle(String style, String classType, boolean cdata) {
		// Instance registration always overwrites an earlier entry for the style.
		styleMap.put(style, classType);
		styleCdata.put(style, cdata);
	}

	/**
	 * The method getClientType is used for getting the class mode of Client element in correspondence to the specified client property name.
	 *
	 * @param client The specified client property name.
	 * @return The class mode (ID type) of the Client element.
	 * @see #registerClient
	 */
	public String getClientType(String client) {
		return toString(clientMap.get(client));
	}

	/**
	 * The method registerClient is user to register the class mode of Client element in correspondence to the specified client property name.
	 * The value is not stored as CDATA.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * settings.registerClient("client.name","String") or
	 * settings.registerClient("client.tableId","Integer") <br>
	 *
	 * @param client    The specified client property name.
	 * @param classType The class mode (ID type).
	 * @see #getClientType
	 * @see #registerClient(String,String,boolean)
	 */
	public void registerClient(String client, String classType) {
		registerClient(client, classType, false);
	}

	/**
	 * The method registerClient is used for registering the class mode and data mode of Client element in correspondence to the specified client property name.
	 * <p/>
	 * The registration method is that of the following sample code:<br>
	 * 1. use property value in Attribute format: <br>
	 * settings.registerClient("client.name","String",false) or
	 * settings.registerClient("client.tableId","Integer",false) <br>
	 * <br>
	 * 2. use property value in CDATA format:<br>
	 * settings.registerClient("client.image","String",true)<br>
	 *
	 * @param client    The specified client property name.
	 * @param classType The class mode (ID type).
	 * @param cdata     Whether the value of the client property is stored as CDATA.
	 * @see #getClientType
	 * @see SerializationSettings#getGlobalClientType
	 */
	public void registerClient(String client, String classType, boolean cdata) {
		// Instance registration always overwrites an earlier entry for the client key.
		clientMap.put(client, classType);
		clientCdata.put(client, cdata);
	}

	/**
	 * The method isPropertyCdata is user to get Boolean value which indicate whether
	 * the registered property value is supplied in CDATA parameter format of XML.
	 *
	 * @param property The specified property Name.
	 * @return true if the registered property value is supplied in CDATA parameter format or false.
	 */
	public boolean isPropertyCdata(String property) {
		return toBoolean(propertyCdata.get(property));
	}

	/**
	 * The method isStyleCdata is user to get Boolean value which indicate whether
	 * the registered attribute style value is supplied in CDATA parameter format of XML.
	 *
	 * @param property The specified style Name.
	 * @return true if the registered property value is supplied in CDATA parameter format or false.
	 */
	public boolean isStyleCdata(String property) {
		return toBoolean(styleCdata.get(property));
	}

	/**
	 * The method isClientCdata is user to get Boolean value which indicate whether
	 * the registered attribute of Client value is supplied in CDATA parameter format of XML.
	 *
	 * @param property The specified client property Name.
	 * @return true if the registered property value is supplied in CDATA parameter format or false.
	 */
	public boolean isClientCdata(String property) {
		return toBoolean(clientCdata.get(property));
	}

	/**
	 * Null or any non-Boolean value yields false, so a missing entry means "not CDATA".
	 */
	public static boolean toBoolean(Object o) {
		if (o == null) {
			return false;
		}
		if (o instanceof Boolean) {
			return (Boolean) o;
		}
		return false;
	}

	/**
	 * A missing entry yields null, not the string "null".
	 */
	public static String toString(Object o) {
		return o == null ? null : o.toString();
	}

}
