/*
 * Contract for reading an optional PendingSlides, saving one with a boolean result, and resetting.
 */
package com.elrefen.messenger.nfe.storage;

import com.annimon.stream.Optional;
import com.elrefen.messenger.nfe.domain.PendingSlides;

public interface PendingSlidesRepository {

    Optional<PendingSlides> getPendingSlides();

    boolean savePendingSlides(PendingSlides pendingSlides);

    void reset();

}
