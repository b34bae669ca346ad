/*
 * Works out, once when the class is first loaded, which platform and product bundles still need
 * installing, and publishes them in two static lists. The static block compares the bundles that
 * InitBundleXmlTool describes with the installed system from InitInstalledXmlTool, matching each
 * bundle by id. A bundle is kept when no installed bundle has its id, or when isNewVersion reports
 * its version as newer than the installed one. Kept product bundles are then reordered so that
 * needed ones come before optional ones.
 */
package com.huawei.lego.cli.update;

import com.huawei.drm.install.common.dto.PlatformBundles;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.InitInstalledXmlTool;

import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NeedInstallBundles {

    /**
     * Filled only by the static block, so readers see the final content once the class has been
     * initialized.
     */
    public static final List<PlatformBundles> PLATFORM_BUNDLES = new ArrayList<PlatformBundles>();

    public static final List<ProductBundles> PRODUCT_BUNDLES = new ArrayList<ProductBundles>();

    static {

        List<ProductBundles> productBundles = new ArrayList<ProductBundles>();
        InstalledSystem system = InitInstalledXmlTool.getInstalledSystem();
        // Both maps are keyed by bundle id, which matches the getId() lookups in the loops below.
        Map<String, PlatformBundles> installedPFBoundles = system.getPtMap();
        Map<String, ProductBundles> installedPDBoundles = system.getPdMap();

        Iterator<PlatformBundles> pfBoundles = InitBundleXmlTool.initPlatFormBundls()
                .values().iterator();

        // Stays null if reading the product bundles throws SignatureException. The product loop
        // then does nothing and PRODUCT_BUNDLES ends up empty, while platform bundles are still
        // collected.
        Iterator<ProductBundles> pdBoundles = null;
        try {
            //try to get the product tree uninstalled bundles
            pdBoundles = InitBundleXmlTool.initProductBundls().values().iterator();
        } catch (SignatureException e) {
            e.printStackTrace();
        }

        while (pfBoundles.hasNext()) {
            PlatformBundles uninstallpfBoundle = pfBoundles.next();
            PlatformBundles installpfBoundle = installedPFBoundles.get(uninstallpfBoundle.getId());
            if (null != installpfBoundle) {
                boolean isNewVersion = InitBundleXmlTool.isNewVersion(installpfBoundle.getVersion(),
                        uninstallpfBoundle.getVersion());
                if (isNewVersion) {
                    PLATFORM_BUNDLES.add(uninstallpfBoundle);
                }
            } else {
                PLATFORM_BUNDLES.add(uninstallpfBoundle);
            }

        }

        //add the bundle if it is installed and this is a new version, or if it is not installed
        while (pdBoundles != null && pdBoundles.hasNext()) {
            ProductBundles uninstallpdBoundle = pdBoundles.next();
            ProductBundles installpdBoundle = installedPDBoundles.get(uninstallpdBoundle.getId());
            if (null != installpdBoundle) {
                boolean isNewVersion = InitBundleXmlTool.isNewVersion(installpdBoundle.getVersion(),
                        uninstallpdBoundle.getVersion());
                if (isNewVersion) {
                    productBundles.add(uninstallpdBoundle);
                }
            } else {
                productBundles.add(uninstallpdBoundle);
            }
        }

        //needed bundles come first, optional bundles are appended at the end
        List<ProductBundles> productChoiceBundles = new ArrayList<ProductBundles>();
        // The split keeps order within each group. For example, candidates [A optional, B needed,
        // C optional] end up as [B, A, C].
        for (ProductBundles one : productBundles) {
            if (!one.isNeeded()) {
                productChoiceBundles.add(one);
            } else {
                PRODUCT_BUNDLES.add(one);
            }
        }
        PRODUCT_BUNDLES.addAll(productChoiceBundles);

    }

}
