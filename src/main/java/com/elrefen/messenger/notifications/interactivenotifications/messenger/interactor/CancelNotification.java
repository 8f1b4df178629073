/*
 * A cancel action whose outcome arrives as a Promise that resolves empty or fails with an
 * Exception.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor;

import com.elrefen.deferred.Promise;

public interface CancelNotification {

  Promise<Void, Exception, Void> execute();
}
