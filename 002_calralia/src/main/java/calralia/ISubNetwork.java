package calralia;

/**
 * Marker interface for elements that stand for a sub network.
 *
 * @see calralia.SubNetwork
 */
public interface ISubNetwork extends IElement {
}
