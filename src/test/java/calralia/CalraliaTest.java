/*
 * Unit tests for the calralia element model, each building its own objects with no state shared
 * between tests. They cover removal that cascades through children and links in an ElementBox, and
 * layer lookup with a protected default layer. They also check Follower placement against a host
 * or a Grid cell, alarm severity propagating from children to a parent, and style lookup falling
 * back to global defaults. The last test runs an XML round trip that must restore order,
 * hierarchy, links, client properties, styles and layers.
 */
package calralia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class CalraliaTest {

    @Test
    void removingADataTakesItsChildrenAndLinksOutOfTheBox() {
        ElementBox box = new ElementBox();
        Node parent = new Node("p");
        Node child = new Node("c");
        Node other = new Node("o");
        parent.addChild(child);
        box.add(parent);
        box.add(child);
        box.add(other);
        // The link joins the child to the unrelated node; once the child goes, the link must go as
        // well and leave the other node with no links.
        box.add(new Link("l", child, other));

        box.removeByID("p");

        assertEquals(Arrays.asList(other), box.getDatas());
        assertNull(box.getDataByID("c"));
        // With its only link gone, the other node reports null rather than an empty list.
        assertNull(other.getLinks());
        assertThrows(IllegalArgumentException.class, () -> box.add(new Data()));
    }

    @Test
    void anElementBelongsToItsLayerOrElseTheDefaultOne() {
        LayerBox layers = new ElementBox().getLayerBox();
        Layer top = new Layer("top", "Top");
        layers.add(top);
        Node node = new Node();
        node.setLayerID("top");

        assertSame(top, layers.getLayerByElement(node));
        assertSame(layers.getDefaultLayer(), layers.getLayerByElement(new Node()));
        assertThrows(IllegalArgumentException.class, () -> layers.removeByID(Defaults.LAYER_DEFAULT_ID));
        // A String built with new is a distinct object from any literal, so this checks that the
        // refusal compares IDs by content, not by reference.
        assertThrows(IllegalArgumentException.class, () -> layers.removeByID(new String("default")));
    }

    @Test
    void aFollowerFillsItsGridCellAndMovesWithTheGrid() {
        Grid grid = new Grid();
        grid.setSize(100, 100);
        grid.setStyle("grid.row.count", 2);
        grid.setStyle("grid.column.count", 2);
        Follower follower = new Follower();
        // Indexes are zero-based: row 1, column 1 of a 2 by 2 grid over 100 by 100 is the
        // lower-right 50 by 50 cell starting at 50,50, and the follower is expected inset to 51,51
        // with size 47 by 47.
        follower.setStyle("follower.row.index", 1);
        follower.setStyle("follower.column.index", 1);

        follower.setHost(grid);
        assertEquals(new Rectangle2D.Double(51, 51, 47, 47), follower.getRect());
        // Moving the grid 10 along x shifts the follower by the same 10, to 61, and leaves its
        // size unchanged.
        grid.setLocation(10, 0);
        assertEquals(new Rectangle2D.Double(61, 51, 47, 47), follower.getRect());
    }

    @Test
    void aFollowerMovesByItsHostsMove() {
        Node host = new Node();
        Follower follower = new Follower();
        follower.setHost(host);
        // The follower's own location is set once it has a host; the host's later move from its
        // initial place to 10,20 is added to it as a delta, giving 15,25.
        follower.setLocation(5, 5);

        host.setLocation(10, 20);

        assertEquals(new Point2D.Double(15, 25), follower.getLocation());
    }

    @Test
    void theMostSevereChildAlarmPropagatesToTheParent() {
        Node parent = new Node();
        Node a = new Node();
        Node b = new Node();
        parent.addChild(a);
        parent.addChild(b);

        a.getAlarmState().setNewAlarmCount(AlarmSeverity.CRITICAL, 1);
        b.getAlarmState().increaseAcknowledgedAlarm(AlarmSeverity.MINOR);
        assertSame(AlarmSeverity.CRITICAL, parent.getAlarmState().getPropagateSeverity());

        a.getAlarmState().acknowledgeAlarm(AlarmSeverity.CRITICAL);
        // After the critical alarm is acknowledged and cleared, the other child's acknowledged
        // minor alarm remains, so acknowledged alarms still count toward propagation.
        a.getAlarmState().clear();
        assertSame(AlarmSeverity.MINOR, parent.getAlarmState().getPropagateSeverity());

        // With propagation off, the parent holds no alarms of its own, so its state reads as
        // empty.
        parent.getAlarmState().setEnablePropagation(false);
        assertTrue(parent.getAlarmState().isEmpty());
    }

    @Test
    void aStyleFallsBackToTheGlobalDefault() {
        Node node = new Node();
        // The one-argument getStyle falls back to the global default, a Double 1.0; passing false
        // skips that fallback and yields null.
        assertEquals(1.0, node.getStyle("grid.row.count"));
        assertNull(node.getStyle("grid.row.count", false));

        node.setStyle("grid.row.count", 3);
        assertEquals(3, node.getStyle("grid.row.count"));
        // Setting null removes the local value, so the default shows again.
        node.setStyle("grid.row.count", null);
        assertEquals(1.0, node.getStyle("grid.row.count"));
    }

    @Test
    void anXmlRoundTripGivesBackTheSameElementsLinksAndProperties() throws Exception {
        ElementBox box = new ElementBox("net");
        SerializationSettings settings = new SerializationSettings();
        settings.registerClient("moID", "string");
        Layer top = new Layer("top", "Top");
        top.setVisible(false);
        box.getLayerBox().add(top);
        box.getLayerBox().add(new Layer("side", "Side & <back>"));
        Group group = new Group("g");
        Node n1 = new Node("n1");
        // This name and the layer name above carry &, <, >, quotes and the sequence ]]>, so both
        // must be escaped when written and restored exactly when read back.
        n1.setName("a <b> ]]> 'c'");
        n1.setLocation(10, 20);
        n1.setWidth(30);
        n1.setLayerID("top");
        n1.getAlarmState().setNewAlarmCount(AlarmSeverity.CRITICAL, 2);
        n1.getAlarmState().setAcknowledgedAlarmCount(AlarmSeverity.MINOR, 1);
        Node n2 = new Node("n2");
        group.addChild(n1);
        group.addChild(n2);
        ShapeLink link = new ShapeLink("l", n2, n1);
        link.setClient("moID", "m&1'");
        link.setStyle("link.width", 5.0);
        link.addPoint(new Point2D.Double(1, 2));
        for (IData data : new IData[] {group, n1, n2, link}) {
            box.add(data);
        }

        ElementBox copy = new ElementBox();
        new XMLSerializer(copy, settings).deserialize(new XMLSerializer(box, settings).serialize());

        assertEquals("net", copy.getName());
        assertEquals(Arrays.asList("g", "n1", "n2", "l"), copy.getDatas().stream().map(d -> ((IData) d).getID()).toList());
        // Only the group and the link are roots; the two nodes belong to the group as its
        // children.
        assertEquals(Arrays.asList(copy.getDataByID("g"), copy.getDataByID("l")), copy.getRoots());
        Node c1 = (Node) copy.getDataByID("n1");
        assertEquals(Arrays.asList(c1, copy.getDataByID("n2")), copy.getDataByID("g").getChildren());
        assertEquals(n1.getName(), c1.getName());
        // Height is 0 because only the width was set.
        assertEquals(new Rectangle2D.Double(10, 20, 30, 0), c1.getRect());
        assertEquals(2, c1.getAlarmState().getNewAlarmCount(AlarmSeverity.CRITICAL));
        assertEquals(1, c1.getAlarmState().getAcknowledgedAlarmCount(AlarmSeverity.MINOR));
        ShapeLink l = (ShapeLink) copy.getDataByID("l");
        // assertSame checks that the link's ends are the copy's own nodes, resolved by ID, not
        // separate instances.
        assertSame(copy.getDataByID("n2"), l.getFromNode());
        assertSame(c1, l.getToNode());
        assertEquals("m&1'", l.getClient("moID"));
        assertEquals(5.0, l.getStyle("link.width"));
        assertEquals(link.getPoints(), l.getPoints());
        // The layer is found through the copy's layer box from the node's layer ID, so its name
        // and visibility must have come back too.
        ILayer layer = copy.getLayerBox().getLayerByElement(c1);
        assertEquals("Top", layer.getName());
        assertEquals(false, layer.isVisible());
        assertEquals("Side & <back>", copy.getLayerBox().getLayerByID("side").getName());
    }
}
