/*
 * Static logging front end. Every call first formats the message with the thread id and the tag's
 * log groups, then hands it to the shared recorder, and only afterwards writes it to Logcat if
 * isLoggable passes. Logcat output is split into pieces of at most 4000 characters. Helpers also
 * report a caller's location and the current stack.
 */
package com.elrefen.commons.log;

import android.text.TextUtils;
import android.util.Log;

import com.elrefen.commons.base.Func1;

import java.util.Arrays;
import java.util.List;

public class Logger {

    /**
     * Limit per Logcat call, counted in String characters by logInChunks.
     */
    private static final int MAX_CHUNK_SIZE_BYTES = 4000;

    /**
     * Receives every message, including those isLoggable rejects.
     */
    public static final LoggerRecorder recorder = new LoggerRecorder();

    public static final LogGroupsConfig groupsConfig = new LogGroupsConfig();

    /**
     * Threshold for Logcat output only. At the default Integer.MAX_VALUE no Android level passes,
     * so nothing reaches Logcat until this is lowered.
     */
    public static int minLevel = Integer.MAX_VALUE;

    /**
     * Records before checking isLoggable, so the recorder's own level filter, not this one,
     * decides what goes to the file.
     */
    public static void info(String tag, String message) {
        String fullMessage = buildMessage(tag, message);
        recorder.record(Log.INFO, tag, fullMessage);
        if (isLoggable(Log.INFO, tag)) {
            logInChunks(fullMessage, chunk -> Log.i(tag, chunk));
        }
    }

    /**
     * Same as the two-argument form, with the throwable's stack trace appended after a newline.
     */
    public static void info(String tag, String message, Throwable throwable) {
        String fullMessage = buildMessage(tag, message, throwable);
        recorder.record(Log.INFO, tag, fullMessage);
        if (isLoggable(Log.INFO, tag)) {
            logInChunks(fullMessage, chunk -> Log.i(tag, chunk));
        }
    }

    public static void warn(String tag, String message) {
        String fullMessage = buildMessage(tag, message);
        recorder.record(Log.WARN, tag, fullMessage);
        if (isLoggable(Log.WARN, tag)) {
            logInChunks(fullMessage, chunk -> Log.w(tag, chunk));
        }
    }

    public static void warn(String tag, String message, Throwable throwable) {
        String fullMessage = buildMessage(tag, message, throwable);
        recorder.record(Log.WARN, tag, fullMessage);
        if (isLoggable(Log.WARN, tag)) {
            logInChunks(fullMessage, chunk -> Log.w(tag, chunk));
        }
    }

    public static void debug(String tag, String message) {
        String fullMessage = buildMessage(tag, message);
        recorder.record(Log.DEBUG, tag, fullMessage);
        if (isLoggable(Log.DEBUG, tag)) {
            logInChunks(fullMessage, chunk -> Log.d(tag, chunk));
        }
    }

    public static void debug(String tag, String message, Throwable throwable) {
        String fullMessage = buildMessage(tag, message, throwable);
        recorder.record(Log.DEBUG, tag, fullMessage);
        if (isLoggable(Log.DEBUG, tag)) {
            logInChunks(fullMessage, chunk -> Log.d(tag, chunk));
        }
    }

    public static void error(String tag, String message) {
        String fullMessage = buildMessage(tag, message);
        recorder.record(Log.ERROR, tag, fullMessage);
        if (isLoggable(Log.ERROR, tag)) {
            logInChunks(fullMessage, chunk -> Log.e(tag, chunk));
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        String fullMessage = buildMessage(tag, message, throwable);
        recorder.record(Log.ERROR, tag, fullMessage);
        if (isLoggable(Log.ERROR, tag)) {
            logInChunks(fullMessage, chunk -> Log.e(tag, chunk));
        }
    }

    // Short names other callers use for the methods above.

    public static final LoggerRecorder loggingRecorder = recorder;

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        debug(tag, message, throwable);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void w(String tag, String message, Throwable throwable) {
        warn(tag, message, throwable);
    }

    public static void warning(String tag, String message) {
        warn(tag, message);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    /**
     * Verbose has no long-named method; it repeats the same record-then-filter steps at
     * Log.VERBOSE.
     */
    public static void v(String tag, String message) {
        String fullMessage = buildMessage(tag, message);
        recorder.record(Log.VERBOSE, tag, fullMessage);
        if (isLoggable(Log.VERBOSE, tag)) {
            logInChunks(fullMessage, chunk -> Log.v(tag, chunk));
        }
    }

    /**
     * Elapsed time is now minus initTime in milliseconds; for example, an initTime 1000 ms ago
     * yields "Total time: 1000ms", logged at INFO.
     */
    public static void logElapsedTime(String tag, String event, long initTime) {
        String fullMessage = buildMessage(tag, "Performance - " + event + " - Total time: " + (System.currentTimeMillis() - initTime) + "ms");
        recorder.record(Log.INFO, tag, fullMessage);
        if (isLoggable(Log.INFO, tag)) {
            logInChunks(fullMessage, chunk -> Log.i(tag, chunk));
        }
    }

    /**
     * Like logElapsedTime, but takes a delta that has already been computed.
     */
    public static void logPerformance(String tag, String event, long delta) {
        String fullMessage = buildMessage(tag, "Performance - " + event + " - Total time: " + delta + "ms");
        recorder.record(Log.INFO, tag, fullMessage);
        if (isLoggable(Log.INFO, tag)) {
            logInChunks(fullMessage, chunk -> Log.i(tag, chunk));
        }
    }

    /**
     * Prefixes the thread id and the tag's groups. For example, thread 12 with groups net and db
     * gives "12 - G/net G/db - hello"; with no groups the middle is empty, giving "12 -  - hello".
     */
    public static String buildMessage(String tag, String message) {
        List<String> groups = groupsConfig.getGroups(tag);
        String customGroups = !groups.isEmpty() ? "G/" + TextUtils.join(" G/", groups) : "";
        return Thread.currentThread().getId() + " - " + customGroups + " - " + message;
    }

    public static String buildMessage(String tag, String message, Throwable throwable) {
        return buildMessage(tag, message) + "\n" + Log.getStackTraceString(throwable);
    }

    /**
     * Sends consecutive slices to action, so 9000 characters become slices of 4000, 4000 and 1000.
     * An empty message calls action zero times.
     */
    public static void logInChunks(String message, Func1<String> action) {
        int offset = 0;
        while (offset < message.length()) {
            // Math.min keeps the last slice from running past the end of the string.
            action.call(message.substring(offset, Math.min(message.length(), offset + MAX_CHUNK_SIZE_BYTES)));
            offset += MAX_CHUNK_SIZE_BYTES;
        }
    }

    /**
     * @return the location of a calling method, formatted as class.method:line
     */
    public static String getCallerLocation() {
        // Index 4 is a fixed depth into the current stack, so the frame reported depends on how
        // many calls sit between getStackTrace and the method of interest. Wrapping this in
        // another helper shifts the result.
        StackTraceElement stackElement = Thread.currentThread().getStackTrace()[4];
        String packageClassName = stackElement.getClassName();
        String methodName = stackElement.getMethodName();
        int lineNumber = stackElement.getLineNumber();
        return packageClassName + "." + methodName + ":" + lineNumber;
    }

    /**
     * Same as getCallerLocation, for the callers that use this name.
     */
    public static String getCallerInfo() {
        // Uses the same fixed index 4, so calling it from a different depth reports a different
        // frame.
        StackTraceElement stackElement = Thread.currentThread().getStackTrace()[4];
        return stackElement.getClassName() + "." + stackElement.getMethodName() + ":" + stackElement.getLineNumber();
    }

    /**
     * @return current stack trace
     */
    public static String currentStackTrace() {
        // Arrays.toString joins the frames inside brackets, separated by commas.
        return Arrays.toString(Thread.currentThread().getStackTrace());
    }

    /**
     * Both conditions must hold: the level is at or above minLevel and groupsConfig has the tag
     * enabled.
     */
    public static boolean isLoggable(int level, String tag) {
        return minLevel <= level && groupsConfig.isEnabled(tag);
    }
}
