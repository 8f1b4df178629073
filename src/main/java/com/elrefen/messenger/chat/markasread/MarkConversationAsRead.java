/*
 * Marks a conversation as read on a background job and hands back a promise for the outcome.
 * markAsRead creates a deferred, keeps the filtered view from the factory, dispatches a BACKGROUND
 * job that calls the conversation's markAsRead and then resolves that view with null, and returns
 * the view before the job runs.
 */
package com.elrefen.messenger.chat.markasread;

import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class MarkConversationAsRead {
    public final DeferredFactory deferredFactory;
    public final JobDispatcher jobDispatcher;
    /**
     * Reassigned on every markAsRead call, so after overlapping calls it holds only the view from
     * the latest one.
     */
    public Deferred<Void, Exception, Void> promise;

    @Inject
    public MarkConversationAsRead(
            DeferredFactory deferredFactory,
            JobDispatcher jobDispatcher
    ) {
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
    }

    public Promise<Void, Exception, Void> markAsRead(ConversationRepresentation conversationRepresentation) {
        Deferred deferred = deferredFactory.createDeferred();
        // The caller gets the filtered view of the deferred, also kept in the promise field; the
        // job resolves the one made for its call.
        Deferred<Void, Exception, Void> filtered = this.promise = deferredFactory.filter(deferred);
        jobDispatcher.dispatch(JobConfig.BACKGROUND, () -> {
            conversationRepresentation.markAsRead();
            // Resolution follows markAsRead inside the job, so listeners on the returned promise
            // run only after that call has returned.
            filtered.resolve(null);
        });
        return filtered;
    }
}
