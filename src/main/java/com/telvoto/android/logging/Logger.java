/*
 * Static logging entry points whose level methods have empty bodies, so the calls that
 * logException makes to error produce no output. writeLog appends timestamped lines to a file
 * named log in AppConfig's log directory and replaces that file once it reaches the size cap.
 * stackTraceToString renders a throwable's trace as text for it.
 */
package com.telvoto.android.logging;

import com.telvoto.android.config.AppConfig;
import com.telvoto.android.util.StorageUtil;
import com.telvoto.android.util.StringUtils;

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

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Log helper. The level methods are no-ops; {@link #logException} only
 * forwards to {@link #error(String, String)}.
 */
public class Logger {
	/**
	 * Cap in bytes, 300 * 1024 = 307200; a file at or above it is deleted and recreated before the
	 * next append.
	 */
	private static final int LOG_SIZE = 300 * 1024; // 日志文件大小

	public static void info(String tag, String message) {
	}

	public static void info(String tag, String message, Throwable throwable) {
	}

	public static void debug(String tag, String message) {
	}

	public static void debug(String tag, String message, Throwable throwable) {
	}

	public static void warn(String tag, String message) {
	}

	public static void warn(String tag, String message, Throwable throwable) {
	}

	public static void verbose(String tag, String message) {
	}

	public static void verbose(String tag, String message, Throwable throwable) {
	}

	public static void warn(String tag, Throwable throwable) {
	}

	public static void error(String tag, String message) {
	}

	public static void error(String tag, String message, Throwable throwable) {
	}

	/**
	 * Log a throwable. For timeout and unknown-host exceptions only the
	 * message is logged, without stack trace or cause.
	 */
	public static void logException(String tag, Throwable t) {
		error(tag, t.toString());
		if (t instanceof ConnectTimeoutException
				|| t instanceof SocketTimeoutException
				|| t instanceof UnknownHostException)
			return;
		StackTraceElement[] stack = t.getStackTrace();
		for (int i = 0; i < stack.length; i++) {
			error(tag, "\tat " + stack[i]);
		}
		// Causes are logged recursively: for A caused by a SocketTimeoutException, A's frames come
		// first, then the cause's message alone, without its frames.
		Throwable nestedException = t.getCause();
		if (nestedException != null) {
			logException(tag, nestedException);
		}
	}

	public static void logWithLevel(int level, String tag, String message) {
	}

	private static void writeLog(String tag, String message) {
		writeLog(tag, message, null);
	}

	private static void writeThrowable(String tag, Throwable throwable) {
		writeLog(tag, null, throwable);
	}

	/**
	 * 添加日志
	 */
	private static void writeLog(String tag, String message, Throwable throwable) {
		// Returns early when both parts are null or external storage isn't mounted.
		if (message == null && throwable == null) {
			return;
		}
		if (!StorageUtil.isSdCardMounted()) return;
		// 输出日志到文件
		FileOutputStream fos = null;
		try {
			File newFile = new File(AppConfig.getLogDirPath(), "log");
			int l = LOG_SIZE;
			// Creation failures are only printed; if the file still can't be opened, the
			// FileNotFoundException branch returns without writing.
			if (!newFile.exists()) {
				try {
					newFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Old contents are dropped, not archived, so the file keeps no history from before the
			// last reset.
			if (newFile.length() >= l) {
				newFile.delete();
				try {
					newFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Append mode: each call adds to the end of the file.
			fos = new FileOutputStream(newFile, true);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		Calendar calendar = Calendar.getInstance();
		Date date = calendar.getTime();
		try {
			if (fos != null) {
				// An empty message writes no text line; when both are given, message and trace
				// each get a separate timestamped line, message first.
				if (StringUtils.isNotEmpty(message)) {
					fos.write((date.toLocaleString() + " : " + tag + " : " + message).getBytes());
					fos.write("\n".getBytes());
					fos.flush();
				}
				if (throwable != null) {
					fos.write((date.toLocaleString() + " : " + tag + " : "  + stackTraceToString(throwable))
							.getBytes());
					fos.write("\n".getBytes());
					fos.flush();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// 关闭流
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Yields an empty string for null, or when any throwable along the cause chain is an
	 * UnknownHostException; otherwise returns the printStackTrace text, which includes causes.
	 */
	public static String stackTraceToString(Throwable throwable) {
		if (null == throwable)
			return "";
		Throwable curr = throwable;
		while (null != curr) {
			if (curr instanceof UnknownHostException) {
				return "";
			}
			curr = curr.getCause();
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		throwable.printStackTrace(pw);
		return sw.toString();
	}
}
