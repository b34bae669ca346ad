package com.huawei.ism.cbb.base.sdk.bo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.base.port.sdk.model.Port;
import com.huawei.ism.cbb.util.CommonComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class PageTest {

    @Test
    void lastPageHoldsTheRest() {
        List<Integer> all = new ArrayList<>(IntStream.range(0, 45).boxed().toList());
        Page<Integer> page = Page.createPage(2, 20, all);
        assertEquals(List.of(40, 41, 42, 43, 44), page.getResult());
        assertEquals(2, page.getCurrentPageNo());
        assertEquals(3, page.getTotalPageCount());
        assertFalse(page.hasNextPage());
        assertTrue(page.hasPreviousPage());
        assertTrue(Page.createPage(0, 20, all).hasNextPage());
        assertTrue(Page.createPage(5, 20, all).getResult().isEmpty());
    }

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
        ports.sort(new CommonComparator<>("speed"));
        assertEquals(List.of("c", "a", "b"), names(ports));
        ports.sort(new CommonComparator<>("speed", false));
        assertEquals(List.of("b", "a", "c"), names(ports));
        ports.sort(new CommonComparator<>("portName", false, true));
        assertEquals(List.of("c", "b", "a"), names(ports));
        ports.sort(new CommonComparator<>("speedDisplay", true, true));
        assertEquals(List.of("c", "b", "a"), names(ports));
    }
}
