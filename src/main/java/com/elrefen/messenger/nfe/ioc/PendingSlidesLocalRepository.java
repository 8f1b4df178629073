/*
 * Repository that puts local storage in front of the remote API. Reads come from the stored copy
 * first and fall back to the API, caching any result it returns. Saves clear the cached slides,
 * record the current time and mark everything as seen locally, then forward the slides to the API.
 * reset() touches only storage.
 */
package com.elrefen.messenger.nfe.ioc;

import com.annimon.stream.Optional;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;
import com.elrefen.messenger.nfe.storage.PendingSlidesStorage;
import com.elrefen.messenger.util.TimeProvider;

import javax.inject.Inject;

public class PendingSlidesLocalRepository implements PendingSlidesRepository {

    public final PendingSlidesApiRepository apiRepository;
    public final PendingSlidesStorage storage;
    public final TimeProvider timeProvider;

    @Inject
    public PendingSlidesLocalRepository(PendingSlidesStorage storage,
                                        PendingSlidesApiRepository apiRepository,
                                        TimeProvider timeProvider) {
        this.apiRepository = apiRepository;
        this.storage = storage;
        this.timeProvider = timeProvider;
    }

    @Override public Optional<PendingSlides> getPendingSlides() {
        Optional<PendingSlides> pendingSlides = storage.getPendingSlides();
        // On a cache miss the API result is stored so the next call is served locally; an empty
        // API result is not stored, so the API is asked again next time.
        if (!pendingSlides.isPresent()) {
            pendingSlides = apiRepository.getPendingSlides();
            if (pendingSlides.isPresent()) {
                storage.savePendingSlides(pendingSlides.get());
            }
        }
        return pendingSlides;
    }

    @Override public void reset() {
        storage.clear();
    }

    @Override public boolean savePendingSlides(PendingSlides pendingSlides) {
        // Local state is changed before the API call and whatever its outcome, while the returned
        // boolean reflects only the API save.
        storage.refresh();
        storage.setTimestamp(timeProvider.currentTimeMillis());
        storage.markAllAsSeen();
        return apiRepository.savePendingSlides(pendingSlides);
    }
}
