/*
 * Tests JobDeferredManager's combinators over deferreds that the test settles by hand. when waits
 * for all inputs, or stops at the first rejection. sequentiallyRunUntilFirstDone starts tasks one
 * at a time until one resolves. lazyAnd stops at the first false. Immediately callbacks run on the
 * thread that settles a deferred, so the shared calls list holds the exact order of events by the
 * time each assertion runs.
 */
package com.elrefen.deferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeferredManagerTest {

  private final DeferredFactory factory = new DeferredFactory();
  private final DeferredManager manager = new JobDeferredManager(factory);
  private final List<Object> calls = new ArrayList<>();

  @Test
  public void whenResolvesWithAllResultsInOrder() {
    Deferred<String, Exception, Void> first = factory.build();
    Deferred<Integer, Exception, Void> second = factory.build();
    // Progress fires each time one input settles, reporting done over total: "1/2" after the
    // first, "2/2" after the second.
    manager.when(first, second)
        .progress((Progress.Immediately<MasterProgress>) progress -> calls.add(progress.getDone() + "/" + progress.getTotal()))
        .done((Done.Immediately<MultipleResults>) results -> {
          for (OneResult result : results) {
            calls.add(result.getResult());
          }
        });

    // The second input resolves first, yet done lists its results in argument order, giving "one"
    // before 2.
    second.resolve(2);
    first.resolve("one");

    assertEquals(List.of("1/2", "2/2", "one", 2), calls);
  }

  @Test
  public void whenRejectsWithTheFirstRejection() {
    Deferred<String, Exception, Void> first = factory.build();
    Deferred<String, String, Void> second = factory.build();
    // The rejection names the failed input by index (1 is the second argument), its reject value
    // and the promise itself.
    manager.when(first, second).fail((Fail.Immediately<OneReject>) reject -> {
      calls.add(reject.getIndex());
      calls.add(reject.getReject());
      assertSame(second, reject.getPromise());
    });

    second.reject("failed");
    // This later rejection is not reported, because the combined promise was already rejected by
    // the second input.
    first.reject(new Exception());

    assertEquals(List.of(1, "failed"), calls);
    // With no promises, when returns a promise that is already resolved.
    assertTrue(manager.when().isResolved());
  }

  @Test
  public void sequentialTasksStartOnlyAfterTheOneBeforeRejected() {
    Deferred<String, String, Void> cache = factory.build();
    Deferred<String, String, Void> network = factory.build();
    // Each task is a supplier, so it starts only when invoked; the network task is invoked only
    // after the cache promise rejects.
    Promise<String, String, Void> result = manager.sequentiallyRunUntilFirstDone(
        () -> {
          calls.add("cache");
          return cache;
        },
        () -> {
          calls.add("network");
          return network;
        });

    // Only the first task has run, while its promise is still pending.
    assertEquals(List.of("cache"), calls);
    cache.reject("miss");
    network.resolve("fetched");

    assertEquals(List.of("cache", "network"), calls);
    // The combined result follows the first task that resolves, here the network one.
    assertTrue(result.isResolved());
    // An empty task list gives an already-rejected promise.
    assertEquals(Promise.State.REJECTED, manager.sequentiallyRunListUntilFirstDone("none", new ArrayList<PromiseObjectTask<String, String, Void>>()).state());
  }

  @Test
  public void lazyAndStopsAtTheFirstFalse() {
    // The first task resolves false, so the second is never invoked and the combined result is
    // false.
    Promise<Boolean, Exception, Void> result = manager.lazyAnd(
        () -> factory.<Boolean, Exception, Void>build().resolve(false),
        () -> {
          calls.add("second task");
          return factory.<Boolean, Exception, Void>build().resolve(true);
        });

    result.done((Done.Immediately<Boolean>) calls::add);

    assertEquals(List.of(false), calls);
  }
}
