/*
 * Checks that ProgressMonitorImpl calls its callback repeatedly once started, throws
 * IllegalStateException on a second start while running, and reports not running after stop.
 */
package com.elrefen.trec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.trec.ioc.ProgressMonitorImpl;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ProgressMonitorImplTest {

  @Test
  public void reportsProgressUntilStoppedAndRunsOnlyOnce() throws Exception {
    ProgressMonitorImpl monitor = new ProgressMonitorImpl();
    // The interval is set before start so three callbacks can arrive well within the five-second
    // wait below.
    monitor.intervalMs = 10;
    CountDownLatch ticks = new CountDownLatch(3);

    monitor.start(ticks::countDown);

    assertTrue(ticks.await(5, TimeUnit.SECONDS));
    assertTrue(monitor.isRunning());
    try {
      monitor.start(ticks::countDown);
      throw new AssertionError("a second start must throw");
    } catch (IllegalStateException expected) {
    }
    monitor.stop();
    assertFalse(monitor.isRunning());
  }
}
