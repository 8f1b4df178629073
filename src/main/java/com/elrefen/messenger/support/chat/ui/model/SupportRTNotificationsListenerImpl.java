/*
 * Routes real-time customer-care chat notifications to a conversation state observer, choosing
 * first by the notification subtype and then, for queue-status updates, by a status string.
 * Queue-status notifications map the started, requested, available and unavailable statuses to
 * observer callbacks. Closed-conversation notifications always tell the observer, and first record
 * an analytics event when the finish reason marks an agent finish. Any other subtype, including
 * null, is ignored without logging.
 */
package com.elrefen.messenger.support.chat.ui.model;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.notifications.data.CustomerCareChatMessageDTO;
import com.elrefen.messenger.notifications.rtnotification.XmppRtSupportConversationData;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.support.chat.data.SupportConversationStateChangesObserver;

import javax.inject.Inject;

public class SupportRTNotificationsListenerImpl implements SupportRTNotificationListener {
    private static final String STATUS_STARTED = "started";
    private static final String STATUS_REQUESTED = "requested";
    private static final String STATUS_AVAILABLE = "available";
    private static final String STATUS_UNAVAILABLE = "unavailable";

    private static final String SUBTYPE_QUEUE_STATUS = "queueStatus";
    private static final String SUBTYPE_CONVERSATION_CLOSED = "conversationClosed";

    private static final String FINISHED_BY_AGENT = "agentFinished";

    private static final String TAG = "SupportRTNotificationsListenerImpl";

    public final SupportConversationStateChangesObserver stateChangesObserver;
    public final SupportConversationAnalyticsTracker analyticsTracker;

    @Inject
    public SupportRTNotificationsListenerImpl(SupportConversationStateChangesObserver stateChangesObserver,
                                              SupportConversationAnalyticsTracker analyticsTracker) {
        this.stateChangesObserver = stateChangesObserver;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void handleNotification(CustomerCareChatMessageDTO customerCareDaat) {
        String subtype = customerCareDaat.getSubtype();

        // Calling equals on the constant tolerates a null subtype, which matches neither branch.
        if (SUBTYPE_QUEUE_STATUS.equals(subtype)) {
            final XmppRtSupportConversationData data = customerCareDaat.getData();
            Logger.debug(TAG, "Received new support chat conversation with status " + data.getStatus());

            // An unrecognised status is only logged as a warning, and no observer callback runs.
            switch (data.getStatus()) {
                case STATUS_STARTED:
                    stateChangesObserver.onConversationStarted();
                    break;
                case STATUS_REQUESTED:
                    stateChangesObserver.onConversationRequested();
                    // a requested conversation also updates the queue status
                case STATUS_AVAILABLE:
                    // Both requested and available report availability as true, with the queue
                    // position and waiting time read from the same notification.
                    stateChangesObserver.onQueueStatusUpdated(true, data.getQueuePosition(), data.getWaitingTime());
                    break;
                case STATUS_UNAVAILABLE:
                    stateChangesObserver.onAgentsUnavailable();
                    break;
                default:
                    Logger.warn(TAG, "Unknown status: " + data.getStatus());
            }
        } else if (SUBTYPE_CONVERSATION_CLOSED.equals(subtype)) {
            // Calling equals on the constant makes a null finish reason skip tracking rather than
            // throw; the analytics call runs before the observer is told the conversation closed.
            if (FINISHED_BY_AGENT.equals(customerCareDaat.getData().getFinishReason())) {
                analyticsTracker.trackConversationFinishedByAgent();
            }
            stateChangesObserver.onConversationClosed();
        }
    }
}
