package com.elrefen.messenger.assistant.notification;

import com.annimon.stream.Stream;
import com.elrefen.assistant.domain.usecase.notifications.UpdateAssistantNotificationCount;
import com.elrefen.commons.collections.WeakSet;

import dagger.Lazy;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AssistantNotificationHandler {

    public final Lazy<AssistantRtNotificationStorage> storage;
    public final Set<AssistantNotificationListener> listeners;
    public final UpdateAssistantNotificationCount updateCount;

    @Inject
    public AssistantNotificationHandler(
            final Lazy<AssistantRtNotificationStorage> storage,
            final UpdateAssistantNotificationCount updateCount) {
        this.storage = storage;
        // The synchronized wrapper guards add and remove. Iteration below locks the same set.
        this.listeners = Collections.synchronizedSet(new WeakSet<>());
        this.updateCount = updateCount;
    }

    public void addListener(AssistantNotificationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AssistantNotificationListener listener) {
        listeners.remove(listener);
    }

    public void clearNotifications() {
        updateCount.incrementCount();
        notifyListenersAdded();
    }


    public void onNotificationCountChanged(int newCounter, String action) {
        // The count is persisted and pushed for every action, even when no listener is notified.
        storage.get().saveNotificationCount(newCounter);
        updateCount.setNotificationCount(newCounter);
        // Added is announced only for a positive count with the NOTIFICATION_ADDED action. Zero
        // always announces cleared. Positive counts with other actions are stored silently.
        if (newCounter > 0 && "NOTIFICATION_ADDED".equals(action)) {
            notifyListenersAdded();
        } else if (newCounter == 0) {
            notifyListenersCleared();
        }
    }

    public final void notifyListenersAdded() {
        // Iterating a synchronizedSet must hold its lock. Listeners run under it, so add and
        // remove on other threads wait until all listeners are called.
        synchronized(listeners) {
            Stream.of(listeners).forEach(AssistantNotificationListener::onNotificationsAdded);
        }
    }

    public final void notifyListenersCleared() {
        synchronized(listeners) {
            Stream.of(listeners).forEach(AssistantNotificationListener::onNotificationsCleared);
        }
    }

    public interface AssistantNotificationListener {
        void onNotificationsAdded();
        void onNotificationsCleared();
    }
}
