/*
 * Dagger factory for the activity Context: each get calls ActivityModule.provideActivityContext
 * and throws a NullPointerException with the given message if the module returns null.
 */
package com.elrefen.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
    public final ActivityModule module;

    public ActivityModule_ProvideActivityContextFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
