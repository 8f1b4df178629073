/*
 * Builds a plain-text diagnostic report and writes it to a temporary file in the app cache.
 * openReportStream chains a system description, every recorded log file and a dump of all thread
 * stacks into one stream. writeReportFile copies that stream to disk, and createReportAsync runs
 * the copy on a background job and reports any failure as a generic Exception.
 */
package com.elrefen.messenger.util;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.ThreadUtils;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class DiagnosticReportRetriever {

  public final Context context;
  public final AppUtils appUtils;
  public final JobDispatcher jobDispatcher;

  @Inject
  public DiagnosticReportRetriever(@ForApplication Context context, AppUtils appUtils,
      JobDispatcher jobDispatcher) {
    this.context = context;
    this.appUtils = appUtils;
    this.jobDispatcher = jobDispatcher;
  }

  public final File writeReportFile() throws IOException {
    File cacheDir = new File(context.getCacheDir(), "diagnostic_report");
    // The result of mkdir is ignored, so an existing directory is fine; createTempFile then picks
    // a unique name that starts with report and ends with .txt.
    cacheDir.mkdir();
    final File tempFile = File.createTempFile("report", ".txt", cacheDir);
    Source reportSource = null;
    BufferedSink reportSink = null;
    try {
      reportSource = Okio.source(openReportStream());
      reportSink = Okio.buffer(Okio.sink(tempFile));
      reportSink.writeAll(reportSource);
    } finally {
      // Both are closed even when the copy throws, and closing the source also closes the chained
      // input streams.
      Util.closeQuietly(reportSource);
      Util.closeQuietly(reportSink);
    }
    return tempFile;
  }

  public Promise<File, Exception, Void> createReportAsync() {
    return jobDispatcher
        .submit(this::writeReportFile, JobConfig.BACKGROUND)
        .mapFail(
            (Fail.Filter.Immediately<Throwable, Exception>) e ->
                new Exception("Could not retrieve report"));
  }

  public final InputStream openReportStream()
      throws FileNotFoundException, UnsupportedEncodingException {
    final List<InputStream> inputStreams = new ArrayList<>();
    final String systemInfo = appUtils.describeSystem() + "\n============\n";
    inputStreams.add(new ByteArrayInputStream(systemInfo.getBytes("UTF-8")));
    // Streams are collected in report order: system info first, then each log file in the order
    // getLogFiles returns them, then the thread dump.
    for (File logFile : Logger.loggingRecorder.getLogFiles()) {
      try {
        inputStreams.add(new FileInputStream(logFile));
      } catch (FileNotFoundException e) {
        // If a log file has vanished, the streams opened so far are closed before the exception is
        // rethrown, because no SequenceInputStream owns them yet.
        for (InputStream opened : inputStreams) {
          Util.closeQuietly(opened);
        }
        throw e;
      }
    }
    final String threadsPreamble = "\n============\n";
    final List<String> threadStacks = Stream
        .of(Thread.getAllStackTraces().entrySet())
        .map(ThreadUtils::formatStackTrace)
        .collect(Collectors.toList());

    final String threadDump = threadsPreamble + Stream
        .of(threadStacks)
        .collect(Collectors.joining(""));

    inputStreams.add(new ByteArrayInputStream(threadDump.getBytes("UTF-8")));

    final SequenceInputStream sequenceInputStream =
        new SequenceInputStream(Collections.enumeration(inputStreams));
    return sequenceInputStream;
  }
}
