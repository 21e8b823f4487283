/*
 * Static logging facade whose level methods all have empty bodies, so nothing is printed or stored
 * through them. logException still walks a throwable, passing its summary, frames and causes to
 * logError. The private writeLog overloads append timestamped lines to a file named log under the
 * app log directory. getStackTraceString turns a throwable into trace text.
 */
package com.telvoto.android.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;

import com.telvoto.android.config.AppConfig;

import org.apache.http.conn.ConnectTimeoutException;

public class Logger {

	// 日志输出已关闭，以下方法不做任何处理
	public static void logVerbose(String tag, String msg) {
	}

	public static void logVerbose(String tag, String msg, Throwable tr) {
	}

	public static void logDebug(String tag, String msg) {
	}

	public static void logDebug(String tag, String msg, Throwable tr) {
	}

	public static void logInfo(String tag, String msg) {
	}

	public static void logInfo(String tag, String msg, Throwable tr) {
	}

	public static void logWarn(String tag, String msg) {
	}

	public static void logWarn(String tag, String msg, Throwable tr) {
	}

	public static void logVerbose(String tag, Throwable tr) {
	}

	public static void logError(String tag, String msg) {
	}

	public static void logError(String tag, String msg, Throwable tr) {
	}

	/**
	 * Always sends tr.toString() first. For connect timeouts, socket timeouts and unknown hosts
	 * that single line is all; otherwise each frame follows as a tab-indented "at" line, and the
	 * cause is handled by recursion until getCause returns null.
	 */
	public static void logException(String tag, Throwable tr) {
		String msg = tr.toString();
		logError(tag, msg);
		if ((!(tr instanceof ConnectTimeoutException)) && (!(tr instanceof SocketTimeoutException)) && (!(tr instanceof UnknownHostException))) {
			StackTraceElement[] steArray = tr.getStackTrace();
			for (int i = 0; i < steArray.length; ++i) {
				msg = "\tat " + steArray[i];
				logError(tag, msg);
			}
			Throwable cause = tr.getCause();
			if (cause != null) {
				logException(tag, cause);
			}
		}
	}

	public static void log(int logLevel, String tag, String msg) {
	}

	private static void writeLog(final String tag, final String msg) {
		writeLog(tag, msg, null);
	}

	private static void writeThrowableLog(final String tag, final Throwable thr) {
		writeLog(tag, null, thr);
	}

	/**
	 * Returns without writing when both msg and thr are null or when no writable external storage
	 * is present. A failed createNewFile is only printed, and the append stream is still opened.
	 */
	private static void writeLog(final String tag, final String msg, final Throwable thr) {
		if ((msg == null) && (thr == null)) {
			return;
		}
		if (!StorageUtil.isSdCardMounted()) {
			return;
		}
		FileOutputStream os;
		try {
			File logFile = new File(AppConfig.getLogDirPath(), "log");
			if (!logFile.exists()) {
				try {
					logFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// 当文件大小达到300K时，删除日志文件
			long logFileSize = logFile.length();
			// 300 * 1024 = 307200 bytes; at or past that size the whole file is deleted and
			// recreated empty, so older entries are lost rather than rotated.
			if (logFileSize >= (300 * 1024)) {
				logFile.delete();
				try {
					logFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			os = new FileOutputStream(logFile, true);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		Calendar calendar = Calendar.getInstance();
		Date nowDate = calendar.getTime();
		// Message and trace become separate lines, each prefixed with the local time and tag and
		// flushed at once; finally closes the stream even after a write error.
		try {
			if (os != null) {
				if (StringUtils.isNotEmpty(msg)) {
					os.write((nowDate.toLocaleString() + " : " + tag + " : " + msg).getBytes());
					os.write("\n".getBytes());
					os.flush();
				}
				if (thr != null) {
					os.write((nowDate.toLocaleString() + " : " + tag + " : " + getStackTraceString(thr)).getBytes());
					os.write("\n".getBytes());
					os.flush();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Handy function to get a loggable stack trace from a Throwable
	 * 
	 * @param tr
	 *            An exception to log
	 */
	public static String getStackTraceString(Throwable tr) {
		// Gives an empty string for null and whenever any throwable in the cause chain is an
		// UnknownHostException, so those failures never yield a trace.
		if (tr == null) {
			return "";
		}
		Throwable t = tr;
		while (t != null) {
			if (t instanceof UnknownHostException) {
				return "";
			}
			t = t.getCause();
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		tr.printStackTrace(pw);
		return sw.toString();
	}
}
