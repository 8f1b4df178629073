/*
 * Clears logcat, then streams only StrictMode output from a child logcat process and groups
 * consecutive lines into one report per violation. Each report is a non-frame line followed by its
 * "at", "Caused by:" and similar frame lines. A report is checked when a frame block ends or a
 * ZygoteInit.main or setClassInstanceLimit frame appears. configure() must run before run(),
 * because processStream reads trackingStatus on every line.
 */
package com.elrefen.messenger.util.strict_mode;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.strictmode.TrackingStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Scans logcat for StrictMode logs.
 * When a StrictMode log is found, it throws a RuntimeException that includes the stack trace.
 */
public class StrictModeReaderProcess implements Runnable {

  public Runtime runtime;
  public BufferedReaderProvider bufferedReaderProvider;

  /**
   * Null until configure() is called. processStream dereferences it for every line it reads.
   */
  public TrackingStatus trackingStatus;
  /**
   * Text of the report being gathered. It persists across lines and is replaced by checkAndReset.
   */
  public StringBuilder stackTrace = new StringBuilder();
  /**
   * True when the previous line was a stack frame line. It is used to detect where a frame block
   * ends.
   */
  public boolean inStackTrace = false;
  /**
   * A report containing any of these substrings is not thrown. The set is empty until configure().
   */
  public Set<String> allowedSubstrings;

  @Inject public StrictModeReaderProcess(Runtime runtime,
      BufferedReaderProvider bufferedReaderProvider) {
    this.runtime = runtime;
    this.bufferedReaderProvider = bufferedReaderProvider;
    allowedSubstrings = Collections.emptySet();
  }

  /**
   * Reads until end of stream or until tracking is disabled. A RuntimeException from checkAndReset
   * leaves the loop, and the finally block still closes the reader.
   */
  public final synchronized void processStream(InputStream inputStream) throws IOException {
    BufferedReader bufferedReader = bufferedReaderProvider.create(inputStream);
    try {
      String line;
      while ((line = bufferedReader.readLine()) != null && trackingStatus.isEnabled()) {
        // Treats frame lines, cause lines, Binder-call markers and StrictMode LogStackTrace lines
        // as part of a trace.
        final boolean inStackTraceOn = line.matches("\\s*at.*$") ||
            line.matches("\\s*Caused by:.*$") ||
            line.matches("\\s*# via Binder call.*$") ||
            line.matches("\\s*android.os.StrictMode\\$LogStackTrace.*$");
        // Example: if the previous line was "  at A" and the current one is a new header, the
        // block has ended. The earlier report is checked before the header is appended, so the
        // header starts the next report.
        final boolean inStackTraceOff = inStackTrace && !inStackTraceOn;
        inStackTrace = inStackTraceOn;

        if (inStackTraceOff) {
          checkAndReset();
        }
        // Excluded these lines from stacktrace
        boolean excludeLine = line.matches("\\s*at dalvik.system.NativeStart.*$")
            || line.matches("\\s*at com.android.internal.os.ZygoteInit.main.*$")
            || line.matches("\\s*-+ .*$");
        // Only frames and headers are kept. Native start, Zygote entry and dash-prefixed separator
        // lines are dropped.
        if (!excludeLine) {
          stackTrace.append(line).append("\n");
        }
        // Reset exception if ZygoteInit.main() or setClassInstanceLimit() is found
        if (line.matches("\\s*at com.android.internal.os.ZygoteInit.main.*$")
            || line.matches("\\s*at android.os.StrictMode.setClassInstanceLimit.*$")) {
          // These frames mark the bottom of a trace, so the report is checked immediately without
          // waiting for a non-frame line.
          checkAndReset();
        }
      }
    } finally {
      bufferedReader.close();
    }
  }

  @Override
  public void run() {
    Process logcatProcess = null;
    try {
      // Clearing the log buffer first stops entries older than this run from being reported.
      // waitFor makes sure the clear has finished before reading starts.
      logcatProcess = runtime.exec("logcat -c");
      logcatProcess.waitFor();
      logcatProcess.destroy();
      // -v raw keeps only the message text. *:S silences every tag except StrictMode, which is
      // shown at verbose level.
      logcatProcess = runtime.exec("logcat -v raw *:S StrictMode:V");
      processStream(logcatProcess.getInputStream());
    } catch (IOException e) {
      // Only IOException is caught. A RuntimeException thrown for a violation propagates out of
      // run.
      Logger.error("StrictModeReaderProcess", e.getMessage(), e);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so the owning thread can still see the interruption.
      Thread.currentThread().interrupt();
    } finally {
      if (logcatProcess != null) {
        logcatProcess.destroy();
      }
    }
  }

  /**
   * Throws exception containing complete stack trace when conditions are met and
   * resets the stack trace information
   */
  public final void checkAndReset() {
    // An empty report never throws. Tracking must also still be enabled.
    boolean shouldThrow = trackingStatus.isEnabled() && !stackTrace.toString().equals("");
    if (shouldThrow) {
      String stackTraceString = stackTrace.toString();
      // Any single matching allowed substring suppresses the whole report.
      for (String allowedLogFragment : allowedSubstrings) {
        if (stackTraceString.contains(allowedLogFragment)) {
          shouldThrow = false;
        }
      }
    }

    if (shouldThrow) {
      throw new RuntimeException(stackTrace.toString());
    }

    // State is only reset when nothing was thrown. After a throw, the partial report stays in
    // place.
    inStackTrace = false;
    stackTrace = new StringBuilder();
  }

  /**
   * Synchronized like processStream, so a call made while a stream is being read waits until that
   * read returns.
   */
  public synchronized void configure(TrackingStatus trackingStatus, Set<String> allowedSubstrings) {
    this.allowedSubstrings = allowedSubstrings;
    this.trackingStatus = trackingStatus;
  }
}
