/*
 * Marks assistant notifications as read in the repository and, with each mark, cancels the MVNO
 * notification registered under the ASSISTANT key.
 */
package com.elrefen.messenger.assistant.usecase;

import com.annimon.stream.function.Consumer;
import com.elrefen.assistant.data.repository.AssistantRepository;
import com.elrefen.messenger.mvno.usecase.CancelMvnoNotification;

import javax.inject.Inject;

public class MarkNotificationAsSeen {

    public final AssistantRepository repository;
    public final CancelMvnoNotification cancelMvnoNotification;

    @Inject
    public MarkNotificationAsSeen(AssistantRepository repository,
                           CancelMvnoNotification cancelMvnoNotification) {
        this.repository = repository;
        this.cancelMvnoNotification = cancelMvnoNotification;
    }

    /**
     * Only the latest notification id is marked; when the repository reports none, nothing is
     * marked or cancelled.
     */
    public void markAllAsSeen() {
        repository.getLatestNotificationId()
                .ifPresent(this::markAsSeen);
    }

    public void markAsSeen(int id) {
        repository.markNotificationAsRead(id);
        // Cancellation follows the repository call on every markAsSeen, whether reached directly
        // or through markAllAsSeen.
        cancelMvnoNotification.execute("ASSISTANT");
    }

}
