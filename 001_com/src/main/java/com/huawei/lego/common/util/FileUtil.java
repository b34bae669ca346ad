/*
 * Static helpers for installer and patch work on the local file system: copying single files and
 * whole folders, renaming and deleting, rewriting key=value and script files, merging text files
 * line by line, and building or extracting zip archives. Stream copies read into a fixed buffer
 * and write only the bytes each read returned, and streams are closed in finally blocks through
 * releaseStream, close or doCloseStream. The text rewriters read the whole source through
 * getLineFromFile into a StringBuilder before the target is opened. Script cleanup starts at
 * delScript4Installed, which hands folders named script to delDBScript, which walks down until it
 * finds a folder holding the database type or an uninstall folder. Zip and writeFile failures
 * surface as PatchException, while the copy and rewrite methods mostly log and rethrow the
 * IOException.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * File operating utility class
 */
public class FileUtil
{
    private static Log logger = LogFactory.getInstance(FileUtil.class);

    /**
     * Upper bound on the characters collected for one line by both getLineFromFile methods; once a
     * line has reached this length, the next character read raises IOException "input too long".
     */
    private static final int MAX_LEN = 268435454;

    private static final int INDEX = 1;

    /**
     * Buffer size in bytes used when zipFile(File) copies the source into the archive.
     */
    private static final int SIZE = 10240;

    /**
     * Copy the content of the input stream to the output stream
     * 
     * @param sIn InputStream
     * @param sOut OutputStream
     * @throws IOException
     */
    private static void copyFolderFile(InputStream sIn, OutputStream sOut) throws IOException
    {
        int len;
        try
        {
            byte[] buffer = new byte[2048];
            // The last read can fill the buffer only partly, so exactly len bytes are written each
            // time; the loop ends when read returns -1 at end of stream.
            while ((len = sIn.read(buffer)) != -1)
            {
                sOut.write(buffer, 0, len);
            }
        }
        catch (IOException e)
        {
            // The exception is logged and then rethrown unchanged, so the caller's own catch and
            // finally blocks still run.
            logger.error("copyFolderFile has error", e, "");
            throw e;
        }

    }

    /**
     * Copy Folder
     * 
     * @param oldPath String
     * @param newPath String
     */
    public static void copyFolderToPatch(String oldPath, String newPath) throws IOException
    {
        // Unlike copyFolder, every file found at any depth below oldPath is written directly into
        // newPath, because the recursive call keeps newPath unchanged.
        File tempFile = null;
        try
        {
            File oldDir = new File(oldPath);
            if (!oldDir.exists())
            {
                // A missing source only logs and returns; nothing is created and no exception
                // reaches the caller.
                logger.error("Old Path is not exists: " + oldDir.getName(), "");
                return;
            }

            // mkdirs returns false when newPath already exists as well as when it cannot be made,
            // so this is only logged and copying goes on.
            boolean flag = new File(newPath).mkdirs();
            if (!flag)
            {
                logger.error("mkdirs exists!", "");
            }

            String[] names = oldDir.list();
            InputStream sIn = null;
            OutputStream sOut = null;
            for (int i = 0; i < names.length; i++)
            {
                // Both "dir" and "dir/" as oldPath produce the same child path.
                if (oldPath.endsWith(File.separator))
                {
                    tempFile = new File(oldPath + names[i]);
                }
                else
                {
                    tempFile = new File(oldPath + File.separator + names[i]);
                }

                if (tempFile.isFile())
                {
                    try
                    {

                        sIn = new FileInputStream(tempFile);
                        // FileOutputStream creates or truncates the target, so two files with the
                        // same name in different subfolders end up as one file holding whichever
                        // was copied last.
                        sOut = new FileOutputStream(newPath + File.separator + tempFile.getName());
                        copyFolderFile(sIn, sOut);
                        sOut.flush();
                    }
                    catch (IOException e)
                    {
                        logger.info("Copy  File Exception is:", e.getMessage());
                        throw e;
                    }
                    finally
                    {
                        // Both streams are closed for each file before the next iteration reuses
                        // the variables.
                        releaseStream(sOut);
                        releaseStream(sIn);
                    }
                }
                if (tempFile.isDirectory())
                {
                    // Example: oldPath "a" with a/x.txt and a/sub/y.txt and newPath "p" yields
                    // p/x.txt and p/y.txt, with no p/sub folder.
                    copyFolderToPatch(oldPath + File.separator + names[i], newPath);
                }
            }
        }
        catch (IOException e)
        {
            // Logs the name of the entry being processed when the failure happened, then rethrows.
            logger.error("File " + tempFile.getName() + "has error", e, "");
            throw e;
        }
    }

    /**
     * Copy Folder
     * 
     * @param oldPath String
     * @param newPath String
     */
    public static void copyFolder(String oldPath, String newPath) throws IOException
    {
        // Mirrors the source tree: each subfolder is recreated under newPath with the same name
        // and its files are copied into it.
        File tempFile = null;
        try
        {
            File oldDir = new File(oldPath);
            if (!oldDir.exists())
            {
                logger.error("Old Path is not exists: " + oldDir.getName(), "");
                return;
            }
            // As in copyFolderToPatch, a false result from mkdirs, for example because the folder
            // already exists, is only logged.
            boolean flag = new File(newPath).mkdirs();
            if (!flag)
            {
                logger.error("mkdirs exists!", "");
            }
            String[] names = oldDir.list();
            InputStream sIn = null;
            OutputStream sOut = null;
            for (int i = 0; i < names.length; i++)
            {
                if (oldPath.endsWith(File.separator))
                {
                    tempFile = new File(oldPath + names[i]);
                }
                else
                {
                    tempFile = new File(oldPath + File.separator + names[i]);
                }

                if (tempFile.isFile())
                {
                    try
                    {

                        // The target file is created or truncated, so files already present in
                        // newPath with the same name are overwritten.
                        sIn = new FileInputStream(tempFile);
                        sOut = new FileOutputStream(newPath + File.separator + tempFile.getName());
                        copyFolderFile(sIn, sOut);
                        sOut.flush();
                    }
                    catch (IOException e)
                    {
                        logger.info("Copy  File Exception is:", e.getMessage());
                        throw e;
                    }
                    finally
                    {
                        releaseStream(sOut);
                        releaseStream(sIn);
                    }
                }
                if (tempFile.isDirectory())
                {
                    // Example: oldPath "a" holding a/sub/y.txt and newPath "p" recurses with
                    // "a/sub" and "p/sub", so y.txt lands in p/sub.
                    copyFolder(oldPath + File.separator + names[i], newPath + File.separator + names[i]);
                }
            }
        }
        catch (IOException e)
        {
            logger.error("File " + tempFile.getName() + "has error", e, "");
            throw e;
        }
    }

    /**
     * Rename File's Name, Dest File should be not exist.
     * 
     * @param src String
     * @param dest String
     * @return boolean
     */
    public static boolean reNameFile(String src, String dest)
    {
        // Returns true only when the rename actually happened; every other outcome yields false
        // without an exception.
        boolean status = false;
        File destFile = new File(dest);
        File srcFile = new File(src);

        // An existing destination is never overwritten, and a missing source is not an error, both
        // just return false.
        if (!destFile.exists() && srcFile.exists())
        {
            // File.renameTo is platform dependent and may fail, for example across file systems;
            // that failure also just leaves status false.
            if (srcFile.renameTo(destFile))
            {
                status = true;
            }
        }
        return status;
    }

    /**
     * Copy source Files to dest Files
     * 
     * @param src String
     * @param dest String
     */
    public static void copyFile(String src, String dest) throws IOException
    {
        InputStream sIn = null;
        OutputStream sOut = null;
        // Only the source path is trimmed of surrounding whitespace; dest is used as given.
        File oldfile = new File(src.trim());

        int byteread = 0;
        try
        {
            // When the source is missing the method logs and returns normally without creating
            // dest.
            if (oldfile.exists())
            {
                oldfile.setWritable(true);
                sIn = new FileInputStream(oldfile.getCanonicalPath());
                // dest is created or truncated; its parent folder must already exist or
                // FileNotFoundException is raised and rethrown below.
                sOut = new FileOutputStream(new File(dest).getCanonicalPath());
                byte[] buffer = new byte[2048];
                while ((byteread = sIn.read(buffer)) != -1)
                {
                    sOut.write(buffer, 0, byteread);
                }
            }
            else
            {
                logger.info("Copy File But File is not exists:" + oldfile.getName(),
                    "0x000252000FB50018");
            }
        }
        catch (IOException e)
        {
            // The message is built with ExceptionUtil and the original IOException is rethrown.
            logger.error("copyFile error, fileName=" + oldfile.getName() + ", error: "
                + ExceptionUtil.getErrorMessage(e), "");
            throw e;
        }
        finally
        {
            // The output is closed before the input.
            releaseStream(sOut);
            releaseStream(sIn);
        }
    }

    /**
     * Close stream
     * 
     * @param stream Closeable
     */
    private static void releaseStream(Closeable stream)
    {
        // Close failures are logged and swallowed, so a caller's finally block can go on closing
        // its remaining streams after one close fails.
        if (null != stream)
        {
            try
            {
                stream.close();
                stream = null;
            }
            catch (IOException e)
            {
                logger.error("Release Stream is Error:", e.getMessage());
            }
        }
    }

    /**
     * Use the Properties to modify DB Prop File.
     * 
     * @param fileName String
     * @param keys String[]
     * @param values String[]
     * @throws IOException
     */
    public static void modifyDBPropFileUsingPro(String fileName, String[] keys, String[] values) throws IOException
    {
        InputStream sIn = null;
        OutputStream sOut = null;
        // The file is loaded into Properties, the given pairs are applied, and the whole set is
        // written back to the same file.
        Properties prop = new Properties();

        try
        {
            File file = new File(fileName);
            if (!file.exists())
            {
                // A missing file is created empty so the load below finds no properties; a false
                // result from createNewFile is only logged.
                boolean flag = file.createNewFile();
                if (!flag)
                {
                    logger.error("createNewFile error!", "");
                }
            }
            sIn = new FileInputStream(file);
            prop.load(sIn);
        }
        catch (IOException e)
        {
            logger.error(e, "createNewFile IO error");
            throw e;
        }
        finally
        {
            // The input must be fully read and closed before the output is opened, because opening
            // a FileOutputStream on the same name truncates the file.
            releaseStream(sIn);
        }

        try
        {
            sOut = new FileOutputStream(fileName);
            // keys and values are paired by index, so values needs at least as many entries as
            // keys; an existing key gets the new value and an unknown key is added.
            for (int i = 0; i < keys.length; i++)
            {
                prop.setProperty(keys[i], values[i]);
            }
            // Properties.store writes the comment, a date comment and all properties in escaped
            // form; comments and key order from the original file are not kept.
            prop.store(sOut, "Update DB value");
        }
        catch (IOException e)
        {
            logger.error(e, "Update db IO error");
            throw e;
        }
        finally
        {
            releaseStream(sOut);
        }
    }

    /**
     * Modify the DB property in db script file according to the target file path
     * 
     * @param file String
     * @param keys String[]
     * @param values String[]
     * @param targetFile String
     * @throws IOException
     */
    public static void modifyDBPropFileUsingStr(String file, String[] keys, String[] values, String targetFile)
        throws IOException
    {
        // Each line that starts with one of the keys is replaced in full by key=value, and the
        // result goes to targetFile.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        FileReader fr = null;
        FileWriter writer = null;
        try
        {
            File tmpFile = new File(file);
            if (!tmpFile.exists())
            {
                logger.error("the file is not exists: " + tmpFile.getName(), "");
                throw new FileNotFoundException();
            }
            // FileReader and FileWriter use the platform default charset for both reading and
            // writing.
            fr = new FileReader(file);
            reader = new BufferedReader(fr);
            String text = null;
            while ((text = getLineFromFile(reader)) != null)
            {
                for (int i = 0; i < keys.length; i++)
                {
                    // The match is a plain prefix test: key "db" also matches "db.url=x", turning
                    // that line into "db=" plus the value; a line changed by one key is tested
                    // again against the later keys.
                    if (text.startsWith(keys[i]))
                    {
                        text = keys[i] + "=" + values[i];
                    }
                }
                sb.append(text);
                // Every line, the last one included, is followed by the system line separator.
                sb.append(System.getProperty("line.separator"));
            }
            // The output is assembled in memory and the target is opened only after the whole
            // source has been read; the target is created or truncated.
            writer = new FileWriter(targetFile);
            writer.write(sb.toString());
            writer.flush();
        }
        catch (IOException e)
        {
            logger.error(e, "modifyDBPropFileUsingStr IO Error");
            throw e;
        }
        finally
        {
            releaseStream(writer);
            releaseStream(reader);
            releaseStream(fr);
        }
    }

    /**
     * Modify the sql script file content according to the Map values and copy to target file path
     * 
     * @param file String
     * @param data Map<String,String>
     * @param targetFile String
     * @throws IOException
     */
    public static void modifyDBPropFileUsingStr(String file, Map<String, String> data, String targetFile)
        throws IOException
    {
        // Same line rewriting as the array version, but keys come from the map, a trailing ":"
        // part can be preserved, and both files are read and written as UTF-8.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        BufferedWriter writer = null;
        OutputStreamWriter output = null;
        InputStreamReader input = null;
        FileOutputStream outpuStream = null;
        FileInputStream inputStream = null;

        try
        {
            File tmpFile = new File(file);
            if (!tmpFile.exists())
            {
                logger.error("the file is not exists: " + tmpFile.getName(), "");
                throw new FileNotFoundException();
            }

            inputStream = new FileInputStream(file);
            input = new InputStreamReader(inputStream, "UTF-8");
            reader = new BufferedReader(input);

            String text = null;

            while ((text = getLineFromFile(reader)) != null)
            {
                // Entries are tried in the map's iteration order, and each one whose key prefixes
                // the current text rewrites it again.
                for (Map.Entry<String, String> entry : data.entrySet())
                {
                    if (text.startsWith(entry.getKey()))
                    {
                        String value = entry.getValue();
                        // keep the part between "=" and the last ":", replace only what follows the last ":"
                        if (text.contains(":") && text.contains("="))
                        {
                            // Example: key "db.port", line "db.port=jdbc:host:1521", value "1600":
                            // start is 7, end is the last ":", the kept part is "jdbc:host" and
                            // the line becomes "db.port=jdbc:host:1600".
                            int start = text.indexOf("=");
                            int end = text.lastIndexOf(":");
                            value = text.substring(start + 1, end) + ":" + entry.getValue();
                        }
                        // When the line lacks ":" or "=", value is still the map value and the
                        // whole line becomes key=value.
                        text = entry.getKey() + "=" + value;
                    }
                }
                sb.append(text);
                sb.append(System.getProperty("line.separator"));
            }
            outpuStream = new FileOutputStream(targetFile);
            output = new OutputStreamWriter(outpuStream, "UTF-8");
            writer = new BufferedWriter(output);
            writer.write(sb.toString());
            writer.flush();
        }
        catch (IOException e)
        {
            logger.error(e, "modifyDBPropFileUsingStr IO Error");
            throw e;
        }
        finally
        {
            // Reader, decoder and stream are closed first, then the buffered writer, encoder and
            // file stream.
            releaseStream(reader);
            releaseStream(input);
            releaseStream(inputStream);

            releaseStream(writer);
            releaseStream(output);
            releaseStream(outpuStream);
        }
    }

    /**
     * Append the lines of the file that are not yet contained in the target file to the target file
     * 
     * @param file String
     * @param target String
     */
    public static void combineFile(String file, String target) throws IOException
    {
        // Reads target, appends each line of file that does not already occur as a whole line, and
        // writes the result back to target.
        BufferedReader sOld1Reader = null;
        BufferedReader sOld2Reader = null;
        FileWriter sWriter = null;
        StringBuilder sb = new StringBuilder();

        FileReader sOld1Fr = null;
        FileReader sOld2Fr = null;

        try
        {
            sOld1Fr = new FileReader(file);
            sOld1Reader = new BufferedReader(sOld1Fr);

            // Both files must exist; a missing one ends in the FileNotFoundException branch below.
            sOld2Fr = new FileReader(target);
            sOld2Reader = new BufferedReader(sOld2Fr);

            String text = null;
            // The target's lines are kept first and in their original order.
            while ((text = getLineFromFile(sOld2Reader)) != null)
            {
                sb.append(text);
                sb.append(System.getProperty("line.separator"));
            }
            while ((text = getLineFromFile(sOld1Reader)) != null)
            {
                // The leading separator lets the first line match as a whole line too.
                String oldString = System.getProperty("line.separator") + sb.toString();
                // Wrapping the line in separators makes this a whole-line test, so "b" is not
                // found inside "ab"; since sb grows, repeated lines within file are added once.
                // Example: target "a","b" and file "b","c","c" give "a","b","c".
                if (oldString.contains(System.getProperty("line.separator") + text + System.getProperty("line.separator")))
                {
                    continue;
                }
                else
                {
                    sb.append(text);
                    sb.append(System.getProperty("line.separator"));
                }
            }
            // The target is rewritten from the buffer only after both inputs were fully read.
            sWriter = new FileWriter(target);
            sWriter.write(sb.toString());
            sWriter.flush();
        }
        catch (FileNotFoundException e)
        {
            logger.error("combineFile IO error, file not founed.", "");
            throw new FileNotFoundException("combineFile failed.");
        }
        catch (IOException e)
        {
            logger.error(e, "combineFile IO error");
            throw e;
        }
        finally
        {
            releaseStream(sWriter);
            releaseStream(sOld2Reader);
            releaseStream(sOld1Reader);
            releaseStream(sOld1Fr);
            releaseStream(sOld2Fr);
        }
    }

    /**
     * Delete All Source files with a parent directory
     * 
     * @param file File
     */
    public static void deleteAllFolder(File file)
    {
        // Deletes a file, or a folder with everything below it, depth first.
        file.setWritable(true);

        if (file.exists())
        {
            if (file.isFile())
            {
                boolean flag = file.delete();
                if (!flag)
                {
                    logger.error("delete error!", "");
                }
            }
            else if (file.isDirectory())
            {
                // Each child is deleted recursively so the folder is empty when the final delete
                // runs.
                File[] files = file.listFiles();
                for (File value : files)
                {
                    deleteAllFolder(value);
                }
            }
        }
        // This final call removes the folder once its contents are gone; its result is not
        // checked.
        file.delete();
    }

    /**
     * Delete All Files under the folder with a parent directory
     * 
     * @param file File
     */
    public static void deleteAllFilesInFolder(File file) throws IOException
    {
        // Empties a folder but keeps the folder itself; a plain file or a missing path is left
        // untouched.
        file.setWritable(true);

        if (file.exists())
        {
            if (file.isFile())
            {
                return;
            }
            else if (file.isDirectory())
            {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++)
                {
                    // Each child, file or folder, is removed completely through deleteAllFolder.
                    deleteAllFolder(files[i]);
                }
            }
        }
    }

    /**
     * Delete the Assigned DB script file
     * 
     * @param fileName String
     */
    public static void deleteFile(String fileName)
    {
        // A missing file is ignored and a failed delete is only logged, so the caller never sees
        // an error.
        File file = new File(fileName);
        if (file.exists())
        {
            file.setWritable(true);
            boolean flag = file.delete();
            if (!flag)
            {
                logger.error("delete file Error", "");
            }
        }
    }

    /**
     * Delete un-uesed file or folder according the delete file name string.
     * 
     * @param folderPath String
     * @param delFileValue String
     * @param dbType String
     */
    public static void delScript4Installed(String folderPath, String delFileValue, String dbType)
    {
        // Names to delete come from the value looked up for delFileValue, split on ";", and are
        // resolved under folderPath.
        String[] delFiles = FileUtil.getDelFileNames(delFileValue);

        // An empty list means nothing is deleted.
        if (null == delFiles || delFiles.length <= 0)
        {
            return;
        }

        for (String delFileName : delFiles)
        {
            File file = new File(folderPath + File.separator + delFileName);
            if (file.exists())
            {
                // Only a folder named exactly "script", case-sensitive, is thinned by database
                // type; any other existing entry is removed completely.
                if (file.isDirectory() && file.getName().equals("script"))
                {
                    delDBScript(file, dbType);
                }
                else
                {
                    deleteAllFolder((file));
                }
            }
        }
    }

    /**
     * Get Delete file names.
     * 
     * @param delFileValue String
     * @return String[]
     */
    private static String[] getDelFileNames(String delFileValue)
    {
        // Example: a looked-up value "bin;script" gives {"bin", "script"}; a null or empty value
        // gives an empty array.
        String delFileNames = LegoResourceManager.getProValue(delFileValue);

        if (delFileNames != null && delFileNames.length() > 0)
        {
            return delFileNames.split(";");
        }
        return new String[0];
    }

    /**
     * Deal single-db-mode uninstall package dtype type
     * 
     * @param file File
     * @param dbtype String
     */
    private static void delDBScriptUninstall(File file, String dbtype)
    {
        // Every subfolder except uninstall is removed, and the uninstall folder is then thinned by
        // database type in turn; plain files are kept.
        for (File folder : file.listFiles())
        {
            if (!folder.getName().equalsIgnoreCase("uninstall") && folder.isDirectory())
            {
                deleteAllFolder(folder);
            }
            if (extracted(folder))
            {
                delDBScript(folder, dbtype);
            }
        }
    }

    /**
     * Based on the dbtype to delete the file or folders. if the folder name equals the dbtype, it will not be deleted.
     * 
     * @param delFile File
     * @param dbtype String
     */
    public static void delDBScript(File delFile, String dbtype)
    {
        // Files and missing paths are ignored, which also ends the recursion at files.
        File file = delFile;
        if (!(file.exists() && file.isDirectory()))
        {
            return;
        }

        // Child names are compared as listed, so the database type must appear in lower case to be
        // found here.
        List<String> fileNames = Arrays.asList(file.list());

        // Example: dbtype "ORACLE" in a folder with oracle, mysql and readme.txt finds "oracle",
        // deletes mysql and keeps oracle and readme.txt.
        if (fileNames.contains(dbtype.toLowerCase(Locale.US)))
        {
            for (File folder : file.listFiles())
            {
                // Only folders are deleted; files beside the kept database folder stay.
                if (!dbtype.equalsIgnoreCase(folder.getName()) && folder.isDirectory())
                {
                    deleteAllFolder(folder);
                }
            }
        }
        else if (fileNames.contains("uninstall"))
        {
            // No folder for this type but an uninstall folder is present, so the uninstall layout
            // is handled instead.
            delDBScriptUninstall(file, dbtype);
        }
        else
        {
            // Neither marker is present at this level, so the search goes one level deeper into
            // every child.
            for (File folder : file.listFiles())
            {
                delDBScript(folder, dbtype);
            }
        }
    }

    /**
     * Judge current folder is uninstall dir.
     * 
     * @param folder File
     * @return boolean
     */
    private static boolean extracted(File folder)
    {
        // True only for a folder named uninstall, case-insensitive.
        return folder.getName().equalsIgnoreCase("uninstall") && folder.isDirectory();
    }

    /**
     * Get line from configuration file
     * 
     * @param bufReader LineNumberReader
     * @return String
     * @throws IOException
     */
    public static String getLineFromFile(LineNumberReader bufReader) throws IOException
    {
        // Reads one character at a time and returns the text before the next '\n' or '\r', without
        // the terminator.
        StringBuffer strBuf = new StringBuffer();

        try
        {
            int tempChar;
            while ((tempChar = bufReader.read()) != -1)
            {
                if (strBuf.length() >= MAX_LEN)
                {
                    throw new IOException("input too long");
                }
                // The character after a '\r' is not consumed here, so "a\r\nb" is returned as "a",
                // then "", then "b".
                if (((char)tempChar == '\n') || ((char)tempChar == '\r'))
                {
                    return strBuf.toString();
                }
                strBuf.append((char)tempChar);
            }
        }
        catch (IOException e)
        {
            throw new IOException(e);
        }

        // At end of input a non-empty last line is returned, otherwise null, which ends the
        // callers' read loops.
        if (strBuf.length() > 0)
        {
            return strBuf.toString();
        }

        return null;
    }

    /**
     * Get line from file
     * 
     * @param bufReader BufferedReader
     * @return String
     * @throws IOException
     */
    public static String getLineFromFile(BufferedReader bufReader) throws IOException
    {
        // Like the LineNumberReader version, but "\r\n" counts as one line end and a lone '\r'
        // followed by an ordinary character stays in the line.
        StringBuffer strBuf = new StringBuffer();

        try
        {
            int tempChar;
            while ((tempChar = bufReader.read()) != -1)
            {
                if (strBuf.length() >= MAX_LEN)
                {
                    throw new IOException("input too long");
                }
                // On '\r' the next character is read at once: if it is '\n' the line ends, which
                // is why "a\r\nb" gives "a" and then "b".
                if (tempChar == 13)
                {
                    tempChar = bufReader.read();
                    if (tempChar == 10)
                    {
                        return strBuf.toString();
                    }
                    else
                    {
                        // Otherwise the '\r' is kept and the character just read is handled by the
                        // checks below; "a\rb\n" gives "a\rb".
                        strBuf.append('\r');
                    }
                }
                if (((char)tempChar == '\n') || ((char)tempChar == '\r'))
                {
                    return strBuf.toString();
                }
                strBuf.append((char)tempChar);
            }
        }
        catch (IOException ex)
        {
            // Any IOException, "input too long" included, is rethrown wrapped in a new IOException
            // carrying the original as cause.
            throw new IOException(ex);
        }

        if (strBuf.length() > 0)
        {
            return strBuf.toString();
        }

        return null;
    }

    /**
     * Join the path string.
     * 
     * @param pathes String[]
     * @return String
     */
    public static String join(String... pathes)
    {
        // Joins the parts with File.separatorChar; join("a", "b", "c") gives "a/b/c" on Unix-like
        // systems, and a single part comes back unchanged.
        StringBuilder builder = null;
        for (String path : pathes)
        {
            if (builder != null)
            {
                builder.append(File.separatorChar).append(path);
            }
            else
            {
                builder = new StringBuilder(path);
            }
        }
        // With no parts the builder is never created and null is returned.
        return builder != null ? builder.toString() : null;
    }

    /**
     * try close closeable
     * 
     * @param closeable Closeable
     * @param message String
     */
    public static void close(Closeable closeable, String message)
    {
        // A null argument is ignored; any exception from close is logged and swallowed.
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (Exception e)
            {
                logger.error("close closeable failed: " + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * try write string message to file
     * 
     * @param destFile String
     * @param message String
     */
    public static void writeFile(String destFile, String message)
    {
        // reject overly long messages
        if (message.length() > 5000)
        {
            // The limit applies to the string length and is checked before the existing file is
            // touched.
            logger.info("message length is too long, more than " + 5000, "");
            throw new PatchException("writeFile failed.");
        }
        // delete old temp file
        File file = new File(destFile);
        if (file.exists())
        {
            // The result of the delete is only written to the log.
            logger.info("delete tmpfile: " + file.delete(), "");
        }
        FileWriter write = null;
        try
        {
            // FileWriter encodes with the platform default charset and creates the file anew.
            write = new FileWriter(file);
            write.write(message);
            write.flush();
        }
        catch (IOException e)
        {
            logger.error("write config file failed: " + ExceptionUtil.getErrorMessage(e), "");
            // PatchException must be unchecked, since the method declares no throws clause.
            throw new PatchException("write HA config failed.");
        }
        finally
        {
            if (null != write)
            {
                try
                {
                    write.close();
                }
                catch (IOException closeException)
                {
                    logger.error("close writer failed: " + closeException, "");
                }
            }
        }
    }

    /**
     * try to zip file, if zipped failed , will throw patchException;
     * 
     * @param souceFile File
     * @return File
     */
    public static File zipFile(File souceFile)
    {
        ZipOutputStream out = null;
        FileInputStream in = null;
        try
        {
            // Writes a one-entry zip beside the source and returns it.
            String dir = souceFile.getParent();
            // Every ".sql" occurrence is removed from the name: "init.sql" becomes "init.zip",
            // holding an entry named "init.sql".
            String name = souceFile.getName().replace(".sql", "");
            String zipFile = dir + File.separator + name + ".zip";
            out = new ZipOutputStream(new FileOutputStream(zipFile));
            out.putNextEntry(new ZipEntry(souceFile.getName()));
            in = new FileInputStream(souceFile);
            byte[] buffer = new byte[SIZE];
            int count;
            while ((count = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, count);
            }
            out.flush();
            // The finally block closes the zip stream, which finishes the archive, before the
            // caller receives the file.
            return new File(zipFile);
        }
        catch (Exception e)
        {
            logger.error("zip file failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("zipFile failed.");
        }
        finally
        {
            doCloseStream(out, in);
        }
    }

    /**
     * handle close stream
     * 
     * @param out ZipOutputStream
     * @param in FileInputStream
     */
    private static void doCloseStream(ZipOutputStream out, FileInputStream in)
    {
        // Each stream is closed in its own try so a failure on the first still lets the second be
        // closed.
        try
        {
            if (null != out)
            {
                out.close();
            }
        }
        catch (IOException e)
        {
            logger.error("zipFile close out error", "");
        }
        try
        {
            if (null != in)
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            logger.error("zipFile close in error", "");
        }
    }

    /**
     * unzip file, if unzip failed, will throw patchException;
     * 
     * @param srcFile String
     * @param outPath String
     */
    public static void unzipFile(String srcFile, String outPath)
    {
        // make sure out path is exists
        File file = new File(outPath);
        // A missing out path is created; the mkdirs result is only logged.
        if (!file.exists() || !file.isDirectory())
        {
            logger.info("outPath not exists, create result: " + file.mkdirs(), "");
        }
        ZipInputStream zin = null;
        FileInputStream input = null;
        BufferedInputStream bin = null;
        try
        {
            input = new FileInputStream(srcFile);
            zin = new ZipInputStream(input);
            // All entry bytes are read through bin, which wraps zin, so reads stop at -1 when the
            // current entry ends.
            bin = new BufferedInputStream(zin);
            ZipEntry entry;
            // Directory entries are skipped; parent folders are created for each file entry.
            while (null != (entry = zin.getNextEntry()))
            {
                // Folders are not created from directory entries; they come from the parent of
                // each file entry.
                if (entry.isDirectory())
                {
                    continue;
                }
                BufferedOutputStream bout = null;
                FileOutputStream out = null;
                try
                {
                    // Example: out path /opt/out and entry "../x" resolve to /opt/x, which does
                    // not start with "/opt/out/" and is rejected; the appended separator keeps
                    // /opt/outside from passing too.
                    File fout = new File(outPath, entry.getName());
                    // reject entries that would be written outside the out path
                    if (!fout.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator))
                    {
                        throw new IOException("zip entry is outside of the out path");
                    }
                    if (!fout.exists())
                    {
                        new File(fout.getParent()).mkdirs();
                    }
                    out = new FileOutputStream(fout);
                    bout = new BufferedOutputStream(out);
                    int value;
                    // Bytes are copied one at a time through the buffered streams until the
                    // current entry ends.
                    while ((value = bin.read()) != -1)
                    {
                        bout.write(value);
                    }
                    bout.flush();
                }
                catch (Exception e)
                {
                    logger.error("unzip failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
                    // The inner failure reaches the outer catch, which logs again and rethrows as
                    // "unzip file failed.".
                    throw new PatchException("");
                }
                finally
                {
                    close(out, "close out");
                    close(bout, "close bout");
                }
            }
        }
        catch (Exception e)
        {
            logger.error("unzip file failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("unzip file failed.");
        }
        finally
        {
            close(bin, "close bin");
            close(zin, "close zin");
            close(input, "close input");
        }
    }

    /**
     * ZIP file or path
     * 
     * @param fileList List<String>
     * @param zipPath String
     * @param zipFile String
     * @param isRecursion boolean
     */
    public static void zipFile(List<String> fileList, String zipPath, String zipFile, boolean isRecursion)
    {
        // The method stops with PatchException if VerifyUtil.isEmpty reports either the source
        // path or the zip file name as empty.
        if (VerifyUtil.isEmpty(zipPath) || VerifyUtil.isEmpty(zipFile))
        {
            logger.error("zipFile failed, zip path or file is empty.", "");
            throw new PatchException("zipFile failed.");
        }

        ZipOutputStream zip = null;
        File file = new File(zipFile);
        try
        {
            if (!file.exists())
            {
                file.createNewFile();
            }
            // An existing zip file is overwritten by the new archive.
            zip = new ZipOutputStream(new FileOutputStream(file));
            File srcFile = new File(zipPath);
            String base = "";
            // Entry names start empty, so direct children of zipPath get their bare names.
            fileZip(fileList, srcFile, zip, base, isRecursion);
        }
        catch (IOException e)
        {
            logger.error("zipOutPutFile failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("zipOutPutFile failed.");
        }
        finally
        {
            try
            {
                if (zip != null)
                {
                    zip.close();
                }
            }
            catch (IOException e)
            {
                logger.error(e, "close stream failed.");
            }
        }
    }

    /**
     * Compress method
     * 
     * @param fileList List<String>
     * @param srcFile File
     * @param zos ZipOutputStream
     * @param base String
     * @param isRecursion boolean
     */
    private static void fileZip(List<String> fileList, File srcFile, ZipOutputStream zos, String base, boolean isRecursion)
    {
        // A folder is walked child by child and each file becomes one entry whose name is base
        // plus the path built so far.
        FileInputStream fis = null;
        try
        {
            if (srcFile.isDirectory())
            {
                if (isRecursion)
                {
                    // With isRecursion, "sub" becomes "sub/", so zipPath holding a.txt and
                    // sub/b.txt yields entries "a.txt" and "sub/b.txt"; without it no "/" is added
                    // after a folder's name.
                    base = base.length() == 0 ? "" : base + "/";
                }
                File[] files = srcFile.listFiles();
                for (File file : files)
                {
                    // copy the specified file list
                    if (null != fileList && !fileList.isEmpty() && fileList.contains(file.getName()))
                    {
                        // The same list filters every level, so including sub/b.txt needs both
                        // "sub" and "b.txt" in the list.
                        fileZip(fileList, file, zos, base + file.getName(), isRecursion);
                    }

                    // copy all file
                    if (null == fileList || fileList.isEmpty())
                    {
                        // A null or empty list selects every child at every level.
                        fileZip(null, file, zos, base + file.getName(), isRecursion);
                    }
                }
            }
            else
            {
                // putNextEntry closes the previous entry, and the final close of the zip stream
                // closes the last one.
                zos.putNextEntry(new ZipEntry(base));
                fis = new FileInputStream(srcFile);
                byte[] buf = new byte[1024]; 
                int count;
                while ((count = fis.read(buf, 0, buf.length)) != -1)
                {
                    zos.write(buf, 0, count);
                }
                zos.flush();
            }
        }
        catch (IOException e)
        {
            logger.error("zipFile failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("zipFile failed.");
        }
        finally
        {
            // The input file is closed after each entry, whether or not the copy failed.
            doCloseStream(fis);
        }
    }

    /**
     * handle close stream
     * 
     * @param in FileInputStream
     */
    private static void doCloseStream(FileInputStream in)
    {
        // A close failure is logged and swallowed.
        try
        {
            if (null != in)
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            logger.error("zipFile close in error", "");
        }
    }

    /**
     * Reads the whole file through the SDK FileUtil.readText, passing the path as a File together
     * with 0 and null.
     */
    public static String readAll(String file)
    {
        return com.huawei.lego.core.sdk.file.util.FileUtil.readText(new File(file), 0, null);
    }
}
