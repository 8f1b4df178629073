/*
 * Checks the settle-once contract of deferreds built by DeferredFactory. It covers done, fail,
 * always and progress callbacks, then filters, which map the value or the rejection, and pipes,
 * which chain to another promise. It also covers throwing callbacks and filters, double
 * settlement, waitSafely across threads, and wrapped promises. Immediately callbacks run
 * synchronously, whether the deferred settles or a callback is added to a settled one, so
 * assertions can index into calls by position.
 */
package com.elrefen.deferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PromiseTest {

  private final DeferredFactory factory = new DeferredFactory();
  /**
   * One list per test instance, appended in order; later assertions read entries by index, so the
   * order of events matters.
   */
  private final List<Object> calls = new ArrayList<>();

  @Test
  public void resolveReachesDoneAndAlwaysButNotFail() {
    Deferred<String, Exception, Integer> deferred = factory.build();
    deferred.done((Done.Immediately<String>) calls::add)
        .fail((Fail.Immediately<Exception>) calls::add)
        .always((Always.Immediately<String, Exception>) (state, resolved, rejected) -> calls.add(state + " " + resolved + " " + rejected));

    assertTrue(deferred.isPending());
    deferred.resolve("value");

    assertEquals(Promise.State.RESOLVED, deferred.state());
    assertEquals(List.of("value", "RESOLVED value null"), calls);
    // A callback added later runs at once.
    deferred.done((Done.Immediately<String>) value -> calls.add("late " + value));
    // Index 2, after the done and always entries written by the resolve.
    assertEquals("late value", calls.get(2));
  }

  @Test
  public void rejectReachesFailAndAlwaysAndProgressOnlyWhilePending() {
    Deferred<String, Exception, Integer> deferred = factory.build();
    Exception error = new Exception("boom");
    deferred.progress((Progress.Immediately<Integer>) calls::add)
        .done((Done.Immediately<String>) calls::add)
        .fail((Fail.Immediately<Exception>) calls::add)
        .always((Always.Immediately<String, Exception>) (state, resolved, rejected) -> calls.add(state));

    // Progress is delivered only while pending: 50 is recorded, and the 100 sent after the reject
    // is dropped.
    deferred.notify(50);
    deferred.reject(error);
    deferred.notify(100);

    assertTrue(deferred.isRejected());
    // The recorded order is progress, then fail with the same exception object, then always with
    // the state; done never runs.
    assertEquals(List.of(50, error, Promise.State.REJECTED), calls);
  }

  @Test
  public void filtersMapTheValueAndTheRejection() {
    Deferred<String, Exception, Void> deferred = factory.build();
    // A done filter maps "four" to its length 4 and leaves the rejection type alone.
    Promise<Integer, Exception, Void> length = deferred.then((Done.Filter.Immediately<String, Integer>) String::length);
    // A fail filter maps the exception to its message and lets the resolved value pass unchanged.
    Promise<Integer, String, Void> message = length.then((Fail.Filter.Immediately<Exception, String>) Throwable::getMessage);
    message.done((Done.Immediately<Integer>) calls::add);

    deferred.resolve("four");

    assertEquals(List.of(4), calls);

    Deferred<String, Exception, Void> failing = factory.build();
    // On rejection the done filter is skipped and the fail filter turns the exception into its
    // message, which lands at index 1.
    failing.then((Done.Filter.Immediately<String, Integer>) String::length)
        .then((Fail.Filter.Immediately<Exception, String>) Throwable::getMessage)
        .fail((Fail.Immediately<String>) calls::add);
    failing.reject(new Exception("no value"));
    assertEquals("no value", calls.get(1));
  }

  @Test
  public void pipesChainTheNextPromise() {
    Deferred<String, Exception, Void> first = factory.build();
    Deferred<Integer, Exception, Void> second = factory.build();
    // The chained promise settles with the promise returned by the pipe, not with the first
    // deferred's value.
    Promise<Integer, Exception, Void> chained = first.pipeDone((Done.Pipe.Immediately<String, Integer, Exception, Void>) value -> {
      calls.add(value);
      return second;
    });
    chained.done((Done.Immediately<Integer>) calls::add);

    first.resolve("first");
    // Still pending after first resolves, because it waits on second.
    assertTrue(chained.isPending());
    second.resolve(2);

    assertEquals(List.of("first", 2), calls);

    // A fail pipe turns a rejection into the result of another promise.
    Deferred<String, Exception, Void> failing = factory.build();
    // A fail pipe that returns an already-resolved promise turns the rejection into a resolved
    // "recovered", recorded at index 2.
    failing.pipeFail((Fail.Pipe.Immediately<Exception, String, Exception, Void>) e -> factory.<String, Exception, Void>build().resolve("recovered"))
        .done((Done.Immediately<String>) calls::add);
    failing.reject(new Exception());
    assertEquals("recovered", calls.get(2));
  }

  @Test
  public void aThrowingCallbackStopsNeitherTheOthersNorTheResolver() {
    Deferred<String, Exception, Void> deferred = factory.build();
    // The first callback throws, yet the next one still receives the value and resolve completes
    // normally.
    deferred.done((Done.Immediately<String>) value -> {
      throw new IllegalStateException("callback failed");
    }).done((Done.Immediately<String>) calls::add);

    deferred.resolve("value");

    assertEquals(List.of("value"), calls);
    assertTrue(deferred.isResolved());
  }

  @Test
  public void aThrowingFilterRejectsTheDerivedPromise() {
    Deferred<String, Exception, Void> deferred = factory.build();
    IllegalArgumentException error = new IllegalArgumentException("bad value");
    // An exception thrown inside a filter rejects the derived promise with that same exception
    // object.
    deferred.then((Done.Filter.Immediately<String, Integer>) value -> {
      throw error;
    }).fail((Fail.Immediately<Exception>) calls::add);

    deferred.resolve("value");

    assertEquals(List.of(error), calls);
  }

  @Test
  public void settlingTwiceThrows() {
    Deferred<String, Exception, Void> deferred = factory.build();
    deferred.resolve("first");
    try {
      // A second settle on a resolved deferred throws IllegalStateException and keeps the first
      // value.
      deferred.reject(new Exception());
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("first", valueOf(deferred));
    }
  }

  @Test
  public void waitSafelyReturnsOnceSettledOrAfterTheTimeout() throws InterruptedException {
    Deferred<String, Exception, Void> deferred = factory.build();
    // The bounded wait returns on timeout even though nothing settles the deferred.
    deferred.waitSafely(10);
    assertTrue(deferred.isPending());

    deferred.done((Done.Immediately<String>) value -> {
      // Parking for 50 ms (50,000,000 ns) makes the listener slow, so a waiter woken before
      // listeners finish would find calls still empty.
      java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
      calls.add(value);
    });
    new Thread(() -> deferred.resolve("done")).start();
    deferred.waitSafely();
    assertTrue(deferred.isResolved());
    // the waiter wakes once the listeners have run
    assertEquals(List.of("done"), calls);
  }

  @Test
  public void wrappedPromiseFollowsTheDeferred() {
    Deferred<String, Exception, Void> deferred = factory.build();
    // The wrapped promise follows the deferred's state and value.
    Promise<String, Exception, Void> wrapped = factory.wrap(deferred);
    deferred.resolve("value");
    assertEquals("value", valueOf(wrapped));
    // rejectedPromise returns a promise already in the REJECTED state.
    assertSame(Promise.State.REJECTED, factory.rejectedPromise(new Exception()).state());
  }

  /**
   * Reads the value through an Immediately done callback, which runs at once on a settled promise;
   * a pending or rejected promise yields null.
   */
  private static <D> D valueOf(Promise<D, ?, ?> promise) {
    List<D> value = new ArrayList<>();
    promise.done((Done.Immediately<D>) value::add);
    return value.isEmpty() ? null : value.get(0);
  }
}
