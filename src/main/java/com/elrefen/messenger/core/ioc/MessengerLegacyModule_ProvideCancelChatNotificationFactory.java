/*
 * Supplies CancelChatNotification from the module's provideCancelChatNotification, which is fed an
 * interactor drawn from its provider. The null check lives in a static helper, so code that
 * already holds a module and an interactor can call it without a factory instance. get() resolves
 * the interactor first and then goes through that same helper.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.ioc.CancelChatNotificationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideCancelChatNotificationFactory implements Factory<CancelChatNotification> {
    public final MessengerLegacyModule module;
    public final Provider<CancelChatNotificationInteractor> cancelChatNotificationInteractorProvider;

    public MessengerLegacyModule_ProvideCancelChatNotificationFactory(MessengerLegacyModule messengerLegacyModule, Provider<CancelChatNotificationInteractor> cancelChatNotificationInteractorProvider) {
        this.module = messengerLegacyModule;
        this.cancelChatNotificationInteractorProvider = cancelChatNotificationInteractorProvider;
    }

    /**
     * Throws NullPointerException with the fixed message when the module method returns null, so a
     * null never reaches an injection site.
     */
    public static CancelChatNotification provideCancelChatNotification(MessengerLegacyModule messengerLegacyModule, CancelChatNotificationInteractor cancelChatNotificationInteractor) {
        return Preconditions.checkNotNull(messengerLegacyModule.provideCancelChatNotification(cancelChatNotificationInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CancelChatNotification get() {
        return provideCancelChatNotification(this.module, this.cancelChatNotificationInteractorProvider.get());
    }
}
