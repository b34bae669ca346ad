/*
 * Tests for CapacityUnitUtil, which formats a capacity with two decimals and a unit. The tests
 * cover stepping to the adapted unit, "--" for unknown capacities or units, the three-argument
 * unit fallback, the free and total helpers, and model getters that format through it. The default
 * locale is forced to US for the whole class and restored afterwards, because the expected strings
 * use "," grouping and "." as the decimal mark.
 */
package com.huawei.ism.cbb.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.base.port.sdk.model.Port;
import com.huawei.ism.base.sdk.model.Disk;
import com.huawei.ism.base.sdk.model.StoragePool;
import com.huawei.ism.base.sdk.model.StorageResource;
import com.huawei.ism.cbb.util.unit.CapabilityUnitType;
import com.huawei.ism.host.sdk.model.Host;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CapacityUnitUtilTest {

    private static Locale saved;

    @BeforeAll
    static void english() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterAll
    static void restore() {
        Locale.setDefault(saved);
    }

    @Test
    void convertsToTheAdaptedUnitForEachUnit() {
        CapabilityUnitType[] units = CapabilityUnitType.values();
        // The loop stops one short of the end because each step also uses the next unit. The
        // expectations assume the enum lists units in ascending order, each 1024 times the
        // previous. For example, 2048 of units[i] becomes 2.00 of units[i+1], and 0.5 of
        // units[i+1] becomes 512.00 of units[i]. The two calls use the String and the enum
        // overloads.
        for (int i = 0; i < units.length - 1; i++) {
            assertEquals("2.00" + units[i + 1], CapacityUnitUtil.getCapacityAndUnit(2048D, units[i].name()));
            assertEquals("512.00" + units[i], CapacityUnitUtil.getCapacityAndUnit(0.5D, units[i + 1]));
        }
        assertEquals("1.50GB", CapacityUnitUtil.getCapacityAndUnit(1536D, "MB"));
        // Zero is not stepped to another unit.
        assertEquals("0.00MB", CapacityUnitUtil.getCapacityAndUnit(0D, "MB"));
        // EB has no larger unit to step to, so 2048 stays in EB and is shown with grouping.
        assertEquals("2,048.00EB", CapacityUnitUtil.getCapacityAndUnit(2048D, "EB"));
        Host host = new Host();
        host.setPhisicalMemSize(4096D);
        // 4096 shown as 4.00GB means the host's memory size is taken to be in MB.
        assertEquals("4.00GB", host.getPhisicalMemSizeAndUnit());
    }

    @Test
    void unknownCapacityOrUnitShowsDashes() {
        assertEquals("--", CapacityUnitUtil.getCapacityAndUnit(null, "MB"));
        assertEquals("--", CapacityUnitUtil.getCapacityAndUnit(-1D, CapabilityUnitType.MB));
        assertEquals("--", CapacityUnitUtil.getCapacityAndUnit(1D, ""));
        // A null capacity still gives dashes, even when a default unit covers the unknown unit.
        assertEquals("--", CapacityUnitUtil.getCapacityAndUnit(null, "nope", CapabilityUnitType.GB));
        assertEquals("--", CapacityUnitUtil.formatValue(-1D));
        StorageResource resource = new StorageResource();
        resource.setTotalCapacity(2048D);
        // A resource with no unit shows dashes. The lowercase "gb" also shows dashes, so the unit
        // is matched case-sensitively here.
        assertEquals("--", resource.getTotalCapacityDisplayValue());
        resource.setTotalCapacityUnit("gb");
        assertEquals("--", resource.getTotalCapacityDisplayValue());
        StoragePool pool = new StoragePool();
        pool.setTotalCapacity(2048D);
        assertEquals("--", pool.getTotalCapacityAndUnit());
    }

    @Test
    void readingTheDisplayValueLeavesAResourceInItsSet() {
        StorageResource resource = new StorageResource();
        resource.setTotalCapacity(2048D);
        resource.setTotalCapacityUnit("MB");
        // If reading the display value changed a field used by hashCode, contains would no longer
        // find the resource.
        Set<StorageResource> resources = new HashSet<>(Set.of(resource));
        assertEquals("2.00GB", resource.getTotalCapacityDisplayValue());
        assertTrue(resources.contains(resource));
    }

    @Test
    void threeArgumentFormTrimsTheUnitOrFallsBackToTheDefault() {
        // " MB " is trimmed, so 2048 MB gives 2.00GB. The unknown "nope" falls back to KB, so 2048
        // KB gives 2.00MB.
        assertEquals("2.00GB", CapacityUnitUtil.getCapacityAndUnit(2048D, " MB ", CapabilityUnitType.KB));
        assertEquals("2.00MB", CapacityUnitUtil.getCapacityAndUnit(2048D, "nope", CapabilityUnitType.KB));
    }

    @Test
    void freeAndTotalCapacity() {
        // Free capacity is the first value minus the second, floored at zero. 10 - 12 gives
        // 0.00GB, and 1536 - 512 = 1024 GB gives 1.00TB.
        assertEquals("0.00GB", CapacityUnitUtil.getFreeCapacityAndUnit(10D, 12D, "GB"));
        assertEquals("1.00TB", CapacityUnitUtil.getFreeCapacityAndUnit(1536D, 512D, CapabilityUnitType.GB));
        assertEquals("--", CapacityUnitUtil.getFreeCapacityAndUnit(null, 1D, "GB"));
        // The negative total does not reduce the result: -3 and 5 yield 5.00GB.
        assertEquals("5.00GB", CapacityUnitUtil.getTotalCapacityAndUnit(-3D, 5D, "GB"));
        assertEquals(null, CapacityUnitUtil.getTotalCapacity(null, null));
    }

    @Test
    void speedAndRatioDisplay() {
        Port port = new Port();
        port.setSpeed(10000L);
        // A speed is grouped but has no decimals. The ratio is a percentage with two decimals: 1
        // of 3 gives 33.33.
        assertEquals("10,000", port.getSpeedDisplay());
        Disk disk = new Disk();
        disk.setUsedCapacity(1D);
        disk.setTotalCapacity(3D);
        assertEquals("33.33", disk.getRatioString());
    }
}
