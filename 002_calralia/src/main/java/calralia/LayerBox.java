package calralia;

import java.util.List;

/**
 * <p>
 * A collection class is used for the storage and management of ILayer objects.
 * By default, the collection contains a default layer, which can't be removed.
 * </p>
 *
 * @see ElementBox
 */
public class LayerBox extends DataBox {

	private final ElementBox elementBox;
	private final ILayer defaultLayer;

	/**
	 * Package-private, so boxes are created through ElementBox. The default layer is added here,
	 * so a new box always holds at least one layer.
	 */
	LayerBox(ElementBox elementBox) {
		super();
		this.elementBox = elementBox;
		// The default layer is built from fixed defaults, so its ID is the same in every box.
		defaultLayer = new Layer(Defaults.LAYER_DEFAULT_ID, Defaults.LAYER_DEFAULT_NAME);
		this.add(defaultLayer);
	}

	/**
	 * The method getElementBox is used for getting the value of LayerBox.elementBox.
	 *
	 * @return The value of the property LayerBox.elementBox.
	 */
	public ElementBox getElementBox() {
		return elementBox;
	}

	/**
	 * The method getDefaultLayer is used for getting the value of LayerBox.defaultLayer.
	 *
	 * @return The value of the property LayerBox.defaultLayer.
	 */
	public ILayer getDefaultLayer() {
		return defaultLayer;
	}

	/**
	 * The method add is used for adding an ILayer object to the container.
	 *
	 * @param data The ILayer object to be added.
	 * @param index the position in the list at which to insert the object.
	 */
	public void add(IData data, int index) {
		// Anything that is not an ILayer is rejected before it reaches the underlying list.
		if (!(data instanceof ILayer)) {
			throw new IllegalArgumentException("Only ILayer can be added into LayerBox");
		}
		super.add(data, index);
	}

	/**
	 * The method removeByID is used to remove an ILayer object with the specified ID from a container.
	 *
	 * @param id The identification value for the removed object.
	 */
	public void removeByID(Object id) {
		// This guard keeps the default layer in the box; clear() relies on it by skipping that
		// layer.
		if (defaultLayer.getID().equals(id)) {
			throw new IllegalArgumentException("Can not remove default layer");
		}
		super.removeByID(id);
	}

	/**
	 * The getLayer method returns the ILayer object with the given id.
	 *
	 * @param id the specified layer id.
	 * @return the ILayer object with the specified id
	 *         or <code>null</code>  if no such object exists in the collection.
	 */
	public ILayer getLayerByID(Object id) {
		IData data = getDataByID(id);
		if (data != null && data instanceof ILayer) {
			return (ILayer) data;
		}
		return null;
	}

	/**
	 * The method getLayerByElement is used to get the ILayer object where the IElement object is located.
	 *
	 * @param element An IElement object.
	 * @return The ILayer object that contains the specified element object.
	 */
	public ILayer getLayerByElement(IElement element) {
		// A null element has no layer and yields null, not the default layer.
		if (element == null) {
			return null;
		}
		ILayer layer = (ILayer) getDataByID(element.getLayerID());
		// An element whose layer ID matches no layer in this box is treated as belonging to the
		// default layer.
		if (layer == null) {
			return defaultLayer;
		}
		return layer;
	}

	/**
	 * The method clear is used to remove all ILayer objects except the default layer from the container.
	 */
	public void clear() {
		List list = toDatas();
		// The size is read once, before any removal, and the loop walks the list returned by
		// toDatas.
		int size = list.size();
		for (int i = 0; i < size; i++) {
			ILayer layer = (ILayer) list.get(i);
			if (layer != defaultLayer) {
				this.removeByID(layer.getID());
			}
		}
	}

}
