/*
 * Sorts ports with CommonComparator by a named property, ascending or descending, and checks the
 * resulting order of names.
 */
package com.huawei.ism.cbb.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.base.port.sdk.model.Port;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommonComparatorTest {

    private static Port port(String name, Long speed) {
        Port port = new Port();
        port.setPortName(name);
        port.setSpeed(speed);
        return port;
    }

    private static List<String> names(List<Port> ports) {
        return ports.stream().map(Port::getPortName).toList();
    }

    @Test
    void sortsByFieldOrGetter() {
        List<Port> ports = new ArrayList<>(List.of(port("b", 100L), port("c", null), port("a", 9L)));
        // Ascending by speed puts the null speed first: c, then a at 9, then b at 100.
        ports.sort(new CommonComparator<>("speed"));
        assertEquals(List.of("c", "a", "b"), names(ports));
        // Descending reverses the order and puts the null last.
        ports.sort(new CommonComparator<>("speed", false));
        assertEquals(List.of("b", "a", "c"), names(ports));
        ports.sort(new CommonComparator<>("portName", false, true));
        assertEquals(List.of("c", "b", "a"), names(ports));
        // speedDisplay is read through Port's getter, and the asserted order c, b, a fixes how its
        // values sort.
        ports.sort(new CommonComparator<>("speedDisplay", true, true));
        assertEquals(List.of("c", "b", "a"), names(ports));
    }
}
