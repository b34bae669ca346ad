/*
 * Checks OpenStack replication settings with the SDK model classes and prints each result instead
 * of acting on it. main first builds a PolicyBO from the arguments and validates it. A refusal
 * prints the error code and stops with exit status 1. Next, AZ mappings built by az are checked on
 * their own and against a one-row stored list. Then volume-type mappings built by volType, all on
 * one fixed AZ pair, are checked for repeats and priority clashes against a stored list and
 * converted to JSON.
 */
package examples;

import com.huawei.ism.drm.openstack.sdk.bo.PolicyBO;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackAvailabilityZoneMapping;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVolTypeMapping;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.List;

/**
 * Runs the checks of 013_sdk as the OpenStack DR service does when a replication service instance
 * is set up: the replication policy (PolicyBO.validate), the availability-zone mapping (format, self
 * and stored-row repeats, toMap) and the volume-type mappings (format, repeats, priority clashes,
 * convertToJson). The stored rows are the host's, held here in lists.
 * Arguments: [periodType periodInterval [timePoint]] (default: day 1 08:00); a policy that
 * PolicyBO refuses (e.g. minute 3) ends with exit 1.
 */
public final class OpenStackSdkExample {
    /**
     * An AZ mapping of the type between the AZs of the two regions (names used as ids).
     */
    public static OpenStackAvailabilityZoneMapping az(String type, String primaryRegion, String primaryAz,
        String secondRegion, String secondAz) {
        // Each name is written both as the id and as the display name of its region or zone, so
        // ids and names always match.
        OpenStackAvailabilityZoneMapping mapping = new OpenStackAvailabilityZoneMapping();
        mapping.setType(type);
        mapping.setPrimaryRegionId(primaryRegion);
        mapping.setPrimaryRegion(primaryRegion);
        mapping.setPrimaryAzId(primaryAz);
        mapping.setPrimaryAz(primaryAz);
        mapping.setSecondRegionId(secondRegion);
        mapping.setSecondRegion(secondRegion);
        mapping.setSecondAzId(secondAz);
        mapping.setSecondAz(secondAz);
        return mapping;
    }

    /**
     * Only the volume types and the priority vary. The type is fixed to "replication", and both AZ
     * ids come from getMappingAzId on fixed pairs, so every mapping built here has the same AZ
     * ids.
     */
    private static OpenStackVolTypeMapping volType(String primary, String second, int priority) {
        OpenStackVolTypeMapping mapping = new OpenStackVolTypeMapping();
        mapping.setType("replication");
        mapping.setPrimaryVolType(primary);
        mapping.setSecondVolType(second);
        mapping.setPrimaryAzId(OpenStackVolTypeMapping.getMappingAzId("region-a", "az-a1"));
        mapping.setSecondAzId(OpenStackVolTypeMapping.getMappingAzId("region-b", "az-b1"));
        mapping.setPriority(priority);
        return mapping;
    }

    public static void main(String[] args) {
        PolicyBO policy = new PolicyBO();
        policy.setPeriodType(args.length > 0 ? args[0] : "day");
        policy.setPeriodInterval(args.length > 1 ? args[1] : "1");
        // The time point is the third argument when one is given. With one or two arguments it is
        // null, and only with no arguments is it "08:00"; for example, "hour 2" gives hour/2 with
        // no time point.
        policy.setTimePoint(args.length > 2 ? args[2] : args.length > 0 ? null : "08:00");
        try {
            // validate signals a refused policy by throwing LegoCheckedException, whose error code
            // and message are printed below.
            policy.validate();
        } catch (LegoCheckedException e) {
            System.out.println("refused: policy " + policy.getPeriodType() + "/" + policy.getPeriodInterval() + "/"
                + policy.getTimePoint() + ": error " + e.getErrorCode() + ": " + e.getMessage());
            System.exit(1);
        }
        // The " at ..." part is printed only when a time point is set.
        System.out.println("policy accepted: every " + policy.getPeriodInterval() + " " + policy.getPeriodType()
            + (policy.getTimePoint() == null ? "" : " at " + policy.getTimePoint()));

        // The single stored row runs from region-c/az-c1 to region-a/az-a1.
        List<OpenStackAvailabilityZoneMapping> storedAz =
            List.of(az("replication", "region-c", "az-c1", "region-a", "az-a1"));
        // The new mapping shares region-a/az-a1 with the stored row, but in the primary position,
        // and has a different second AZ.
        OpenStackAvailabilityZoneMapping newAz = az("replication", "region-a", "az-a1", "region-b", "az-b1");
        System.out.println("AZ mapping region-a/az-a1 -> region-b/az-b1: zones valid " + newAz.checkAZObject()
            + ", regions valid " + newAz.checkRegionObject() + ", same region both sides "
            + OpenStackAvailabilityZoneMapping.checkObjectRepeat(newAz) + ", already stored "
            + OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(newAz, storedAz));
        // Same two AZs as the stored row with primary and second swapped. This shows how
        // checkObjectRepeatFromDB treats a reversed row.
        System.out.println("AZ mapping region-a/az-a1 -> region-c/az-c1 already stored (mirrored): "
            + OpenStackAvailabilityZoneMapping.checkObjectRepeatFromDB(
                az("replication", "region-a", "az-a1", "region-c", "az-c1"), storedAz));
        // The primary AZ name contains a space ("az a1"), so this line prints checkAZObject's
        // result for a badly formatted zone name.
        System.out.println("AZ mapping region-a/az a1 -> region-b/az-b1 zones valid: "
            + az("replication", "region-a", "az a1", "region-b", "az-b1").checkAZObject());
        System.out.println("AZ mapping as sent: " + newAz.toMap());

        // The stored volume-type row is gold to silver with priority 1.
        List<OpenStackVolTypeMapping> storedVolTypes = List.of(volType("gold", "silver", 1));
        // Neither added pair matches the stored row or the other pair, and priorities 2 and 3 are
        // not already used.
        List<OpenStackVolTypeMapping> added = List.of(volType("bronze", "iron", 2), volType("ssd", "sas", 3));
        // checkSameByVolTypeMapping returns text, printed between quotes; the other two checks
        // print their results as they come.
        System.out.println("volume types bronze->iron, ssd->sas: repeated in request "
            + OpenStackVolTypeMapping.checkVolTypeListRepeat(added) + ", already stored '"
            + OpenStackVolTypeMapping.checkSameByVolTypeMapping(added, storedVolTypes) + "', priority clash "
            + OpenStackVolTypeMapping.checkSamePriorityByVolTypeMapping(added, storedVolTypes));
        // silver->gold is the stored pair reversed, and gold->iron reuses the stored priority 1.
        // Together they exercise both stored-row checks.
        List<OpenStackVolTypeMapping> clashing = List.of(volType("silver", "gold", 2), volType("gold", "iron", 1));
        System.out.println("volume types silver->gold, gold->iron: already stored '"
            + OpenStackVolTypeMapping.checkSameByVolTypeMapping(clashing, storedVolTypes) + "', priority clash "
            + OpenStackVolTypeMapping.checkSamePriorityByVolTypeMapping(clashing, storedVolTypes));
        System.out.println("volume types as sent: " + OpenStackVolTypeMapping.convertToJson(added));
    }
}
