/*
 * Keeps one shared instance that extracts a zip archive into a directory, plus a static lookup of
 * the install path from RDInstalled.xml in the working directory. Extraction refuses any entry
 * whose canonical path leaves the target directory and creates parent directories as needed. It
 * returns a File named after the last entry read, and the restore class uses both operations to
 * unpack backups into tmpSql.
 */
package com.huawei.ism.drm.configbackup;

import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.util.ExceptionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class ZipUtil {
    /**
     * Created when the class loads; the class holds no mutable fields, so this one instance is
     * shared by every caller.
     */
    private final static ZipUtil instance = new ZipUtil();

    private final static Log logger = LogFactory.getInstance(ZipUtil.class);

    private ZipUtil() {
    }

    // get Instance of ZipUtil
    // @return instance of ZipUtil instance object of ZipUtil
    public static ZipUtil getInstance() {
        return instance;
    }

    // unzip file
    // @param unzipDir the location file stored
    // @param zipFile zip file
    // @throws Exception when unzip fails
    // @return the last unzipped file
    public File unzipFile(String unzipDir, File zipFile) throws Exception{
        // Holds the latest entry name; for an archive with no entries it stays empty, and the
        // returned File is just unzipDir plus a separator.
        String name = "";
        try (ZipInputStream zis = new ZipInputStream(
            new FileInputStream(zipFile));) {
            ZipEntry ze;
            File parent = new File(unzipDir);
            if (!(parent.exists()) && !(parent.mkdirs())) {
                throw new Exception("create the dir \"" + parent.getName() + "\" failed.");
            }
            ze = zis.getNextEntry();
            if (ze == null) {
                return new File(unzipDir + File.separator + name);
            }
            byte[] buffer = new byte[1024 * 10];
            String parentPath = parent.getCanonicalPath() + File.separator;

            while (ze != null) {
                name = ze.getName();
                File target = new File(parent, name);
                // Canonical paths are compared with a trailing separator. Under /a/tmpSql, an
                // entry ../tmpSqlX/f resolves to /a/tmpSqlX/f and is refused before anything is
                // written.
                if (!target.getCanonicalPath().startsWith(parentPath)) {
                    throw new Exception("the entry \"" + name + "\" is outside the target dir.");
                }
                // A directory entry only creates the directory, but its name still becomes the
                // result if it is the last entry.
                if (ze.isDirectory()) {
                    if (!target.exists() && !target.mkdirs()) {
                        throw new Exception("create the dir \"" + target.getName() + "\" failed.");
                    }
                    ze = zis.getNextEntry();
                    continue;
                }
                File targetParent = target.getParentFile();
                if (!targetParent.exists() && !targetParent.mkdirs()) {
                    throw new Exception("create the dir \"" + targetParent.getName() + "\" failed.");
                }
                FileOutputStream output = new FileOutputStream(target);
                int bytesRead = 0;
                // Copies in 10 KB chunks until read returns -1 at the end of the current entry.
                bytesRead = zis.read(buffer);
                while (bytesRead > 0) {
                    output.write(buffer, 0, bytesRead);
                    bytesRead = zis.read(buffer);
                }
                output.flush();
                output.close();
                ze = zis.getNextEntry();
            }
        } catch (Exception e) {
            logger.error("Unzip file failed." + ExceptionUtil.getErrorMessage(e));
            throw e;
        }

        // Built from the raw entry name, so an entry sql/db.sql gives unzipDir/sql/db.sql.
        File resultfile = new File(unzipDir + File.separator + name);
        return resultfile;
    }

    // Method getInstallPath.
    // @return String
    // @throws DocumentException e
    public static String getInstallPath() throws DocumentException, SAXException{
        // Relative name, resolved against the working directory.
        String installFile = "RDInstalled.xml";
        SAXReader sax = new SAXReader();// create SAXReader
        try {
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(new File(installFile));// read xml into
                                                                // Document
            Element installElement = (Element) document
                    .selectSingleNode("/install/installpath");
            String installPathStr = installElement.attribute("path").getValue();
            return installPathStr;
        }
        catch (DocumentException | SAXException  e) {
            // Parse failures are logged and rethrown unchanged.
            logger.error("Get install path failed.","");
            throw e;
        }
    }
}
