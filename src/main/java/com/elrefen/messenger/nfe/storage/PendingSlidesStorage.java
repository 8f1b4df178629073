/*
 * Contract for storing PendingSlides beside a long timestamp, with a pending count and calls to
 * mark all seen, clear and refresh.
 */
package com.elrefen.messenger.nfe.storage;

import com.annimon.stream.Optional;
import com.elrefen.messenger.nfe.domain.PendingSlides;

public interface PendingSlidesStorage {

    Optional<PendingSlides> getPendingSlides();

    void setTimestamp(long timestamp);

    void savePendingSlides(PendingSlides pendingSlides);

    long getTimestamp();

    void markAllAsSeen();

    void clear();

    int getPendingCount();

    void refresh();

}
