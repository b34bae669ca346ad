package com.huawei.ism.base.port.sdk.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.base.sdk.model.StoragePool;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class PortTest {

    @Test
    void equalModelsHashAlike() {
        Port left = new Port();
        left.setPortId(1L);
        left.setPortName("p1");
        Port right = new Port();
        right.setPortId(1L);
        right.setPortName("p2");
        right.setSpeed(10L);
        assertEquals(left, right);
        assertEquals(1, new HashSet<>(List.of(left, right)).size());
        StoragePool pool = new StoragePool();
        pool.setPoolId("1");
        StoragePool other = new StoragePool();
        other.setPoolId("2");
        other.setThreshold(80);
        assertEquals(pool, other);
        assertEquals(pool.hashCode(), other.hashCode());
    }
}
