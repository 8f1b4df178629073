/*
 * Dagger factory that builds a new AskForInitialPermissionsAction on each get(), pulling the
 * Activity and the InitialPermissionsManager from their providers at the moment of the call.
 */
package com.elrefen.messenger.permissions.action;

import android.app.Activity;

import com.elrefen.messenger.permissions.InitialPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskForInitialPermissionsAction_Factory implements Factory<AskForInitialPermissionsAction> {
    public final Provider<Activity> activityProvider;
    public final Provider<InitialPermissionsManager> initialPermissionsManagerProvider;

    public AskForInitialPermissionsAction_Factory(Provider<Activity> activityProvider, Provider<InitialPermissionsManager> initialPermissionsManagerProvider) {
        this.activityProvider = activityProvider;
        this.initialPermissionsManagerProvider = initialPermissionsManagerProvider;
    }

    @Override
    public AskForInitialPermissionsAction get() {
        // Both providers are resolved on every call, so each action receives whatever instances
        // the providers hand out at that time, whether shared or freshly made.
        return new AskForInitialPermissionsAction(this.activityProvider.get(), this.initialPermissionsManagerProvider.get());
    }
}
