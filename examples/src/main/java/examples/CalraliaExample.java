package examples;

import calralia.AlarmSeverity;
import calralia.ElementBox;
import calralia.Group;
import calralia.IData;
import calralia.Node;
import calralia.SerializationSettings;
import calralia.ShapeLink;
import calralia.XMLSerializer;

import java.awt.geom.Point2D;

/**
 * Does the topology builder's part for 002_calralia: builds a box with a group of nodes, joined in
 * a chain by links with a bend point, gives the nodes alarms, writes the box to XML and reads the
 * XML back into a new box.
 * <p>
 * Arguments: nodes as {@code id[=Severity:count]} (Severity: Critical, Major, Minor, Warning,
 * Indeterminate). The box refuses a second node with the same ID and the alarm state a negative
 * count.
 */
public final class CalraliaExample {

    private CalraliaExample() {
    }

    public static void main(String[] args) throws Exception {
        // With no arguments, three nodes are used, two of them with alarms.
        String[] specs = args.length > 0 ? args : new String[] {"host1=Major:1", "array1=Critical:2", "array2"};
        // The topology builder registers its client properties once, for every serializer.
        SerializationSettings.registerGlobalClient("moID", "string");
        ElementBox box = new ElementBox("site");
        Group group = new Group("group");
        box.add(group);
        Node previous = null;
        try {
            for (int i = 0; i < specs.length; i++) {
                // "host1=Major:1" splits into [host1, Major, 1] and "array2" into [array2]. Only a
                // three-part spec sets alarms, so "x=Major" sets none.
                String[] spec = specs[i].split("[=:]");
                Node node = new Node(spec[0]);
                node.setName("NE " + spec[0]);
                // x steps by 120 and y alternates 0 and 80: (0,0), (120,80), (240,0).
                node.setLocation(i * 120, i % 2 * 80);
                node.setClient("moID", "mo-" + i);
                // The node goes into the group as a child and into the box as data.
                group.addChild(node);
                box.add(node);
                if (spec.length == 3) {
                    AlarmSeverity severity = AlarmSeverity.getByName(spec[1]);
                    if (severity == null) {
                        throw new IllegalArgumentException("Unknown severity '" + spec[1] + "'");
                    }
                    // A non-numeric count throws NumberFormatException, an
                    // IllegalArgumentException, so it is refused too.
                    node.getAlarmState().setNewAlarmCount(severity, Integer.parseInt(spec[2]));
                }
                if (previous != null) {
                    // Link ids join the end ids, e.g. "host1-array1".
                    ShapeLink link = new ShapeLink(previous.getID() + "-" + node.getID(), previous, node);
                    // The bend sits at the new node's x and the previous node's y. For the default
                    // nodes, that is (120,0) between (0,0) and (120,80).
                    link.addPoint(new Point2D.Double(node.getX(), previous.getY()));
                    box.add(link);
                }
                previous = node;
            }
        } catch (IllegalArgumentException e) {
            // A duplicate id, an unknown severity, a bad or negative count all end here with exit
            // code 1.
            System.out.println("refused: " + e.getMessage());
            System.exit(1);
        }

        String xml = new XMLSerializer(box, null).serialize();
        System.out.print(xml);
        // Created without a name; the name and all data come from the XML.
        ElementBox copy = new ElementBox();
        new XMLSerializer(copy, null).deserialize(xml);
        System.out.println("read back box '" + copy.getName() + "', " + copy.getDatas().size() + " data, roots "
            + ids(copy.getRoots().toArray()));
        for (Object data : copy.getDatas()) {
            if (data instanceof ShapeLink) {
                ShapeLink link = (ShapeLink) data;
                System.out.println("  link " + link.getID() + ": " + link.getFromNode().getID() + " -> "
                    + link.getToNode().getID() + " via " + link.getPoints());
            } else if (data instanceof Node) {
                Node node = (Node) data;
                System.out.println("  " + node.getClass().getSimpleName() + " " + node.getID() + " '"
                    + node.getName() + "' at " + node.getLocation() + ", moID " + node.getClient("moID")
                    + ", children " + ids(node.getChildren().toArray()) + ", alarms "
                    + node.getAlarmState().getNewAlarmCount() + " new, highest native "
                    + node.getAlarmState().getHighestNativeAlarmSeverity() + ", propagated "
                    + node.getAlarmState().getPropagateSeverity());
            }
        }
        System.exit(0);
    }

    private static String ids(Object[] datas) {
        StringBuilder sb = new StringBuilder("[");
        for (Object data : datas) {
            // No separator before the first id, while only "[" is in the buffer. Every element
            // must be an IData.
            sb.append(sb.length() > 1 ? ", " : "").append(((IData) data).getID());
        }
        return sb.append("]").toString();
    }
}
