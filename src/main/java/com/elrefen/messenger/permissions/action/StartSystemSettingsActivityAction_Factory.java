/*
 * Dagger factory for the no-argument StartSystemSettingsActivityAction, kept as one shared
 * instance because it holds no providers.
 */
package com.elrefen.messenger.permissions.action;

import dagger.internal.Factory;

public final class StartSystemSettingsActivityAction_Factory implements Factory<StartSystemSettingsActivityAction> {
    public static final StartSystemSettingsActivityAction_Factory instance = new StartSystemSettingsActivityAction_Factory();

    @Override
    public StartSystemSettingsActivityAction get() {
        // Each call still returns a new action.
        return new StartSystemSettingsActivityAction();
    }
}
