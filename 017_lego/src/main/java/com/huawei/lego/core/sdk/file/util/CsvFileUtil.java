/*
 * Writes one CSV file. fileSet must run first to set the header and the target path. writeFile
 * then writes the header row and the data rows, replacing any existing file.
 */
package com.huawei.lego.core.sdk.file.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * 写CSV文件：fileSet设定目录、表头与文件名，writeFile写入表头及数据行
 */
public class CsvFileUtil {
    private String strExtend = "csv";

    private String filePath;

    private List<String> header = new ArrayList<>();

    public void setStrExtend(String strExtend) {
        this.strExtend = strExtend;
    }

    /**
     * @param dir 目录，空串为当前目录
     * @param header 表头
     * @param baseName 不含扩展名的文件名
     */
    public void fileSet(String dir, List<String> header, String baseName) {
        this.header = header;
        // The extension is fixed into the path here, so setStrExtend affects only later fileSet
        // calls. For example, ("out", header, "report") gives out/report.csv, and an empty dir
        // gives report.csv.
        this.filePath = Paths.get(dir, baseName + "." + strExtend).toString();
    }

    public void writeFile(List<List<String>> dataList) {
        // The resources close in reverse order, so the printer flushes before the writer closes.
        try (Writer writer = Files.newBufferedWriter(Paths.get(filePath), StandardCharsets.UTF_8);
            CSVPrinter printer = new CSVPrinter(writer, CSVFormat.DEFAULT)) {
            printer.printRecord(header);
            printer.printRecords(dataList);
        } catch (IOException e) {
            throw new LegoCheckedException("write csv file failed.", e);
        }
    }
}
