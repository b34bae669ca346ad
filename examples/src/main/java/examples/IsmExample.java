package examples;

import com.huawei.ism.base.sdk.model.Disk;
import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.cbb.proxy.protocol.tlv.constant.ParamType;
import com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmInteger;
import com.huawei.ism.cbb.proxy.protocol.tlv.lang.IsmIntegerFactory;
import com.huawei.ism.cbb.proxy.protocol.tlv.lang.UnsignedInt64;
import com.huawei.ism.cbb.util.CommonComparator;
import com.huawei.ism.cbb.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the server's part for 009_ism: reads disk capacities that an array reports as TLV
 * unsigned 64-bit values, shows them with adapted units and usage ratio, sorts the disks by usage
 * and pages through them.
 * <p>
 * Arguments: disks as {@code name:total:used:unit} (whole numbers; unit B, KB, MB, GB, TB, PB or EB).
 * A capacity that is not a whole number is refused by {@code NumberUtil.convertToLong}.
 */
public final class IsmExample {

    /**
     * The four default disks fill two pages of two.
     */
    private static final int PAGE_SIZE = 2;

    private IsmExample() {
    }

    public static void main(String[] args) {
        String[] specs = args.length > 0 ? args
            : new String[] {"disk1:4096:1024:GB", "disk2:1536:1400:MB", "disk3:3:1:TB", "disk4:800:800:GB"};
        List<Disk> disks = new ArrayList<>();
        try {
            for (String spec : specs) {
                // The -1 limit keeps trailing empty fields, so "d:1:2:" gives four fields with an
                // empty unit instead of being reported as three.
                String[] f = spec.split(":", -1);
                if (f.length != 4) {
                    throw new IllegalArgumentException("expected name:total:used:unit, got '" + spec + "'");
                }
                Disk disk = new Disk();
                disk.setDiskName(f[0]);
                // A capacity that is not a whole number throws here; the catch below turns it into
                // exit 1.
                disk.setTotalCapacity(readTlv("total", NumberUtil.convertToLong(f[1])));
                disk.setUsedCapacity(readTlv("used", NumberUtil.convertToLong(f[2])));
                disk.setTotalCapacityUnit(f[3]);
                // Total and used share one unit, so the free capacity and the usage come from like
                // numbers.
                disk.setUsedCapacityUnit(f[3]);
                System.out.println(f[0] + ": total " + disk.getTotalCapacityAndUnit() + ", used "
                    + disk.getUsedCapacityAndUnit() + ", free " + disk.getFreeCapacityAndUnit() + ", usage "
                    + disk.getRatioString() + "%");
                disks.add(disk);
            }
        } catch (RuntimeException e) {
            System.out.println("refused: " + e);
            System.exit(1);
        }
        // Sorted by the getRatio getter, most used first.
        disks.sort(new CommonComparator<>("ratio", false, true));
        Page page;
        int pageNo = 0;
        do {
            // Page numbers start at 0; the do-while always prints at least the first page, and the
            // printout adds 1.
            page = Page.createPage(pageNo++, PAGE_SIZE, disks);
            List<String> names = new ArrayList<>();
            for (Object disk : page.getResult()) {
                names.add(((Disk) disk).getDiskName());
            }
            System.out.println("page " + (page.getCurrentPageNo() + 1) + "/" + page.getTotalPageCount() + " of "
                + page.getTotalCount() + " disks by usage: " + names + (page.hasNextPage() ? ", more follow" : ""));
        } while (page.hasNextPage());
        System.exit(0);
    }

    /**
     * The array's side writes the value as an 8-byte little-endian TLV field of type code 3; the
     * server's side decodes it by its type code and width.
     */
    private static double readTlv(String name, long value) {
        // Each capacity goes through the TLV bytes and back; by the method comment, 4096 prints as
        // 0010000000000000.
        byte[] field = new UnsignedInt64(value).toByteArray();
        ParamType type = ParamType.getParamType(3).get();
        IsmInteger decoded = IsmIntegerFactory.getInstance().newIsmInteger(type, field, field.length).get();
        StringBuilder hex = new StringBuilder();
        for (byte b : field) {
            hex.append(String.format("%02X", b));
        }
        System.out.println("  TLV " + name + " " + type + "/" + field.length + " " + hex + " -> "
            + decoded.longValue());
        // Returned as a double because that is the type the Disk capacity setters take.
        return decoded.doubleValue();
    }
}
