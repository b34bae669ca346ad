package calralia;

/**
 * <p>
 * The class Link represents the relationship between two Nodes.
 * Apart from the basic parameters inherited from Element,
 * you must also set the fromNode and toNode attribute of a Link.
 * </p>
 *
 * @see ElementBox
 */

public class Link extends Element {

	private Node fromNode = null;
	private Node toNode = null;

	public Link() {
		this(null);
	}

	public Link(Object id) {
		this(id, null, null);
	}

	public Link(Node fromNode, Node toNode) {
		this(null, fromNode, toNode);
	}

	/**
	 * The setters are used instead of plain field writes so each node records this link in its
	 * link lists.
	 */
	public Link(Object id, Node fromNode, Node toNode) {
		super(id);
		this.setFromNode(fromNode);
		this.setToNode(toNode);
		// Every link gets this selection style on construction; a caller can override it
		// afterwards.
		this.setStyle("select.distance", 2);

		this.setIcon(Defaults.ICON_LINK);

	}

	/**
	 * The method getFromNode is used to get the Node object where the line starts.
	 *
	 * @return The Node object where the line starts.
	 * @see #setFromNode
	 */
	public Node getFromNode() {
		return fromNode;
	}

	/**
	 * The method setFromNode is used to set the Node object where the line starts.
	 * PropertyChangeEvent "fromNode" will be triggered.
	 *
	 * @param fromNode The Node object where the line starts.
	 * @see #getFromNode
	 */
	public void setFromNode(Node fromNode) {
		// Setting the same node again is a no-op. This avoids removing and re-adding the link in
		// the node's lists and sends no event.
		if (this.fromNode == fromNode) {
			return;
		}
		Node oldFromNode = this.fromNode;
		// Detaching from the old node before attaching to the new one keeps both nodes' lists
		// consistent. Each node's looped-link set is then recomputed against the current ends.
		if (oldFromNode != null) {
			oldFromNode.removeFromLink(this);
		}
		this.fromNode = fromNode;
		if (this.fromNode != null) {
			this.fromNode.addFromLink(this);
		}
		dispatchPropertyChangeEvent("fromNode", oldFromNode, fromNode);
	}

	/**
	 * The method getToNode is used to get the Node object where the line ends.
	 *
	 * @return the designed Node object
	 * @see #setToNode
	 */
	public Node getToNode() {
		return toNode;
	}

	/**
	 * The method setToNode is used to set the Node object where the line ends.
	 * PropertyChangeEvent "toNode" will be triggered.
	 *
	 * @param toNode The Node object where the line ends.
	 * @see #getToNode
	 */
	public void setToNode(Node toNode) {
		// Mirrors setFromNode: no change, no list churn and no event.
		if (this.toNode == toNode) {
			return;
		}
		Node oldToNode = this.toNode;
		if (oldToNode != null) {
			oldToNode.removeToLink(this);
		}
		this.toNode = toNode;
		if (this.toNode != null) {
			this.toNode.addToLink(this);
		}
		dispatchPropertyChangeEvent("toNode", oldToNode, toNode);
	}

	/**
	 * The method isLooped is used to verify whether the line starting point is same as the line terminal.
	 *
	 * @return true,if the line starting point is same as the line terminal;
	 *         otherwise, return false.
	 */
	public boolean isLooped() {
		// Two null ends are equal but do not count as a loop; both ends must be the same non-null
		// node.
		return fromNode == toNode && fromNode != null && toNode != null;
	}

	/**
	 * Both endpoints are written after the inherited element data.
	 */
	public void serializeXML(XMLSerializer serializer, IData brother) {
		super.serializeXML(serializer, brother);
		serializeProperty(serializer, "fromNode", brother);
		serializeProperty(serializer, "toNode", brother);
	}
}
