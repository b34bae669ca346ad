package calralia;

/**
 * The interface for layers held in a LayerBox.
 *
 * @see calralia.Layer
 * @see calralia.LayerBox
 */
public interface ILayer extends IData {

    public boolean isVisible();

    public void setVisible(boolean visible);

    public boolean isMovable();

    public void setMovable(boolean movable);

    public boolean isEditable();

    public void setEditable(boolean editable);
}
