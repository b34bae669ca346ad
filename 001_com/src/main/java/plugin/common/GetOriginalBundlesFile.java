/*
 * Writes a numbered, tab-separated list of what is already installed to ./originalProductFile,
 * with one CRLF-terminated line per bundle. main takes the path of an installed-product file as
 * its first argument. It reads all platform bundles of the installed system, then the installed
 * products from that file, and writes the platform lines first and the product lines after them,
 * with one shared counter. Lines follow the maps' iteration order; nothing is sorted.
 */
package plugin.common;

import com.huawei.drm.install.common.dto.PlatformBundles;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class GetOriginalBundlesFile
{
    
    private static Log logger = LogFactory.getInstance(GetOriginalBundlesFile.class);
    
    public static void main(String[] args)
    {
        // With no argument the error is logged. An argument naming a path that does not exist ends
        // main with no output and no log.
        if ((null != args) && (args.length >= 1))
        {
            File file = new File(args[0]);
            if (file.exists())
            {
                FileWriter writer = null;
                String outPutPath = "./originalProductFile";
                // Both maps are loaded before the try block, so failures while reading them are
                // not caught here and leave main.
                Map<String, PlatformBundles> platBundles =
                    InitInstalledXmlTool.getInstalledSystem().getPtMap();
                Map<String, ProductBundles> installedProduct =
                    InitInstalledXmlTool.getInstalledProductBundlsToCli(args[0]);
                try
                {
                    writer = new FileWriter(outPutPath);
                    StringBuilder builder = null;
                    int i = 1;
                    // The iterator is declared with a wildcard, so each entry is cast back to
                    // Map.Entry, and the unchecked warning is suppressed on that cast.
                    for (Iterator<?> ptiterator = platBundles.entrySet().iterator(); ptiterator.hasNext();)
                    {
                        @SuppressWarnings("unchecked")
                        Map.Entry<String, PlatformBundles> entry =
                            (Map.Entry<String, PlatformBundles>) ptiterator.next();
                        PlatformBundles value = entry.getValue();
                        builder = new StringBuilder();
                        // Platform lines use the bundle id as their second column and the literal
                        // null as the callback column, which keeps six columns as in product
                        // lines.
                        builder.append(i++)
                            .append(". ")
                            .append("\t")
                            .append(value.getId())
                            .append("\t")
                            .append(LegoResourceManager.getString(value.getName()))
                            .append("\t")
                            .append(LegoResourceManager.getString(value.getDescription()))
                            .append("\t")
                            .append(value.getVersion())
                            .append("\t")
                            .append("null")
                            .append("\t")
                            .append(value.getSize())
                            .append("MB");
                        
                        writer.write(builder.toString());
                        writer.write("\r\n");
                    }
                    for (Iterator<?> iterator = installedProduct.entrySet().iterator(); iterator.hasNext();)
                    {
                        @SuppressWarnings("unchecked")
                        Map.Entry<String, ProductBundles> entry =
                            (Map.Entry<String, ProductBundles>) iterator.next();
                        
                        ProductBundles value = entry.getValue();
                        
                        // The ism.v2r5.base.bundle product is skipped before a number is taken, so
                        // the next listed product keeps the count going with no gap.
                        if (value.getId().trim().equals("ism.v2r5.base.bundle"))
                        {
                            continue;
                        }
                        builder = new StringBuilder();
                        
                        // Product lines use the map key, not the bundle id, as their second
                        // column. For example, two platform bundles make the first listed product
                        // number 3.
                        builder.append(i++)
                            .append(". ")
                            .append("\t")
                            .append(entry.getKey())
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
                    writer.flush();
                }
                catch (Exception e)
                {
                    // Any failure while writing is logged and the partly written file stays; the
                    // finally block still closes the writer.
                    logger.error("Exception: " + ExceptionUtil.getErrorMessage(e));
                }
                finally
                {
                    if (writer != null)
                    {
                        try
                        {
                            writer.close();
                        }
                        catch (IOException e1)
                        {
                            logger.error("IOException: ", e1);
                        }
                    }
                }
                
            }
        }
        else
        {
            logger.error("Get InstallInfo error, can not get file param");
        }
        
    }
}
