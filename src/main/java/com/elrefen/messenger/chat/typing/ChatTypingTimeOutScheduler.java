/*
 * Runs a delayed job 5000 ms after the latest schedule call and then notifies the stored callback.
 * Each schedule replaces the callback and cancels the pending job's promise before dispatching
 * timeOutTask again. fireTimeOut notifies first and then cancels the promise. clearCallback leaves
 * any pending job in place, and that job then fires without notifying anyone.
 */
package com.elrefen.messenger.chat.typing;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class ChatTypingTimeOutScheduler {
    // Milliseconds without typing after which the callback is notified.
    private static final long TYPING_TIMEOUT = 5000;
    public JobDispatcher jobDispatcher;
    /**
     * Set by schedule before any job is dispatched, and emptied by clearCallback.
     */
    public Optional<ChatTypingTimeOutSchedulerCallback> callback;
    public Promise<Void, Throwable, Void> timeOutPromise;
    public final Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            fireTimeOut();
        }
    };

    @Inject
    public ChatTypingTimeOutScheduler(final JobDispatcher jobDispatcher) {
        this.jobDispatcher = jobDispatcher;
    }

    public void schedule(@NonNull final ChatTypingTimeOutSchedulerCallback callback) {
        this.callback = Optional.of(callback);
        cancelTimeOut();
        timeOutPromise = jobDispatcher.dispatch(timeOutTask, JobConfig.DEFAULT.withDelay(TYPING_TIMEOUT));
    }

    public void clearCallback() {
        this.callback = Optional.empty();
    }

    public final void fireTimeOut() {
        callback.ifPresent(ChatTypingTimeOutSchedulerCallback::onTypingTimeOut);
        PromiseHelper.cancel(timeOutPromise);
    }

    public void cancelTimeOut() {
        PromiseHelper.cancel(timeOutPromise);
    }

    public interface ChatTypingTimeOutSchedulerCallback {
        void onTypingTimeOut();
    }
}
