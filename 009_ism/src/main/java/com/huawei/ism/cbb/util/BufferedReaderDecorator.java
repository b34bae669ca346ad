package com.huawei.ism.cbb.util;

import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * This class reads string line by line from an input stream by taking advantage
 * of BufferedReader. And it judges if the total stream size exceeds the limit.
 * If it does, it throws an exception of which content is "Exceeds the limit of
 * stream size.".
 *
 * {@link BufferedReader}
 */
public class BufferedReaderDecorator {
    /**
     * Both overloads leave curReadSize and builder holding state between calls, so one instance
     * must serve one reader and one caller at a time.
     */
    private static final Log logger = LogFactory.getInstance(BufferedReaderDecorator.class);
    
    private static final int TWENTY = 20;
    
    private static final int MAX_BUFFER_SIZE = 1024;
    
    private BufferedReader reader;
    
    private long maxStreamSize;
    
    // A temporary buffer for reading some characters.
    private StringBuilder builder = new StringBuilder();
    
    // The size of real read characters.
    private int curReadSize = 0;
    
    // It always points to a new character that is not operated in the buffer.
    private int curIndex = 0;
    
    private int totalSize = 0;
    
    private char[] cBuffer = new char[MAX_BUFFER_SIZE];
    
    // The last read ended on a '\r' that closed a line, so a '\n' that opens the next read
    // belongs to it.
    private boolean afterCr = false;
    
    /**
     * <p>
     * Stream size exceeds the limit if it is greater than 20MB(20971520) when
     * using this constructor.
     * </p>
     * 
     * @param reader
     *            BufferedReader
     */
    public BufferedReaderDecorator(final BufferedReader reader) {
        this.reader = reader;
        
        // 1024 * 1024 * 20 = 20971520 characters; the limit is counted in chars read, not bytes.
        this.maxStreamSize = 1024 * 1024 * TWENTY;
    }
    
    /**
     * <p>
     * If you input null or available-or-preset stream which is less than 1024,
     * the results are unexpected.
     * </p>
     * 
     * @param reader
     *            BufferedReader
     * @param maxStreamSize
     *            long
     */
    public BufferedReaderDecorator(final BufferedReader reader, long maxStreamSize) {
        this.reader = reader;
        this.maxStreamSize = maxStreamSize;
    }
    
    /**
     * 
     * Read string line by line.
     * 
     * @return String
     * @throws IOException
     *             IOException
     */
    public String readLine() throws IOException {
        // The buffer still has content left yet.
        if (curIndex < curReadSize - 1) {
            // Moves past the terminator the previous call stopped on, so the next line starts at
            // the following character.
            ++curIndex;
            
            String line = retrieveLine();
            if (null != line) {
                return line;
            }
        }
        
        // Continue reading.
        while ((curReadSize = reader.read(cBuffer, 0, MAX_BUFFER_SIZE)) != -1) {
            curIndex = (afterCr && cBuffer[0] == '\n') ? 1 : 0;
            afterCr = false;
            
            String line = retrieveLine();
            
            // The size is added after the line is cut, so the check below still throws even when
            // this chunk completed a line.
            totalSize += curReadSize;
            
            // totalSize is an int, so a limit above Integer.MAX_VALUE can only be hit after the
            // counter overflows.
            if (maxStreamSize < totalSize) {
                logger.error("The stream exceeds the limit of size.", 90160766255361L);
                throw new IOException("Exceeds the limit of stream size.");
            }
            
            if (null != line) {
                return line;
            }
        }
        
        // At end of stream curReadSize is -1, so this returns null only when no partial line is
        // left in builder.
        if (curReadSize < MAX_BUFFER_SIZE && 0 == this.builder.length()) {
            return null;
        }
        
        // The last line had no terminator; it is returned once and builder is cleared so the next
        // call returns null.
        String line = this.builder.toString();
        this.builder.delete(0, this.builder.length());
        return line;
        
    }
    
    /**
     * Scan the leftover content in the buffer to retrieve a next new line. Based
     * on the end of the last line, this method will throw out '\n' and '\r'.
     * 
     * @return string
     */
    private String retrieveLine() {
        String line = null;
        
        while (curIndex < curReadSize) {
            
            if (!isEndOfLine(cBuffer, curReadSize, curIndex)) {
                if (curIndex < cBuffer.length) {
                    this.builder.append(cBuffer[curIndex]);
                }
                ++curIndex;
            }
            else {
                line = this.builder.toString();
                this.builder.delete(0, this.builder.length());
                
                // Swallows the '\n' of a "\r\n" pair, so it ends a single line; a pair split
                // across two reads is joined through afterCr.
                afterCr = cBuffer[curIndex] == '\r' && curIndex == curReadSize - 1;
                if (curIndex < curReadSize - 1) {
                    if (cBuffer[curIndex] == '\r' && cBuffer[curIndex + 1] == '\n') {
                        ++curIndex;
                    }
                }
                break;
            }
            
        }
        
        return line;
        
    }
    
    /**
     * 
     * Judging whether a position of the buffer is the end of a line.
     * 
     * @param cArray
     *            buffer
     * @param retValue
     *            reading size of the buffer
     * @param index
     *            new position of buffer that will be processed.
     * @return boolean
     */
    private boolean isEndOfLine(char[] cArray, int retValue, int index) {
        // Any '\n' or '\r' ends a line, the last slot of the buffer included.
        return cArray[index] == '\n' || cArray[index] == '\r';
    }
    
}
