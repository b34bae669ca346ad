/*
 * Reports Linux disk usage by running df and parsing its text output. getFreeSpace runs df -mTP on
 * a path, or on its first path component or the root when the path is missing, and turns the
 * Available column of the first /dev line from megabytes into a GB double. getDisk runs df -hT and
 * builds one DiskResouceUse per device line, joining the two lines df prints when a filesystem
 * name is too long. Both wait for the child process by polling its exit value for up to TIME_OUT
 * ms, read its stdout only after exit code 0, and close the readers and destroy the process in
 * finally. Sizes are converted to GB with decimal factors of 1000.
 */
package com.huawei.lego.common.util.disk;

import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.core.sdk.util.MathUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class LinuxDiskUtil
{
	private static Log logger = LogFactory.getInstance(LinuxDiskUtil.class);
	
	/**
	 * 每行显示结果的字段数
	 */
	private static final int LINE_DISKKEY_NUM = 7;
	/**
	 * 磁盘可用量所在的字段索引位置
	 */
	private static final int LINE_DISAVALI_NUM = 4;
	/**
	 * MB转GB的转换单位
	 */
	private static final long MB2GB = 1000l;
	/**
     * 每行显示结果的字段数
     */
    private static final int LINE_KEY_NUM = 7;
    /**
     * 类型
     */
    private static final int LINE_TYPE = 1;
	/**
	 * 磁盘总文件空间大小
	 */
	private static final int LINE_TOTAL = 2;
	/**
	 * 已用文件空间大小
	 */
	private static final int LINE_USED = 3;
	/**
	 * 可用文件空间大小
	 */
	private static final int LINE_AVLID = 4;
	/**
	 * 已用百分比
	 */
	private static final int LINE_PERCENT = 5;
	/**
	 * 磁盘挂载名
	 */
	private static final int LINE_NAME = 6;
	/**
	 * 判断处理是否超时（5秒）
	 */
	private static final int TIME_OUT = 5000;
	/**
	 * 判断处理是否超时过程中的轮询间隔时间（0.5秒）
	 */
	private static final int SLEEP_TIME = 500;
	
	/**
	 * 过滤类型字段类型标识
	 */
	private static final String ISO = "iso9660";
	/**
	 * Optical-media filesystem types; getResouceUse drops any df row whose type column equals
	 * either of them, ignoring case.
	 */
	private static final String UDF = "udf";
	
	
	/**
	 * 获取可用磁盘大小
	 * @param line 返回结果
	 * @return resouce 需要的结果处理 
	 */
	private static String getDiskAvail(String line)
	{
	    // Stays null for any line that is not a /dev device line, such as the df header, which is
	    // how getFreeSpace skips those lines.
	    String avaliMB = null;
	    String keyword = "/dev";
	    String ukeyword = "udev";
	    //过滤无用返回值
	    if (line.contains(keyword) && !line.contains(ukeyword)){
	    	// Every whitespace character becomes a plain space. The tokenizer also splits on %, so
	    	// a capacity such as 37% yields the token 37.
	    	String temp = line.replaceAll("\\s", " ");
	        String[] result = new String[LINE_KEY_NUM];
	        StringTokenizer tokenizer = new StringTokenizer(temp, " \t\n\r\f%");
	    	// At most seven tokens are kept. With df -mTP they are filesystem, type, blocks, used,
	    	// available, capacity and mount point, so index 4 is the available megabytes. If the
	    	// line has fewer than five tokens, result[4] stays null and null is returned.
	    	for(int i=0; tokenizer.hasMoreTokens() && i<LINE_KEY_NUM;i++){
	    		result[i] = tokenizer.nextToken();
	    		logger.info(result[i],"");
	    	}
	    	//过滤返回值
	    	avaliMB = result[LINE_DISAVALI_NUM]; 
	    }
	    return avaliMB;
	}
	
	/**
	 * 数据类型处理
	 * @param line 结果
	 * @param filesystem 识别未和相关data匹配类型
	 * @return
	 */
    private static DiskResouceUse getResouceUse(String line, String filesystem) {
        // Stays null for rows that fail the /dev filter or whose type is iso9660 or udf.
        DiskResouceUse resouceUse = null;
        // A row qualifies if /dev appears either in the wrapped filesystem name passed in or in
        // the line itself, and the line contains no udev.
        String keyword = "/dev";
        String ukeyword = "udev";
        //过滤无用返回值
        if (((filesystem.contains(keyword) && !filesystem.contains(ukeyword)) || line.contains(keyword))
        		&& !line.contains(ukeyword)) {
            String temp = line.replaceAll("\\s", " ");
            String[] result = new String[LINE_KEY_NUM];
            StringTokenizer tokenizer = new StringTokenizer(temp, " \t\n\r\f%");
            // When filesystem is non-empty, slot 0 takes it without consuming a token, so the
            // continuation line's type, size, used, avail, use% and mount fill slots 1 to 6. For
            // example, filesystem /dev/mapper/vg-root with the line "ext4 50G 20G 28G 42% /" gives
            // type ext4, percent 42 and name /.
            for (int i = 0; tokenizer.hasMoreTokens() && i < LINE_KEY_NUM; i++) {
                // 文件系统名单独占一行时，作为第一个字段
                if (!"".equals(filesystem) && 0 == i) {
                    result[i] = filesystem;
                } else {
                    result[i] = tokenizer.nextToken();
                }
            }
            //过滤iso,udf格式的类型
            if (ISO.equalsIgnoreCase(result[LINE_TYPE])) {
            	return resouceUse;
            }
            
            if (UDF.equalsIgnoreCase(result[LINE_TYPE])) {
            	return resouceUse;
            }
            
            resouceUse = new DiskResouceUse();
            resouceUse.setDiskName(result[LINE_NAME]);
            resouceUse.setTotal(result[LINE_TOTAL]);
            resouceUse.setUsed(result[LINE_USED]);
            resouceUse.setAvail(result[LINE_AVLID]);
            resouceUse.setPercent(result[LINE_PERCENT]);
            // Only values with an M, K, T or P suffix are rewritten. A value such as 20G stays as
            // the text 20G, and the unit label is then set to GB for every row.
            resouceUse = unit(resouceUse);
            resouceUse.setUnit("GB");
        }
        return resouceUse;
    }
    
    /**
     * 获取不同单位的可用空间大小，统一转成GB
     * @param line
     * @return
     */
    private static String getGb(String line){
    	
    	// Returns an empty string when none of the suffixes M, K, T or P is present. The suffix
    	// checks are independent and each strips only its own letter.
    	String gb="";
    	String gbUnit = "G";
    	// A comma decimal separator becomes a point, so 1,5T turns into 1.5T and then 1.5 * 1000 =
    	// 1500 before MathUtil.getDoubleValue is applied with 2 as its second argument.
    	line = line.replace(',', '.');
    	if (line.contains("M")){
    		// Megabytes to GB: 2048M gives 2048 / 1000 = 2.048 before the two-place call.
    		Double gbValue = MathUtil.getDoubleValue(Double.parseDouble(line.replaceAll("M", "")) / MB2GB, 2);
    		gb = gbValue + gbUnit;
    	}
    	if (line.contains("K")){
    		// Kilobytes are divided by 1000 * 1000, so 500000K gives 0.5.
    		Double gbValue = MathUtil.getDoubleValue(Double.parseDouble(line.replaceAll("K", "")) / (MB2GB * MB2GB), 2);
    		gb = gbValue + gbUnit;
    	}
    	if (line.contains("T")){
    		Double gbValue = MathUtil.getDoubleValue(Double.parseDouble(line.replaceAll("T", "")) * MB2GB, 2);
    		gb = gbValue + gbUnit;
    	}
    	if (line.contains("P")){
    		Double gbValue = MathUtil.getDoubleValue(Double.parseDouble(line.replaceAll("P", "")) * MB2GB * MB2GB, 2);
    		gb = gbValue + gbUnit;
    	}
    	return gb;
    }
    
    /**
     * Converts avail, used and total in place to GB strings and returns the same object it was
     * given.
     */
    private static DiskResouceUse unit(DiskResouceUse diskResouceUse){
    	
    	String avail = diskResouceUse.getAvail();
    	String used = diskResouceUse.getUsed();
    	String total = diskResouceUse.getTotal();
    	
		if(isContains(avail)){
			diskResouceUse.setAvail(getGb(avail));
		}
		if(isContains(used)){
			diskResouceUse.setUsed(getGb(used));
		}
		if(isContains(total)){
			diskResouceUse.setTotal(getGb(total));
		}
		
    	return diskResouceUse;
    }
    
    /**
     * True when a value carries one of the suffixes that getGb converts. A G value or a bare
     * number is left unchanged.
     */
    private static boolean isContains(String avail){
    	if(avail.contains("M") || avail.contains("K") || avail.contains("T") || avail.contains("P")){
    		return true;
    	}else{
    		return false;
    	}
    }
	
	/**
	 * <设置处理时间，X秒后还无法取得结果，视为失败>
	 * @param startTime 开始时间
	 * @param processFinished boolean值
	 * @param exitValue 返回值标识
	 * @param process 进程处理
	 */
	private static int getFreeSpaceExitVal(long startTime, boolean processFinished, int exitValue, Process process) {
		
		// Polls every SLEEP_TIME ms. exitValue throws IllegalThreadStateException while the child
		// is still running; that is logged and the call is retried. The loop ends once exit code 0
		// is seen or TIME_OUT ms have passed since startTime. A non-zero exit keeps the loop
		// polling until the timeout and is then returned. A process still running at the timeout
		// returns the exitValue passed in, which is -1 from the caller.
		while (System.currentTimeMillis() - startTime < TIME_OUT && !processFinished) {
			try {
				exitValue = process.exitValue();
				if(0 == exitValue) {
					processFinished = Boolean.TRUE;
				}
			} catch (IllegalThreadStateException e) {
				logger.error("IllegalThreadStateException",e, "");
			}finally{
				sleep(SLEEP_TIME);
			}
		}
		return exitValue;
	}
	
	/**
	 * Closes the buffered reader before its underlying InputStreamReader and accepts nulls left
	 * when reading never started. It then destroys the child process whether or not closing
	 * failed.
	 */
	private static void getFreeSpaceClose(BufferedReader in, InputStreamReader ir, Process process) {
		try {
			if(null != in) {
				in.close();
			}
			if(null != ir) {
				ir.close();
			}
		} catch (IOException ioex) {
			logger.error("fail to close input",ioex, "");
		}
		
		if(null != process) {
			process.destroy();
		}
	}

	/**
	 * 通过df -mTP获取磁盘空间信息
	 * @param diskPath 磁盘路径
	 * @return freeSpace 磁盘可用空间大小，单位GB
	 */
	public static double getFreeSpace(String diskPath) {
	    // 0.0 is returned when df exits non-zero or times out, when an IOException occurs, or when
	    // no /dev line is printed.
	    double freeSpace = 0.0;
	    String diskRegPath = System.getProperty("file.separator");
        File file = new File(diskPath);
        if (!file.exists()) {
            // A missing path is cut to its first component: /opt/app/data becomes /opt. If that is
            // missing too, df runs on the root separator.
            StringTokenizer testTok = new StringTokenizer(diskPath, System.getProperty("file.separator"));
            String[] filePath = new String[testTok.countTokens()];
            int i = 0;
            while (testTok.hasMoreTokens())
            {
                filePath[i++] = testTok.nextToken();
            }
            diskPath = diskRegPath + filePath[0];
        }
        
        File newfile = new File(diskPath);
        if (!newfile.exists())
        {
            diskPath = diskRegPath;
        }
        
		// -m reports sizes in megabytes, -T adds the type column and -P keeps each filesystem on
		// one line, so getDiskAvail can read a fixed column.
		String[] cmd = {"df", "-mTP", diskPath};
		
		Process process = null;
		BufferedReader in= null;
		InputStreamReader ir = null;
		int exitVal = -1;
		
		try
		{
			// Passing an array makes diskPath a single argument even if it contains spaces.
			process = Runtime.getRuntime().exec(cmd);
			// Gives df time to run before the polling window of TIME_OUT starts.
			sleep(SLEEP_TIME); //延迟去获取命令行返回
			long startTime = System.currentTimeMillis();
			boolean processFinished = false;
			exitVal = getFreeSpaceExitVal(startTime, processFinished, exitVal, process);
			
			if(0 != exitVal) {
				return freeSpace;
			}
			
			ir = new InputStreamReader(process.getInputStream());
			in = new BufferedReader(ir);

			String str = "";

			while ((str = FileUtil.getLineFromFile(in)) != null)
			{
				// Blank lines produce no tokens and are skipped.
				StringTokenizer tokens = new StringTokenizer(str," \t\n\r\f%");
				if(tokens.hasMoreTokens()){
					String freeSpaceStr = getDiskAvail(str);
					if(freeSpaceStr != null){
						// The MB figure gets an M suffix so getGb divides it by 1000: 51200
						// becomes 51.2G, then the G is stripped and 51.2 is returned.
						String freeSpaceGBStr = getGb(freeSpaceStr + "M");
						freeSpaceGBStr = freeSpaceGBStr.replaceAll("G", "");
						return Double.parseDouble(freeSpaceGBStr);
					}
				}
			}
		} catch (IOException e)
		{
			logger.error("Fail to get root partition, IOException:",e, "");
		}
		finally {
		    getFreeSpaceClose(in, ir, process);
		}
		return freeSpace;
	}
	
	/**
	 * The same polling loop as getFreeSpaceExitVal, used by getDisk.
	 */
	private static int getDistExitVal(long startTime, boolean processFinished, int exitValue, Process process) {
		while (System.currentTimeMillis() - startTime < TIME_OUT && !processFinished) {
			try {
				exitValue = process.exitValue();
				if(0 == exitValue) {
					processFinished = Boolean.TRUE;
				}
			} catch (IllegalThreadStateException ie) {
				logger.error("IllegalThreadStateException",ie, "");
			} finally {
			    sleep(SLEEP_TIME);
			}
		}
		return exitValue;
	}
	
	/**
	 * The same cleanup as getFreeSpaceClose: readers first, then the process is destroyed.
	 */
	private static void getDiskClose(BufferedReader br, InputStreamReader isReader, Process process) {
		try {
            if(null != br) {
                br.close();
            }
            if(null != isReader) {
                isReader.close();
            }
        } catch (IOException ioex) {
            logger.error("fail to close input", ioex, "");
        }
        
        if(null != process) {
            process.destroy();
        }
	}

	/**
	 * 通过df获取磁盘路径信息
	 * @return diskList 磁盘使用情况集合对象
	 */
	public static List<DiskResouceUse> getDisk() {
	    
	    List<DiskResouceUse> diskList = new ArrayList<DiskResouceUse>();
	    // When os.name is missing the check is skipped and df still runs. Any other non-Linux
	    // system gets the empty list.
	    String os = System.getProperty("os.name");
        if (null != os && !os.toLowerCase(Locale.US).contains("linux")) {
        	return diskList;
        }
	    
	    // A single-string exec splits on whitespace into df and -hT. -h prints sizes with unit
	    // letters, which getResouceUse later converts.
	    String cmd = "df -hT";
		Process process = null;
		BufferedReader in = null;
		InputStreamReader ir = null;
		int exitVal = -1;

		try {
			process = Runtime.getRuntime().exec(cmd);
			sleep(SLEEP_TIME); // 延迟去获取命令行返回
			long startTime = System.currentTimeMillis();
			boolean processFinished = false;
			exitVal = getDistExitVal(startTime, processFinished, exitVal, process);

			if (0 != exitVal) {
				return diskList;
			}

			ir = new InputStreamReader(process.getInputStream());
			in = new BufferedReader(ir);
			DiskResouceUse resouceUse = null;
			String str = "";
			while ((str = FileUtil.getLineFromFile(in)) != null) {
			    StringTokenizer tokens = new StringTokenizer(str, " \t\n\r\f%");
			    String fileSystem = "";
			    // A line holding only one token is a filesystem name that df wrapped because it
			    // was too long. The next line carries the remaining fields, and the name is passed
			    // separately.
			    String fileNameLong = tokens.nextToken();
			    // 文件系统名过长时，其余字段在下一行
			    if (!tokens.hasMoreTokens()) {
			        str = FileUtil.getLineFromFile(in);
			        if(str == null){
			            // Caught below: the error is logged and the disks parsed so far are
			            // returned.
			            throw new IOException("Expecting a line not the end of stream");
			        }
			        fileSystem = fileNameLong;
			    }
				// The header line has no /dev, so it yields null and is not added.
				resouceUse = getResouceUse(str, fileSystem);
				if(null != resouceUse) {
					diskList.add(resouceUse);
				}
			}
		} catch (IOException e) {
			logger.error("Fail to get root partition, IOException:",e, "");
		} finally {
		    getDiskClose(in, ir, process);
		}
		return diskList;
	}

	//延迟
	private static void sleep(int sleepTime) {
		try {
		    Thread.sleep(sleepTime);
		} catch (InterruptedException e) {
			logger.error("System monitor thread interruptedException ",e, "");
		}
	}
}
