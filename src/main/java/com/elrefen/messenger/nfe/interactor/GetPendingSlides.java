/*
 * Contract for an asynchronous lookup of pending slides, resolved as a possibly empty Optional.
 */
package com.elrefen.messenger.nfe.interactor;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.nfe.domain.PendingSlides;

public interface GetPendingSlides {
    Promise<Optional<PendingSlides>, Exception, Void> execute();
}
