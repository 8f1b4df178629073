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
  public JobQueue createNonPersistent(Configuration configuration, long sessionId) {
    return new CachedJobQueue(new SimpleInMemoryPriorityQueue(configuration, sessionId));
  }

  @Override
  public JobQueue createPersistentQueue(Configuration configuration, long sessionId) {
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
    public boolean insert(@NonNull JobHolder jobHolder) {
      Logger.warn("FakePersistentQueue", "Inserting a persistent job in a non-persistent queue");
      // The queue's fields are private to the library: its own insert takes a new id before the
      // duplicate check, so a rejected job still uses up one value.
      return super.insert(jobHolder);
    }

    @Override
    public boolean insertOrReplace(@NonNull JobHolder newJob) {
      Logger.warn("FakePersistentQueue", "Inserting a persistent job in a non-persistent queue");
      // A job with no insertion order goes through the plain insert above; otherwise an entry held
      // under the same key is removed first, and the new job takes its place (the library's own
      // insertOrReplace, whose fields are private).
      return super.insertOrReplace(newJob);
    }

  }

}
