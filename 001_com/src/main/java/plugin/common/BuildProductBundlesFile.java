/*
 * Writes a numbered, tab-separated list of the available bundles to ./productFile, with one
 * CRLF-terminated line per bundle. main loads the product and platform bundle maps through
 * InitBundleXmlTool. It writes the platform bundle whose id matches the configured base bundle id
 * first, through writeBundle, and then the product bundles in sorted key order. One running
 * counter numbers both, so numbering carries on from the platform line into the product lines. The
 * JVM ends with System.exit whether the file was written or the error was logged.
 */
package plugin.common;

import com.huawei.drm.install.common.dto.PlatformBundles;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.FileWriter;
import java.io.IOException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BuildProductBundlesFile
{
    private static final Log logger = LogFactory.getInstance(BuildProductBundlesFile.class);
    
    public static void main(String[] args)
    {
        String outPutPath = "./productFile";
        // Only the map keys are collected so they can be sorted; the values are found again below
        // by scanning the map for each key.
        List<String> list = new ArrayList<>();
        try (FileWriter writer = new FileWriter(outPutPath))
        {
            Map<String, ProductBundles> productBundles = InitBundleXmlTool.initProductBundls();
            for (Map.Entry<String, ProductBundles> item : productBundles.entrySet())
            {
                list.add(item.getKey());
            }
            
            Map<String, PlatformBundles> ptList = InitBundleXmlTool.initPlatFormBundls();
            // Picks the first platform bundle whose id equals the lego.core.base.bundle.id
            // property; with no match the result is null and no platform line is written.
            PlatformBundles ptBundle = ptList.values()
                .stream()
                .filter(e -> e.getId().equals(LegoResourceManager.getProValue("lego.core.base.bundle.id")))
                .findFirst()
                .orElse(null);
            int iCount = 1;
            // writeBundle gets iCount by value and cannot advance it, so the caller increments it
            // here; with a platform match the products start at 2, otherwise at 1.
            if (null != ptBundle)
            {
                writeBundle(writer, ptBundle, iCount);
                iCount++;
            }
            
            // Sorting fixes the output order: keys b and a become a, b, so with a platform line
            // present a is numbered 2 and b is numbered 3.
            Collections.sort(list);
            StringBuilder builder = null;
            ProductBundles value = null;
            for (String id : list)
            {
                builder = new StringBuilder();
                for (Map.Entry<String, ProductBundles> item : productBundles.entrySet())
                {
                    value = item.getValue();
                    // A line is written only when an entry's bundle id, trimmed, equals the
                    // current sorted key, trimmed, and that id is not ism.v2r5.base.bundle, which
                    // is kept out of the list.
                    if (value.getId().trim().equals(id.trim())
                        && !value.getId().trim().equals("ism.v2r5.base.bundle"))
                    {
                        builder.append(iCount++)
                            .append(". ")
                            .append("\t")
                            .append(item.getKey())
                            .append("\t")
                            .append(LegoResourceManager.getString(value.getName()))
                            .append("\t")
                            .append(LegoResourceManager.getString(value.getDescription()))
                            .append("\t")
                            .append(value.getVersion())
                            .append("\t")
                            .append(value.getExtendCallBackClz())
                            .append("\t")
                            .append(value.getSize())
                            .append("MB");
                        writer.write(builder.toString());
                        writer.write("\r\n");
                    }
                }
            }
            writer.flush();
        }
        catch (IOException | SignatureException e)
        {
            // The error is only logged, so the file may be left partly written, and the exit below
            // still ends with status 0.
            logger.error("Exception: ", e, "");
        }
        // 主动关闭JVM 端口关掉
        System.exit(0);
    }
    
    /**
     * 写入平台包信息行
     * @param writer
     * @param ptBundle
     * @param iCount
     * @throws IOException
     */
    private static void writeBundle(FileWriter writer, PlatformBundles ptBundle, int iCount)
        throws IOException
    {
        StringBuilder builder = new StringBuilder();
        // The callback column is the literal null, so platform lines keep the same six columns as
        // product lines.
        builder.append(iCount)
            .append(". ")
            .append("\t")
            .append(ptBundle.getId())
            .append("\t")
            .append(LegoResourceManager.getString(ptBundle.getName()))
            .append("\t")
            .append(LegoResourceManager.getString(ptBundle.getDescription()))
            .append("\t")
            .append(ptBundle.getVersion())
            .append("\t")
            .append("null")
            .append("\t")
            .append(ptBundle.getSize())
            .append("MB");
        
        writer.write(builder.toString());
        writer.write("\r\n");
    }
    
}
