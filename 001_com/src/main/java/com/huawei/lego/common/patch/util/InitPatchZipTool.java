/*
 * Parses a patch descriptor (patch.xml) into a PatchDto, unpacks a patch zip into one flat
 * directory, reads the installed system version and writes the patch version into a properties
 * file. getRuntimePath reads the install root from RDInstalled.xml in the working directory and
 * caches it in the static installPath. The fixed Runtime/patch locations and every relative path
 * in the descriptor are built on that root. A typical flow is unZip, which returns the folder
 * holding patch.xml, then getPatchInforFromZip on that file; both descriptor readers share
 * getPatchInfor as the parser. Failures surface as PatchException carrying numeric error codes,
 * except in getSystemVersion and setPatchVersion, which only log.
 */
package com.huawei.lego.common.patch.util;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.model.PatchDto;
import com.huawei.lego.common.patch.model.PatchFile;
import com.huawei.lego.common.patch.model.SqlFile;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 
 * zip包的工具类，用于读取patch.xml，将文件解压到指定目录
 * 
 */
public class InitPatchZipTool {
    /**
     * 日志
     */
    private static final Log LOGGER = LogFactory.getInstance(InitPatchZipTool.class);
    
    /**
     * Size of the copy buffer unZip uses to stream each entry's bytes into its output file.
     */
    private static final int BUFFER_2048 = 2048;
    
    /**
     * Install root with a trailing separator. It is null until getRuntimePath first succeeds, then
     * reused for the life of the class.
     */
    private static String installPath = null;
    
    /**
     * File name that setPatchVersion writes inside the package directory.
     */
    private static final String PATCH_VERSION_CONF = "patchVersion.conf";

    /**
     * Property key under which setPatchVersion stores the patch version.
     */
    private static final String PATCH_VERSION_KEY = "PATCH_VER";
    
    /**
     * Reads the current package descriptor at <install root>Runtime/patch/package/patch.xml and
     * returns null when that file is absent.
     */
    public static PatchDto getPatchInforFromXml() {
        
        // The root already ends with a separator, so "Runtime" is appended directly. For example,
        // "/opt/app/" gives "/opt/app/Runtime/patch/package/patch.xml" on Linux.
        String patchPath = getRuntimePath() + "Runtime" + File.separator + "patch";
        String packagePath = patchPath + File.separator + "package";
        String patchxmlPath = packagePath + File.separator + "patch.xml";
        
        PatchDto dto = getPatchInfoFromXml(patchxmlPath);
        return dto;
    }
    
    /**
     * Parse the patch info from the patch.xml  
     * @param patchxmlPath path of the patch.xml
     * @return the patch info, or null if the file does not exist
     */
    public static PatchDto getPatchInfoFromXml(String patchxmlPath){
        // This placeholder is never returned as is: the method returns null, replaces it with the
        // parsed result, or throws.
        PatchDto dto = new PatchDto();
        
        InputStream in = null;
        BufferedReader br = null;
        try {
            File patchxmlFile = new File(patchxmlPath);
            // A missing descriptor is a normal case here and yields null rather than an exception,
            // so callers must check for null.
            if (!patchxmlFile.exists()) {
                LOGGER.info("The old patch file is not exist: " + patchxmlFile.getName());
                return null;
            }
            in = new BufferedInputStream(new FileInputStream(patchxmlFile));
            // InputStreamReader without a charset decodes the XML with the platform default
            // charset.
            br = new BufferedReader(new InputStreamReader(in));
            dto = getPatchInfor(br);
        }  catch (PatchException e) {
            LOGGER.error("getPatchInforFromXml" , e);
            throw e;
        } catch (FileNotFoundException e) {
            PatchException ex = new PatchException("FileNotFoundException");
            ex.setErrorCode(20005L);
            throw ex;
        } 
        finally {
            // Closing br also closes the wrapped stream, so the later close of in acts on an
            // already closed stream.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    LOGGER.error("getPatchInforFromXml close error ", e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                    LOGGER.error("getPatchInforFromXml close error ", e);
                }
            }
        }
        
        return dto;
    }

    /**
     * 
     * 读取patch.xml并且解析获取升级包信息，同时收集其所在目录下的文件名
     * @param file patch.xml文件
     * @return PatchDto 升级信息
     */
    public static PatchDto getPatchInforFromZip(File file)
    {
        if (!file.exists()) {
            LOGGER.error("getPatchInforFromZip failed, file not found: "
                + file.getName());
            throw new PatchException(20001L);
        }
        PatchDto dto = new PatchDto();
        BufferedReader br = null;
        InputStreamReader brIn = null;
        FileInputStream fs = null;
        try
        {
            fs = new FileInputStream(file);
            brIn = new InputStreamReader(fs);
            br = new BufferedReader(brIn);

            // The only IOException reachable in this try is the FileNotFoundException from opening
            // the stream.
            dto = getPatchInfor(br);
        }
        catch (IOException e)
        {
            LOGGER.error("getPatchInforFromZip error" , e);
            PatchException ex = new PatchException("" , e);
            ex.setErrorCode(20006L);
            throw ex;
        }
        finally
        {
            // The streams are closed outermost first. Each releaseStream call skips null, so a
            // failure partway through construction still releases whatever was opened.
            releaseStream(br);
            releaseStream(brIn);
            releaseStream(fs);
        }
        // Only bare file names are kept, without their folders. This matches unZip, which also
        // places every file directly in one directory.
        dto.setPatchFileNames(traverseFiles(file.getParent()));
        return dto;
    }

    /**
     * Walks the tree breadth-first with a FIFO queue, collecting file names and queueing
     * subdirectories. For example, a folder holding patch.xml, a.jar and sub/b.sql gives
     * {patch.xml, a.jar, b.sql}. A path that does not exist gives an empty set.
     */
    private static Set<String> traverseFiles(String path)
    {
        File file = new File(path);
        Set<String> results = new HashSet<String>();
        if (!file.exists() )
        {
            return results;
        }

        LinkedList<File> list = new LinkedList<File>();

        list.add(file);

        while (!list.isEmpty())
        {
            File currentDir = list.removeFirst();
            File[] files = currentDir.listFiles();
            for (File childFile : files)
            {
                if (childFile.isDirectory())
                {
                    list.add(childFile);
                }
                else
                {
                    // The result is a set, so equal names found in different subfolders count
                    // once.
                    results.add( childFile.getName());
                }
            }
        }
        return results;
    }

    /**
     * ZipFile overload of the close helper. It logs a close failure instead of propagating it.
     */
    private static void releaseStream(ZipFile stream)
    {
        if (null != stream)
        {
            try
            {
                stream.close();
                stream = null;
            }
            catch (IOException e)
            {
                LOGGER.error("Release ZipFile is Error:");
            }
        }
    }
    
    /**
     * Quietly closes any Closeable. A null stream is ignored and a close failure is only logged,
     * so cleanup in finally blocks cannot throw IOException.
     */
    private static void releaseStream(Closeable stream)
    {
        if (null != stream)
        {
            try
            {
                stream.close();
                stream = null;
            }
            catch (IOException e)
            {
                LOGGER.error("Release Stream is Error:");
            }
        }
    }
    
    /**
     * Rejects a SQL entry with code 20015 when its file or dbName attribute is missing or the file
     * name has no underscore (index -1).
     */
    private static void getPatchInforNull(String sqlfile, String dbName, int index){
        if(sqlfile == null
            || dbName == null
            || index == -1){
            throw new PatchException(20015L);

        }
    }
    /**
     * True only when the query returned a non-null, non-empty node list.
     */
    private static boolean getPatchInforValidate(List<Node> list){
        return null == list || list.isEmpty() ? false : true;
    }
    /**
     * 
     * 解析替换文件信息
     * 
     * @param reader patch.xml的内容
     * @return 升级信息
     */
    public static PatchDto getPatchInfor(Reader reader) {
        // Shared descriptor parser. It reads the patch version, then the replace, delete and add
        // file lists, then the install and uninstall SQL lists. A document without
        // /files/patchversion cannot be processed.
        PatchDto dto = new PatchDto();
        SAXReader sax = new SAXReader();
        try
        {
        	// Security features from CommonUtil are set on the reader before any input is read.
        	CommonUtil.setSecurityFeatures(sax);
        	
            Document document = sax.read(reader);
            // 获取补丁包版本
            Element eleTmp = (Element)document.selectSingleNode("/files/patchversion");
            String patchversion = eleTmp.getTextTrim();
            dto.setPatchVersion(patchversion);

            List<PatchFile> rpFiles = new ArrayList<>();

            // 获取替换文件列表
            List<Node> list = document.selectNodes("/files/replacefile/file");
            // 替换文件节点
            PatchFile rpFile;
            
            // The setter runs only when at least one node exists, so a missing section leaves that
            // dto field as PatchDto initializes it. The delete, add and SQL sections below follow
            // the same rule.
            if(getPatchInforValidate(list)){
                for (Node ele : list)
                {
                    rpFile = new PatchFile();
                    if (ele != null) {
                        // attributeValue returns null for an absent attribute, so missing srcName,
                        // distName or bundle values are stored as null.
                        rpFile.setSrcName(((Element)ele).attributeValue("srcName"));
                        rpFile.setDistName(((Element)ele).attributeValue("distName"));
                        rpFile.setBundleName(((Element)ele).attributeValue("bundle"));
                        // The path attribute may list several comma-separated locations. setPath
                        // expands each one into the file's path map.
                        String paths = ((Element)ele).attributeValue("path");
                        setPath(rpFile, paths);
                        rpFiles.add(rpFile);
                    }
                }
                dto.setRpFiles(rpFiles);
            }
            

            List<PatchFile> delFiles = new ArrayList<>();
            list = document.selectNodes("/files/delfile/file");
            
            PatchFile delFile = null;
            if(getPatchInforValidate(list)){
                for (Node ele : list)
                {
                    delFile = new PatchFile();
                    if (ele != null) {
                        delFile.setSrcName(((Element)ele).attributeValue("srcName"));
                        delFile.setDistName(((Element)ele).attributeValue("distName"));
                        delFile.setBundleName(((Element)ele).attributeValue("bundle"));
                        String paths = ((Element)ele).attributeValue("path");
                        setPath(delFile, paths);
                        delFiles.add(delFile);
                    }
                }
                dto.setDelFiles(delFiles);
            }
            

            List<PatchFile> addfiles = new ArrayList<>();
            list = document.selectNodes("/files/addfile/file");
            
            PatchFile addFile = null;
            if(getPatchInforValidate(list)){
                for (Node ele : list)
                {
                    addFile = new PatchFile();
                    if (ele != null) {
                        addFile.setSrcName(((Element)ele).attributeValue("srcName"));
                        addFile.setDistName(((Element)ele).attributeValue("distName"));
                        addFile.setBundleName(((Element)ele).attributeValue("bundle"));
                        String paths = ((Element)ele).attributeValue("path");
                        setPath(addFile, paths);
                        addfiles.add(addFile);
                    }
                }
                dto.setAddFiles(addfiles);
            }
            
            // SQL sections are read last. One malformed SQL entry aborts the whole parse with
            // 20015, even after the file lists have been filled.
            installSQL(dto, document);

            uninstallSQL(dto, document);

            return dto;
        }
        catch (DocumentException | SAXException e)
        {
            LOGGER.error("getPatchInfor error " , e);
            PatchException ex = new PatchException("" , e);
            ex.setErrorCode(20015L);
            throw ex;
        }

    }

    /**
     * Builds the install SQL list from the file and dbName attributes of /files/sqlfile/install.
     * The version is the text before the first underscore, so "1.2.0_init.sql" gives "1.2.0". An
     * entry starting with "_" gives an empty version.
     */
    private static void installSQL(PatchDto dto, Document document){
        // 获取安装sql文件
        List<SqlFile> isqlfiles = new ArrayList<>();
        List<Node> list = document.selectNodes("/files/sqlfile/install");
        if(getPatchInforValidate(list)){
            for (Node ele : list)
            {
                String isqlfile = ((Element)ele).attributeValue("file");
                String dbName = ((Element)ele).attributeValue("dbName");
                int index = isqlfile == null ? -1 : isqlfile.indexOf("_");
                getPatchInforNull(isqlfile, dbName, index);
                // This is safe only after getPatchInforNull, which guarantees a non-null name and
                // an index of 0 or more.
                String version = isqlfile.substring(0, index);
                SqlFile sqlF = new SqlFile();
                sqlF.setDbName(dbName);
                sqlF.setSrcName(isqlfile);
                sqlF.setVersion(version);
                isqlfiles.add(sqlF);
            }
            dto.setInstallSqlFiles(isqlfiles);
        }
    }
    
    /**
     * Same steps as installSQL, applied to /files/sqlfile/uninstall and stored as the uninstall
     * SQL list.
     */
    private static void uninstallSQL(PatchDto dto, Document document){
        // 获取卸载sql文件
        List<SqlFile> usqlfiles = new ArrayList<>();
        List<Node> list = document.selectNodes("/files/sqlfile/uninstall");
        if(getPatchInforValidate(list)){
            for (Node ele : list)
            {
                String usqlfile = ((Element)ele).attributeValue("file");
                String dbName = ((Element)ele).attributeValue("dbName");
                int index = usqlfile == null ? -1 : usqlfile.indexOf("_");
                getPatchInforNull(usqlfile, dbName, index);
                String version = usqlfile.substring(0, index);
                SqlFile sqlF = new SqlFile();
                sqlF.setDbName(dbName);
                sqlF.setSrcName(usqlfile);
                sqlF.setVersion(version);
                usqlfiles.add(sqlF);
            }
            dto.setUninstallSqlFiles(usqlfiles);
        }
    }
    
    /**
     * Maps each comma-separated location to its absolute form. The key is the entry with
     * separators normalized and one trailing separator removed. The value is the absolute path
     * ending with a separator. With root "/opt/app/" on Linux, "conf/a/" gives key "conf/a" and
     * value "/opt/app/conf/a/".
     */
    private static void setPath(PatchFile rpFile, String paths){
        if (null != paths)
        {
            String[] pathes = paths.split(",");
            for (String path2 : pathes)
            {
                String realPath = path2;
                // 相对路径以安装路径为根
                if (!path2.startsWith("/") && !path2.contains(":")) {
                    realPath = getRuntimePath() + path2;
                }
                
                // Both slash styles become the platform separator, so descriptors written on
                // either OS resolve the same way.
                realPath = realPath.replace("/", File.separator).replace("\\", File.separator);
                if (!realPath.substring(realPath.length() - 1, realPath.length()).equals(File.separator))
                {
                    realPath += File.separator;
                }
                path2 = path2.replace("/", File.separator).replace("\\", File.separator);
                if (path2.substring(path2.length() - 1, path2.length()).equals(File.separator))
                {
                    path2 = path2.substring(0, path2.length() - 1);
                }

                // The key keeps the relative form as written, not the resolved one, so callers
                // look paths up by the descriptor text.
                rpFile.getPaths().put(path2, realPath);
            }
        }
    }
    /**
     * 解压缩文件
     * 
     * @param unZipfileName 升级包文件名称
     * @param outputPath 升级包解压缩存放路径
     * @return patch.xml所在目录
     * @throws PatchException
     */
    public static String unZip(String unZipfileName, String outputPath)
        throws PatchException
    {
        String distpath = null;
        File file = new File(unZipfileName);
        if (!file.exists())
        {
            throw new PatchException(20008L);
        }
        
        File outputDir = new File(outputPath);
        // The output folder is created only for a non-empty path. A failed mkdirs is logged and
        // extraction still goes ahead.
        if (!outputPath.equals("") && !outputDir.exists()) {
            boolean flag = outputDir.mkdirs();
            if (!flag) {
                LOGGER.error("mkdirs error!");
            }
        }

        InputStream in = null;
        ZipFile zipFile = null;

        FileOutputStream out = null;

        try
        {
            zipFile = new ZipFile(unZipfileName);

            Enumeration e = zipFile.entries();
            ZipEntry zipEntry = null;
            while (e.hasMoreElements())
            {
                zipEntry = (ZipEntry)e.nextElement();
                if (zipEntry.isDirectory())
                {
                    // 因为之前打补丁包是否包含文件夹，所以这里就只是做一下记录，而不真正的去创建文件夹
                    LOGGER.info("ZipEntry is Directory: "
                        + zipEntry.getName());
                    continue;
                }
                
                String fileName = zipEntry.getName();
                // Backslashes become "/" so that lastIndexOf finds folder boundaries in archives
                // built on Windows. For example, "pkg\lib\a.jar" becomes "pkg/lib/a.jar" and is
                // written as "a.jar".
                fileName = fileName.replace('\\', '/');
                if (zipEntry.isDirectory())
                {
                    // 因为之前打补丁包是否包含文件夹，所以这里就只是做一下记录，而不真正的去创建文件夹
                    LOGGER.info("sub zip entry is Directory: "
                        + zipEntry.getName());
                    continue;
                }
                else
                {

                    ArrayList<String> list = new ArrayList<>();
                    String zfName = fileName;
                    int nameIndex = zfName.lastIndexOf("/");
                    // 如果为-1,则代表不在文件夹中，跳过该条目
                    if (-1 == nameIndex)
                    {
                        LOGGER.info("nameIndex of '/' is -1: , "
                            + zfName);
                        continue;
                    }
                    zfName = zfName.substring(nameIndex + 1,
                        zfName.length());
                    list.add(outputPath + File.separator + zfName);
                    try
                    {
                        File f = new File(outputPath + File.separator
                            + zfName);
                        // createNewFile returns false when the file already exists. The
                        // FileOutputStream opened below truncates it anyway, so files with the
                        // same name overwrite each other and the last one wins.
                        boolean flag = f.createNewFile();
                        if (!flag) {
                            LOGGER.error("createNewFile error!");
                        }
                        // The original entry name is tested. Because every file lands in
                        // outputPath, the result is outputPath as File normalizes it.
                        if (zipEntry.getName().endsWith("patch.xml"))
                        {
                            distpath = f.getParent();
                        }
                        in = zipFile.getInputStream(zipEntry);
                        out = new FileOutputStream(f);
                        byte[] buffer = new byte[InitPatchZipTool.BUFFER_2048];
                        int count;
                        while ((count = in.read(buffer)) != -1)
                        {
                            out.write(buffer, 0, count);
                        }

                    }
                    finally
                    {
                        // Each entry's streams are closed in this inner finally before the next
                        // entry opens, so at most one pair is open at any time.
                        releaseStream(out);
                        releaseStream(in);
                    }
                }
            }
        }
        catch (IOException ex)
        {
            LOGGER.error("unZip exception. " , ex);
            PatchException e = new PatchException("" , ex);
            e.setErrorCode(20010L);
            
            throw e;
        }
        finally
        {
            
            // The archive itself is closed after every entry is done or after the first failure.
            releaseStream(zipFile);
        }
          
        return distpath;
    }

    /**
     * 
     * Create Directory
     * 
     * @param directory
     * @param subDirectory
     */
    public static void createDirectory(String directory,
        String subDirectory)
    {
        File fl = new File(directory);
        if (subDirectory.equals("") && !fl.exists())
        {
            boolean flag = fl.mkdirs();
            if (!flag) {
                LOGGER.error("mkdirs error!");
            }
            return;
        }
        if (!subDirectory.equals(""))
        {
            // Both slash styles are split on. Plain mkdir is enough because the parent of each
            // level was handled in the previous iteration, provided directory itself exists.
            String[] parts = subDirectory.replace("\\","/").split("/");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < parts.length; i++)
            {
                sb.append(File.separator);
                sb.append(parts[i]);
                File subFile = new File(directory + sb.toString());
                if (!subFile.exists())
                {
                    boolean flag = subFile.mkdir();
                    if (!flag) {
                        LOGGER.error("mkdirs error!");
                    }
                }
            }
            // The appended result only updates the local parameter, so the caller's string stays
            // the same.
            String tmp = sb.toString();
            directory += tmp;
        }
    }

    /**
     * 获取系统已安装版本号
     * 
     * @return String 当前系统运行版本号
     */
    public static String getSystemVersion()
    {
        String deployFile = InitPatchZipTool.getRuntimePath()
            + LegoResourceManager
                .getProValue("patch.software.name.version.file");
        String version = "";
        FileInputStream deploy = null;
        Properties p = new Properties();

        try
        {
            deploy = new FileInputStream(new File(deployFile));
            p.load(deploy);
            version = p.getProperty("version");
        }
        catch (FileNotFoundException ex)
        {
            LOGGER.error("getSystemVersion failed, can not find the legoDeploy.conf");
        }
        catch (IOException ex)
        {
            LOGGER.error("load FileInputStream failed.", ex);
        }
        finally
        {
            if (deploy != null)
            {
                try
                {
                    deploy.close();
                }
                catch (IOException e1)
                {
                    LOGGER.error("close ioexception failed.", e1);
                }
            }
        }
        return version;
    }

    /**
     * Resolves the install root from the path attribute of /install/installpath in
     * RDInstalled.xml, which is read relative to the working directory. A missing separator is
     * appended, so "/opt/app" becomes "/opt/app/". Missing or unreadable XML fails with code
     * 20009, and the value is cached only after a successful read.
     */
    public static String getRuntimePath()
    {
        // 如果已经缓存了安装路径，则直接使用
        if (null != installPath)
        {
            return installPath;
        }

        String fileName = "RDInstalled.xml";
        SAXReader sax = new SAXReader();
        try
        {
            File file = new File(fileName);
            if (!file.exists())
            {
                LOGGER.error("file is not exists. getRuntimePath failed." + file.getName());
                // Throwing DocumentException here sends a missing file through the same catch, so
                // it also ends as PatchException 20009.
                throw new DocumentException("file is not exists. getRuntimePath failed." + file.getName());
            }
            
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(new File(fileName));
            Element installElement = (Element)document
                .selectSingleNode("/install/installpath");
            String installPathStr = installElement.attribute("path")
                .getValue();
            if (installPathStr != null)
            {
                boolean isSpLinux = installPathStr
                    .substring(installPathStr.length() - 1,
                        installPathStr.length())
                    .equals("/");
                boolean isSpWindows = installPathStr
                    .substring(installPathStr.length() - 1,
                        installPathStr.length())
                    .equals("\\");
                // Either slash style counts as a trailing separator, so a Windows-style root read
                // on Linux is not given a second one.
                if (!(isSpLinux || isSpWindows))
                {
                    installPathStr += File.separator;
                }
                InitPatchZipTool.installPath = installPathStr;
            }
            

        }
        catch (DocumentException | SAXException e)
        {
            LOGGER.error("getRuntimePath error. " , e);
            PatchException ex = new PatchException("" , e);
            ex.setErrorCode(20009L);
            throw ex;
        }
        return InitPatchZipTool.installPath;
    }
    
    /**
     * Loads the saved descriptor at <install root>Runtime/patch/backup/oldPatchConf/patch.xml and
     * returns null when no backup exists.
     */
    public static PatchDto getBackupPatchPto()
    {
        String patchPath = getRuntimePath() + "Runtime" + File.separator + "patch";
        String backupOldPatchConfPath = patchPath + File.separator + "backup" + File.separator + "oldPatchConf";
        String patchxmlPath = backupOldPatchConfPath + File.separator + "patch.xml";
        File patchxmlFile = new File(patchxmlPath);
        if (!patchxmlFile.exists()) {
            return null;
        }
        PatchDto dto = getPatchInfoFromXml(patchxmlPath);
        
        return dto;
    }
    
    
    /**
     * Rewrites <packagePath>/patchVersion.conf so that it holds only PATCH_VER set to the dto's
     * patch version. Any existing file is made writable and deleted first. I/O errors are logged
     * and not thrown.
     */
    public static void setPatchVersion(String packagePath, PatchDto dto){
        String confFileName = packagePath + File.separator + PATCH_VERSION_CONF;
        LOGGER.info("setPatchVersion path is " + PATCH_VERSION_CONF);
        Properties pro = new Properties();
        FileOutputStream fileOutput = null;
        File flagFile = null;
        try {
            flagFile = new File(confFileName);
            Boolean result = false;
            if (flagFile.exists())
            {
                LOGGER.info("setPatchVersion file is exist!");
                flagFile.setWritable(true);
                boolean flag = flagFile.delete();
                if (!flag) {
                    LOGGER.error("delete error.");
                }
            }
            result = flagFile.createNewFile();
            // The output stream is opened only when the file exists after createNewFile, including
            // the case where the earlier delete failed.
            if (result || flagFile.exists()) {
                fileOutput = new FileOutputStream(flagFile);
            }
            // The dto must carry a non-null patch version, because Properties rejects null values.
            pro.setProperty(PATCH_VERSION_KEY, dto.getPatchVersion());
            // store writes the "patch version" comment and a timestamp line before the key/value
            // pair.
            pro.store(fileOutput, "patch version");

        } catch (IOException e) {
            LOGGER.error("setStartStatus error", e);
        } finally {
            if (null != fileOutput) {
                try {
                    fileOutput.close();
                } catch (IOException e) {
                    LOGGER.error("setStartStatus error", e);
                }
            }
        }
    }
}
