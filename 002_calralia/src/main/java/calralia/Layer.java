package calralia;

/**
 * <p>
 * The class Layer is the default layer type of the calralia component structure.
 * </p>
 *
 * @see Node
 * @see Link
 * @see ElementBox
 * @see LayerBox
 */
public class Layer extends Data implements ILayer {

	/**
	 * All three flags start true, so a new layer is shown, movable and editable until a setter
	 * turns one off.
	 */
	private boolean visible = true;
	private boolean movable = true;
	private boolean editable = true;

	public Layer(Object id) {
		this(id, null);
	}

	public Layer(Object id, String name) {
		super(id);
		this.setName(name);
	}

	/**
	 * The method isVisible is used for getting the value of Layer.visible.
	 *
	 * @return The value of the property Layer.visible.
	 * @see #setVisible
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * The method setVisible is used for setting the value of Layer.visible.
	 *
	 * @param visible The value of the property Layer.visible to set.
	 * @see #isVisible
	 */
	public void setVisible(boolean visible) {
		// The old value is read before the assignment so listeners receive both the previous and
		// the new state.
		boolean oldVisible = this.visible;
		this.visible = visible;
		dispatchPropertyChangeEvent("visible", oldVisible, visible);
	}

	/**
	 * The method isMovable is used for getting the value of Layer.movable.
	 *
	 * @return The value of the property Layer.movable.
	 * @see #setMovable
	 */
	public boolean isMovable() {
		return movable;
	}

	/**
	 * The method setMovable is used for setting the value of Layer.movable.
	 *
	 * @param movable The value of the property Layer.movable to set.
	 * @see #isMovable
	 */
	public void setMovable(boolean movable) {
		// Same pattern as setVisible: capture, assign, then notify with both values.
		boolean oldmovable = this.movable;
		this.movable = movable;
		dispatchPropertyChangeEvent("movable", oldmovable, movable);
	}

	/**
	 * The method isEditable is used for getting the value of ILayer.editable.
	 *
	 * @return The value of the property ILayer.editable.
	 * @see #setEditable
	 */
	public boolean isEditable() {
		return editable;
	}

	/**
	 * The method setEditable is used for setting the value of ILayer.editable.
	 *
	 * @param editable The value of the property ILayer.editable to set.
	 * @see #isEditable
	 */
	public void setEditable(boolean editable) {
		// Same pattern as setVisible: capture, assign, then notify with both values.
		boolean oldEditable = this.editable;
		this.editable = editable;
		dispatchPropertyChangeEvent("editable", oldEditable, editable);
	}

}
