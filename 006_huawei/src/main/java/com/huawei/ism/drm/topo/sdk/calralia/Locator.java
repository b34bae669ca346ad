/*
 * Reorders the children of a node inside the context's element-box data list. The siblings are
 * sorted by the average list position of the nodes whose links end at them, then put back directly
 * after their parent. Sorting uses NodeComparator over that same list, and the protected compare,
 * measure and getFromNodes here repeat its scoring.
 */
package com.huawei.ism.drm.topo.sdk.calralia;

import com.huawei.ism.drm.topo.sdk.context.TopoContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calralia.IData;
import calralia.Link;
import calralia.Node;

public class Locator {
	private transient TopoContext context = null;

	public Locator(TopoContext context) {
		this.context = context;
	}

	public void locate(Node element) {
		IData parent = element.getParent();

		if (parent == null) {
			return;
		}

		// reorder the siblings and place them right after their parent
		List children = parent.getChildren();
		// With zero or one child there is nothing to reorder. Scores come from positions in the
		// list before removal: children scoring 4.0 and 1.5 are placed as [second, first].
		if ((children != null) && (children.size() > 1)) {
			List<Object> datas = this.context.getElementBox().getDatas();
			Collections.sort(children, new NodeComparator(datas));
			// The parent index is taken after the siblings are removed, so siblings that came
			// before the parent do not shift it.
			datas.removeAll(children);
			// If the parent is not in the list, indexOf gives -1, so the children are inserted at
			// the front.
			int index = datas.indexOf(parent);
			datas.addAll(index + 1, children);
		}
	}

	protected int compare(Node n1, Node n2) {
		double m1 = measure(n1);
		double m2 = measure(n2);
		return Double.compare(m1, m2);
	}

	protected double measure(Node node) {
		int sum = 0;
		int num = 0;
		List<Node> froms = getFromNodes(node);

		List datas = this.context.getElementBox().getDatas();

		for (Node from : froms) {
			int index = datas.indexOf(from);
			if (index != -1) {
				sum += index;
				num++;
			}
		}

		// A node with no incoming links, or whose sources are all absent from the list, scores 0.0
		// and sorts first.
		return num > 0 ? (double) sum / num : 0.0D;
	}

	protected List<Node> getFromNodes(Node node) {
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
