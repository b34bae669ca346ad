package calralia;

/**
 * Marker interface for elements that only hold a place.
 *
 * @see calralia.Dummy
 */
public interface IDummy extends IElement {
}
