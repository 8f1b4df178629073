/*
 * Contract for asynchronously recording slides as seen, resolving to a success flag.
 */
package com.elrefen.messenger.nfe.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.nfe.domain.PendingSlides;

public interface MarkSlidesAsSeen {

  Promise<Boolean, Exception, Void> markSlidesAsSeen(PendingSlides slides);
}
