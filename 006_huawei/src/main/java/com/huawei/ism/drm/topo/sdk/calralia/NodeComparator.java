/*
 * Orders topology nodes by the mean index, in a shared data list, of the nodes whose links end at
 * them; Locator uses it to sort sibling lists.
 */
package com.huawei.ism.drm.topo.sdk.calralia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import calralia.Link;
import calralia.Node;

public class NodeComparator implements Comparator<Object>, Serializable {
	private static final long serialVersionUID = 202472713827852370L;
	private List<Object> datas = null;

	public NodeComparator(List<Object> datas) {
		this.datas = datas;
	}

	@Override
	public int compare(Object d1, Object d2) {
		if ((d1 instanceof Node) && (d2 instanceof Node)) {
			return compare((Node) d1, (Node) d2);
		}

		// Any pair that is not two Nodes counts as equal, so under a stable sort such objects keep
		// their relative order.
		return 0;
	}

	private int compare(Node n1, Node n2) {
		double m1 = measure(n1);
		double m2 = measure(n2);
		return Double.compare(m1, m2);
	}

	// average position of the node's source nodes in the data list
	private double measure(Node node) {
		int sum = 0;
		int num = 0;
		List<Node> froms = getFromNodes(node);
		for (Node from : froms) {
			int index = this.datas.indexOf(from);
			if (index != -1) {
				sum += index;
				num++;
			}
		}

		// Example: sources at indexes 2 and 7 give 4.5. Sources missing from the list are skipped;
		// if none remain the score is 0.0.
		return num > 0 ? (double) sum / num : 0.0D;
	}

	private List<Node> getFromNodes(Node node) {
		List<Node> nodes = new ArrayList();
		List<Link> links = node.getToLinks();

		if (links != null) {
			for (Link link : links) {
				nodes.add(link.getFromNode());
			}
		}

		return nodes;
	}
}
