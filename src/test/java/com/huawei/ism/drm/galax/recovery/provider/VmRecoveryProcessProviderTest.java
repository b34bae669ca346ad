/*
 * Exercises how the VM recovery process provider inserts and replaces processors inside a
 * definition's processor set while keeping their positions. The empty RecoveryProcessor subclasses
 * stand for steps. order() prints the set as their simple class names joined by commas, so each
 * assertion checks the exact position of every step after one operation.
 */
package com.huawei.ism.drm.galax.recovery.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;

import org.junit.jupiter.api.Test;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

class VmRecoveryProcessProviderTest {
    /**
     * These subclasses carry no behaviour; only their class names matter, because order() reports
     * getSimpleName().
     */
    public static class Stop extends RecoveryProcessor {
    }

    public static class Start extends RecoveryProcessor {
    }

    public static class Check extends RecoveryProcessor {
    }

    public static class Script extends RecoveryProcessor {
    }

    public static class Notify extends RecoveryProcessor {
    }

    /**
     * The printed order is the set's iteration order, so it is meaningful only because the
     * definition is seeded with a LinkedHashSet.
     */
    private static String order(RecoveryProcessDefinition definition) {
        return definition.getRecoveryProcessors().stream().map(p -> p.getClass().getSimpleName())
            .collect(Collectors.joining(","));
    }

    @Test
    void insertedAndReplacedProcessorsKeepTheirPlaceInTheProcess() {
        VmRecoveryProcessProvider provider = new VmRecoveryProcessProvider();
        RecoveryProcessDefinition definition = new RecoveryProcessDefinition();
        // LinkedHashSet keeps Stop before Start, which gives the later insertions a fixed anchor
        // to land around.
        definition.setRecoveryProcessors(new LinkedHashSet<>(List.of(new Stop(), new Start())));

        // With the first flag false, the list is placed directly after Stop, in list order. The
        // next call passes true and puts Notify before Stop, as the two asserted orders show.
        provider.insertRecoveryProcessors(definition, Stop.class, List.of(Check.class, Script.class), false, false);
        assertEquals("Stop,Check,Script,Start", order(definition));
        provider.insertRecoveryProcessors(definition, Stop.class, new Notify(), true, false);
        assertEquals("Notify,Stop,Check,Script,Start", order(definition));
        // Check is replaced in its own slot by a new Notify instance, so the set ends up holding
        // two distinct Notify objects of the same class.
        provider.replaceRecoveryProcessor(definition, Check.class, Notify.class, List.of(), false, false);
        assertEquals("Notify,Stop,Notify,Script,Start", order(definition));
    }
}
