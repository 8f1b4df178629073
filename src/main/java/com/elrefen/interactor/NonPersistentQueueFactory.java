package com.elrefen.interactor;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobHolder;
import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.QueueFactory;
import com.birbit.android.jobqueue.cachedQueue.CachedJobQueue;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.inMemoryQueue.SimpleInMemoryPriorityQueue;
import com.elrefen.commons.log.Logger;

/**
 * Both queues this factory returns are in memory, so jobs asked to be persistent are lost when the
 * process ends.
 */
public class NonPersistentQueueFactory implements QueueFactory {

  @Override
  public JobQueue a(Configuration configuration, long sessionId) {
    return new CachedJobQueue(new SimpleInMemoryPriorityQueue(configuration, sessionId));
  }

  @Override
  public JobQueue b(Configuration configuration, long sessionId) {
     return new CachedJobQueue(new FakePersistentQueue(configuration, sessionId));
  }

  /**
   * In-memory queue used where a persistent queue is requested.
   */
  public static class FakePersistentQueue extends SimpleInMemoryPriorityQueue {

    public FakePersistentQueue(Configuration configuration, long sessionId) {
      super(configuration, sessionId);
    }

    @Override
    public boolean a(@NonNull JobHolder jobHolder) {
      Logger.warn("FakePersistentQueue", "Inserting a persistent job in a non-persistent queue");
      // A new id is taken before the duplicate check, so a rejected job still uses up one value.
      final long id = c.incrementAndGet();
      jobHolder.b(id);
      if (b.get(jobHolder.e()) != null) {
        throw new IllegalArgumentException("cannot add a job with the same id twice");
      }
      b.put(jobHolder.e(), jobHolder);
      a.add(jobHolder);
      return true;
    }

    @Override
    public boolean d(@NonNull JobHolder newJob) {
      Logger.warn("FakePersistentQueue", "Inserting a persistent job in a non-persistent queue");
      // A job whose f() is null goes through the plain insert above; otherwise an entry held under
      // the same key is removed first, and the new job takes its place.
      boolean insert = newJob.f() == null;
      if (insert) {
        return a(newJob);
      }
      JobHolder existing = b.get(newJob.e());
      if (existing != null) {
        b(existing);
      }
      b.put(newJob.e(), newJob);
      a.add(newJob);
      return true;
    }

  }

}
