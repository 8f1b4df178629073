/*
 * Dagger members injector that fills the receiver's injected field from a provider held since
 * construction.
 */
package com.elrefen.messenger.notifications.push.notifications;

import com.elrefen.messenger.config.usecase.ResetMvnoNotificationCount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvnoNotificationDismissedReceiver_MembersInjector
        implements MembersInjector<MvnoNotificationDismissedReceiver> {

    public final Provider<ResetMvnoNotificationCount> resetMvnoNotificationCountProvider;

    public MvnoNotificationDismissedReceiver_MembersInjector(
            Provider<ResetMvnoNotificationCount> resetMvnoNotificationCountProvider) {
        this.resetMvnoNotificationCountProvider = resetMvnoNotificationCountProvider;
    }

    @Override
    public void injectMembers(MvnoNotificationDismissedReceiver instance) {
        // Each call asks the provider again, so whether receivers share one use-case instance
        // depends on the provider's scoping, not on this class.
        instance.resetMvnoNotificationCount = resetMvnoNotificationCountProvider.get();
    }
}
