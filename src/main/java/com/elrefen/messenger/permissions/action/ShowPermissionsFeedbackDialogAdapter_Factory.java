/*
 * Dagger factory that wraps whatever ShowPermissionsFeedbackDialogActionProvider its single
 * provider supplies in a new ShowPermissionsFeedbackDialogAdapter.
 */
package com.elrefen.messenger.permissions.action;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPermissionsFeedbackDialogAdapter_Factory implements Factory<ShowPermissionsFeedbackDialogAdapter> {
    public final Provider<ShowPermissionsFeedbackDialogActionProvider> actionProviderProvider;

    public ShowPermissionsFeedbackDialogAdapter_Factory(Provider<ShowPermissionsFeedbackDialogActionProvider> actionProviderProvider) {
        this.actionProviderProvider = actionProviderProvider;
    }

    @Override
    public ShowPermissionsFeedbackDialogAdapter get() {
        // Nothing is cached here, so each call creates a new adapter.
        return new ShowPermissionsFeedbackDialogAdapter(this.actionProviderProvider.get());
    }
}
