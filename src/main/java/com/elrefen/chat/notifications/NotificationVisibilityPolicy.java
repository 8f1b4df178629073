/*
 * Decides whether a conversation's notification should be shown. The conversation must not be new,
 * must have recent messages, and its latest message must be no older than maxAgeMillis by the
 * TimeProvider's clock.
 */
package com.elrefen.chat.notifications;

import com.elrefen.chat.conversation.Conversation;
import com.elrefen.messenger.util.TimeProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NotificationVisibilityPolicy {

    public final TimeProvider timeProvider;
    /**
     * This field is public and mutable, so callers can widen or narrow the window after
     * construction; it is compared in milliseconds.
     */
    public long maxAgeMillis;

    @Inject
    public NotificationVisibilityPolicy(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
        // Default maximum age: one day.
        maxAgeMillis = TimeUnit.DAYS.toMillis(1);
    }

    /*
     * Returns true if active notifications
     * should be shown for a [conversation].
     */
    public boolean isNotificationVisible(Conversation conversation) {
        // With the default 86,400,000 ms, a latest message exactly one day old gives a difference
        // of 86,400,000 and is still visible, but one a millisecond older is not. A future
        // timestamp gives a negative difference and passes.
        return !conversation.isNew()
                && !conversation.getRecentMessages().isEmpty()
                && timeProvider.currentTimeMillis() - conversation.getLatestMessageTime() <= maxAgeMillis;
    }
}
