/*
 * Reports the open-support-conversation task as due only on the MAIN and MAIN_WITH_RECENT screens,
 * and works that out on a lightweight dispatcher job. The singleton also keeps a flag for whether
 * the support conversation is open, read and written through synchronized accessors.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Pending task for open support conversation
 */
@Singleton
public class OpenSupportConversationTaskRepository implements TaskRepository {
  public final JobDispatcher jobDispatcher;
  /**
   * Starts false; the accessors below read and write it under this object's monitor.
   */
  public boolean supportConversationOpen;

  @Inject public OpenSupportConversationTaskRepository(JobDispatcher jobDispatcher) {
    this.jobDispatcher = jobDispatcher;
  }

  @Override public TaskType getType() {
    return TaskType.OPEN_SUPPORT_CONVERSATION;
  }

  @Override public Promise<Boolean, Throwable, Void> runForScreen(
      final ScreenContext screenContext) {

    // Any other screen, including null, gives false; no stored state is consulted.
    return jobDispatcher.submit(
        () -> screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT,
        JobConfig.LIGHTWEIGHT);
  }

  public synchronized boolean getSupportConversationOpen() {
    return supportConversationOpen;
  }

  public synchronized void setSupportConversationOpen(boolean supportConversationOpen){
    this.supportConversationOpen = supportConversationOpen;
  }
}
