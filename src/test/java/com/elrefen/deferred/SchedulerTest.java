/*
 * Checks where scheduler-tagged callbacks run under Robolectric. UI variants are queued on the
 * main looper and run only when it is idled. Background variants run on threads other than the
 * main looper's. Contextual variants are skipped once the queried screen reports that its state is
 * saved. Callbacks record the running thread in one list that the assertions read afterwards.
 */
package com.elrefen.deferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrefen.deferred.context.SaveInstanceStateQueryable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SchedulerTest {

  private final DeferredFactory factory = new DeferredFactory();
  /**
   * Written from several callback threads in the background test, which is why record is
   * synchronized.
   */
  private final List<Thread> threads = new ArrayList<>();

  @Test
  public void uiVariantsRunOnTheMainLooperWhenResolvedElsewhere() throws InterruptedException {
    Deferred<String, Exception, Void> deferred = factory.build();
    deferred.done((Done.UI<String>) value -> threads.add(Thread.currentThread()))
        .always((Always.UI<String, Exception>) (state, value, error) -> threads.add(Thread.currentThread()));

    // Resolving on another thread and joining it shows that the UI callbacks were only queued: the
    // list stays empty until the main looper is idled.
    Thread resolver = new Thread(() -> deferred.resolve("value"));
    resolver.start();
    resolver.join();
    assertTrue(threads.isEmpty());

    // Idling runs both queued callbacks, done and always, and each records the main looper's
    // thread.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, threads.size());
    assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    assertSame(Looper.getMainLooper().getThread(), threads.get(1));
  }

  @Test
  public void backgroundVariantsRunOffTheMainLooper() throws InterruptedException {
    // Counts down once per background callback. Three variants are registered, so await returns
    // true only after all three have run.
    CountDownLatch ran = new CountDownLatch(3);
    Deferred<String, Exception, Void> deferred = factory.build();
    deferred.done((Done.Computation<String>) value -> record(ran))
        .done((Done.Disk<String>) value -> record(ran))
        .done((Done.Network<String>) value -> record(ran));

    deferred.resolve("value");

    assertTrue(ran.await(5, TimeUnit.SECONDS));
    for (Thread thread : threads) {
      assertNotSame(Looper.getMainLooper().getThread(), thread);
    }
  }

  @Test
  public void contextualCallbacksAreDroppedOnceTheStateIsSaved() {
    boolean[] stateNotSaved = {true};
    // The lambda reports the flag as the screen's answer. Setting the flag to false reports the
    // state as saved, and contextual callbacks after that point are not delivered.
    SaveInstanceStateQueryable screen = () -> stateNotSaved[0];
    List<String> shown = new ArrayList<>();
    Deferred<String, Exception, Void> first = factory.build();
    Deferred<String, Exception, Void> second = factory.build();
    first.done(new Done.UIContextual<String, SaveInstanceStateQueryable>(screen) {
      @Override public void onDone(String result) {
        shown.add(result);
      }
    });
    // Here the contextual scheduler is passed as its own argument next to a plain fail callback.
    // This is the second way of tying a callback to the screen.
    second.fail(new PromiseScheduler.View.UIContextual(screen),
        (FailCallback<Exception>) error -> shown.add("error"));

    first.resolve("shown");
    shadowOf(Looper.getMainLooper()).idle();
    stateNotSaved[0] = false;
    second.reject(new Exception());
    shadowOf(Looper.getMainLooper()).idle();

    // Only the resolution made while the flag was true reached the list; the later rejection added
    // no "error" entry.
    assertEquals(List.of("shown"), shown);
  }

  private synchronized void record(CountDownLatch ran) {
    threads.add(Thread.currentThread());
    ran.countDown();
  }
}
