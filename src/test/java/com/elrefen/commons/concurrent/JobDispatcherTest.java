/*
 * Exercises JobDispatcherImpl under Robolectric. Each test gets a fresh dispatcher from setUp and
 * stops it in tearDown. Work is handed over as lambdas through submit, dispatch or post. Results
 * come back through promise callbacks that count down CountDownLatch instances, each awaited for
 * at most five seconds, because jobs complete on worker threads. Main-thread work only runs once
 * the test idles the main looper. The last test sends PromiseInteractor subclasses through an
 * InteractorExecutor built over the same dispatcher, so success and failure both travel through
 * the dispatcher's promises.
 */
package com.elrefen.commons.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.birbit.android.jobqueue.InterrumpibleJobManager;
import com.birbit.android.jobqueue.MonitorizableNetworkUtil;
import com.elrefen.commons.concurrent.provider.JobManagerConfigurationProvider;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.interactor.InteractorExecutor;
import com.elrefen.messenger.conversations.history.domain.CannotLoadMessagesException;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.system.ThreadPolicyHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobDispatcherTest {

  /**
   * Rebuilt in every setUp and stopped in every tearDown, so no job or thread state carries from
   * one test to the next.
   */
  private JobDispatcherImpl dispatcher;
  /**
   * Counts calls of the duration callback given to CancelableJobProvider. JUnit 4 creates a new
   * test instance per test method, so it starts at zero in each test.
   */
  private final AtomicLong jobsTracked = new AtomicLong();

  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    JobManagerConfigurationProvider configurations =
        new JobManagerConfigurationProvider(context, new MonitorizableNetworkUtil(context));
    TimeProvider timeProvider = new TimeProvider();
    BackgroundJobsMonitor monitor = new BackgroundJobsMonitor();
    // The callback ignores the duration and only counts calls, which lets the first test check
    // that one finished job is tracked exactly once.
    CancelableJobProvider jobs = new CancelableJobProvider(timeProvider,
        duration -> jobsTracked.incrementAndGet(), new ThreadPolicyHelper(), monitor);
    // The three job managers are built from three different configurations. The same TimeProvider
    // and BackgroundJobsMonitor instances given to the job provider are passed here too.
    dispatcher = new JobDispatcherImpl(
        new InterrumpibleJobManager(configurations.createDefaultConfiguration()),
        new InterrumpibleJobManager(configurations.createDoubleThreadConfiguration()),
        new InterrumpibleJobManager(configurations.createSixfoldThreadConfiguration()),
        new DeferredFactory(), jobs, new MainThreadImpl(), timeProvider, monitor, false);
  }

  @After
  public void tearDown() {
    // Each test creates its own dispatcher, so each one has to be stopped here.
    dispatcher.stop();
  }

  @Test
  public void jobRunsOnAWorkerAndResolvesItsPromiseThere() throws Exception {
    AtomicReference<Thread> doneThread = new AtomicReference<>();
    CountDownLatch registered = new CountDownLatch(1);
    CountDownLatch done = new CountDownLatch(1);
    // The job blocks on registered until the done callback below has been attached, so the promise
    // cannot resolve before the callback exists. The job then returns its own worker thread as the
    // result.
    Promise<Thread, Throwable, Void> promise = dispatcher.submit(() -> {
      registered.await();
      return Thread.currentThread();
    }, JobConfig.NETWORK);
    promise.done((Done.Immediately<Thread>) jobThread -> {
      doneThread.set(Thread.currentThread());
      done.countDown();
    });
    registered.countDown();

    // Fails the test if the done callback has not run within five seconds.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertNotSame(Looper.getMainLooper().getThread(), doneThread.get());
    // The job returned the thread it ran on, and the callback recorded the thread it ran on.
    // assertSame therefore requires both to be the same worker thread.
    assertSame(doneThread.get(), resultOf(promise));
    // the job's duration is tracked once it returns, which may be just after the promise resolves
    for (int i = 0; i < 500 && jobsTracked.get() == 0; i++) {
      // Polls at most 500 times at 10 ms each, roughly five seconds, before the count is checked.
      Thread.sleep(10);
    }
    // Exactly 1: a second tracking call for the same job would fail here just as a missing one
    // would.
    assertEquals(1, jobsTracked.get());
  }

  @Test
  public void jobThatThrowsRejectsItsPromiseWithTheError() throws Exception {
    IllegalStateException error = new IllegalStateException("boom");
    AtomicReference<Throwable> rejection = new AtomicReference<>();
    CountDownLatch failed = new CountDownLatch(1);
    // The lambda only throws. The fail callback is attached to the promise that dispatch returns.
    dispatcher.dispatch(() -> {
      throw error;
    }, JobConfig.DEFAULT).fail((Fail.Immediately<Throwable>) e -> {
      rejection.set(e);
      failed.countDown();
    });

    assertTrue(failed.await(5, TimeUnit.SECONDS));
    // assertSame requires the rejection to carry the very exception the job threw, not a wrapper
    // around it.
    assertSame(error, rejection.get());
  }

  @Test
  public void cancelledDelayedJobNeverRuns() throws Exception {
    AtomicBoolean ran = new AtomicBoolean();
    // Delayed by 300 ms and cancelled straight away, well before the delay can elapse.
    Promise<Void, Throwable, Void> promise =
        dispatcher.dispatch(() -> ran.set(true), JobConfig.Companion.withDelay(300));
    PromiseHelper.cancel(promise);
    CountDownLatch later = new CountDownLatch(1);
    // A second job delayed by 600 ms acts as a clock: once it has run, the cancelled job's 300 ms
    // delay has long passed. If that job was still going to run, it would have by then.
    dispatcher.dispatch(later::countDown, JobConfig.DEFAULT.withDelay(600));

    assertTrue(later.await(5, TimeUnit.SECONDS));
    assertFalse(ran.get());
    // Cancelling neither resolved nor rejected the promise; it stays pending.
    assertTrue(promise.isPending());
  }

  @Test
  public void postRunsOnTheMainThread() {
    AtomicReference<Thread> thread = new AtomicReference<>();
    dispatcher.post(() -> thread.set(Thread.currentThread()));
    // Robolectric holds main-looper work until the looper is idled, so the posted runnable only
    // runs at this point.
    shadowOf(Looper.getMainLooper()).idle();

    assertSame(Looper.getMainLooper().getThread(), thread.get());
  }

  @Test
  public void interactorComputesOnTheDispatcherAndItsFailureRejects() throws Exception {
    // The executor turns interactor run configurations into JobConfig values and runs the work on
    // the test's dispatcher.
    InteractorExecutor executor =
        new InteractorExecutor(new InteractorRunConfigurationToJobConfigMapper(), dispatcher);
    CannotLoadMessagesException offline = new CannotLoadMessagesException();
    AtomicReference<Object> outcome = new AtomicReference<>();
    // Two counts: one from the successful interactor's done callback and one from the failing
    // interactor's fail callback.
    CountDownLatch settled = new CountDownLatch(2);

    new PromiseInteractor<String>(executor, new DeferredFactory()) {
      @Override public String computeResult() {
        return "computed";
      }
    }.execute().done((Done.Immediately<String>) result -> settled.countDown());
    new PromiseInteractor<String>(executor, new DeferredFactory()) {
      @Override public String computeResult() throws CannotLoadMessagesException {
        throw offline;
      }
    }.execute().fail((Fail.Immediately<Exception>) error -> {
      outcome.set(error);
      settled.countDown();
    });

    assertTrue(settled.await(5, TimeUnit.SECONDS));
    assertSame(offline, outcome.get());
  }

  /**
   * Reads a resolved promise's value synchronously by storing it from a Done.Immediately callback.
   * It is called only after the test has seen the promise resolve; if the callback has not run by
   * the time the reference is read, null is returned.
   */
  private static <D> D resultOf(Promise<D, Throwable, Void> promise) {
    AtomicReference<D> result = new AtomicReference<>();
    promise.done((Done.Immediately<D>) result::set);
    return result.get();
  }
}
