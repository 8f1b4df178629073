/*
 * Buffers log lines in memory and writes them through a file printer to app_logs.txt in the cache
 * directory, on one background thread. Nothing is buffered until init sets the printer. After
 * that, entries at or above minLevel collect in a locked list and are drained to the executor
 * every 100 entries or whenever flush is called. getLogFiles flushes and waits, so its files
 * include everything recorded so far.
 */
package com.elrefen.commons.log;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.PrinterSet;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class LoggerRecorder {

    /**
     * The single thread writes drained batches in submission order, so batches never interleave in
     * the file.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Guarded by its own monitor; the initial capacity of 100 equals the flush threshold.
     */
    public final List<LogEntry> entries = new ArrayList<>(10 * 10);
    public Optional<Printer> printer = Optional.empty();
    /**
     * Defaults to WARN, so info and debug entries are dropped until enableVerboseLogging lowers
     * it.
     */
    public int minLevel = Log.WARN;

    public Optional<Context> context = Optional.empty();

    public void init(Context context) {
        this.context = Optional.of(context);
        // The backup strategy is given a size limit of 2048 * 1024 = 2,097,152 bytes.
        FilePrinter filePrinter = new FilePrinter.Builder(context.getCacheDir().getPath())
                .fileNameGenerator(new ChangelessFileNameGenerator("app_logs.txt"))
                .backupStrategy(new FileSizeBackupStrategy(2048 * 1024))
                .logFlattener(new ClassicFlattener())
                .build();
        this.printer = Optional.of(filePrinter);
        Printer[] printers = {filePrinter};
        LogConfiguration configuration = new LogConfiguration.Builder().build();
        // XLog may only be initialized once
        XLog.init(configuration, printers);
    }

    /**
     * Buffers the entry when a file printer is set and the level is high enough.
     * The buffer is written to disk every 100 entries.
     */
    public void record(int level, String tag, String fullMessage) {
        boolean shouldLogToFile = printer.isPresent() && level >= minLevel;
        if (!shouldLogToFile) {
            return;
        }
        addEntry(new LogEntry(level, tag, fullMessage));
    }

    public final void addEntry(LogEntry entry) {
        synchronized (entries) {
            entries.add(entry);

            // Flushing while holding the lock works because drainEntries re-enters the same
            // monitor on this thread.
            boolean shouldDump = entries.size() >= 100;

            if (shouldDump) {
                flush();
            }

        }
    }

    public final Optional<File> getLogFile(String filename) {
        return context.map(appContext -> new File(appContext.getCacheDir(), filename))
                .filter(File::exists);
    }

    /**
     * Waits until the pending batch is written. An interrupt or write failure is only printed, and
     * the files are still listed.
     */
    public List<File> getLogFiles() {
        flush().ifPresent(future -> {
            try {
                future.get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        });

        List<File> files = new ArrayList<>();

        // Lists the backup first, then the current file. Each is added only if it exists, so the
        // list can be empty.
        getLogFile("app_logs.txt.bak").ifPresent(files::add);
        getLogFile("app_logs.txt").ifPresent(files::add);

        return files;
    }

    /**
     * Returns empty before init. Otherwise the entries are drained on the calling thread, and the
     * returned future completes once the background thread has printed them.
     */
    public final Optional<Future<?>> flush() {
        return printer.map(printer -> {
            final List<LogEntry> entriesFlushing = drainEntries();
            return executor.submit(() -> {
                for (final LogEntry ee : entriesFlushing) {
                    printer.println(ee.getLevel(), ee.getTag(), ee.getMessage());
                }
            });
        });
    }

    public final List<LogEntry> drainEntries() {
        // copy the pending entries and clear the buffer
        synchronized (entries) {
            final List<LogEntry> entriesFlushing = new ArrayList<>(entries);
            entries.clear();
            return entriesFlushing;
        }
    }

    public void clearLogFile() {
        // Opening a PrintWriter on an existing file truncates it to zero length, so closing it
        // right away leaves the file empty.
        getLogFile("app_logs.txt").ifPresent(file -> {
            try {
                PrintWriter writer = new PrintWriter(file);
                writer.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    public void enableVerboseLogging() {
        minLevel = Log.VERBOSE;
    }
}
