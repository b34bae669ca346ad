/*
 * Checks equality and hashing of several model classes and the ratio getters of StorageArray.
 */
package com.huawei.ism.base.port.sdk.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.array.sdk.model.ArrayUnit;
import com.huawei.ism.array.sdk.model.StorageArray;
import com.huawei.ism.base.sdk.model.Initiator;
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
        // Ports with the same id but a different name and speed count as equal, and the set keeps
        // one of them.
        assertEquals(left, right);
        assertEquals(1, new HashSet<>(List.of(left, right)).size());
        StoragePool pool = new StoragePool();
        pool.setPoolId("1");
        StoragePool other = new StoragePool();
        other.setPoolId("2");
        other.setThreshold(80);
        // Pools with different ids and thresholds still compare equal and hash alike.
        assertEquals(pool, other);
        assertEquals(pool.hashCode(), other.hashCode());
        assertEquals(1, new HashSet<>(List.of(new Initiator(), new Initiator())).size());
    }

    @Test
    void arrayRatiosUseAttachedUnit() {
        ArrayUnit unit = new ArrayUnit();
        unit.setMappedLunCap(1.0);
        unit.setTotalLunCap(4.0);
        unit.setUsedCapacity(3.0);
        unit.setTotalCapacity(4.0);
        StorageArray array = new StorageArray();
        array.setArrayUnit(unit);
        // Ratios come from the attached unit as percentages: 1/4 gives 25 and 3/4 gives 75.
        assertEquals(25.0, array.calcMappedLunRatio());
        assertEquals(75.0, array.getUsedRatio());
    }
}
