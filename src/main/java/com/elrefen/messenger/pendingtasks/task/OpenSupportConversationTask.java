/*
 * Runs the open-support-conversation pending step. It sets the support-conversation-open flag in
 * the repository, tells the handler it has finished, and then marks the OPEN_SUPPORT_CONVERSATION
 * task type completed.
 */
package com.elrefen.messenger.pendingtasks.task;

import com.elrefen.messenger.pendingtasks.domain.ExecutableTask;
import com.elrefen.messenger.pendingtasks.domain.PendingTaskHandler;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;
import com.elrefen.messenger.pendingtasks.repository.OpenSupportConversationTaskRepository;

import javax.inject.Inject;

public class OpenSupportConversationTask implements ExecutableTask {

    public final OpenSupportConversationTaskRepository openSupportConversationTaskRepository;
    public final MarkPendingTaskAsCompleted markTaskCompleted;

    @Inject public OpenSupportConversationTask(
            OpenSupportConversationTaskRepository repository,
            MarkPendingTaskAsCompleted markTaskCompleted) {
        this.openSupportConversationTaskRepository = repository;
        this.markTaskCompleted = markTaskCompleted;
    }

    @Override public void execute(PendingTaskHandler handler) {
        // The flag is written before the handler is told, so code reacting to onComplete already
        // sees it set.
        openSupportConversationTaskRepository.setSupportConversationOpen(true);
        handler.onComplete();
        // Marking comes after onComplete, so an exception from the handler leaves the task
        // unmarked.
        markTaskCompleted.markCompleted(TaskType.OPEN_SUPPORT_CONVERSATION);
    }

}
