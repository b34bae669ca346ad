/*
 * Checks how Page.createPage slices a list: page numbers start at 0, so page 2 of size 20 over 45
 * items holds items 40 to 44, and 45 items make 3 pages.
 */
package com.huawei.ism.cbb.base.sdk.bo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        // A page past the end yields an empty result rather than an error.
        assertTrue(Page.createPage(5, 20, all).getResult().isEmpty());
    }
}
