/*
 * Builds a ScreenTransitionControllerAdapter around the ScreenTransitionController from its
 * provider, and creates a new adapter on every get() call.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.messenger.ui.ScreenTransitionController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTransitionControllerAdapter_Factory implements Factory<ScreenTransitionControllerAdapter> {
    /**
     * Nothing here sets this field, so it has to be assigned before get() is called.
     */
    public Provider<ScreenTransitionController> screenTransitionControllerProvider;

    @Override
    public ScreenTransitionControllerAdapter get() {
        return new ScreenTransitionControllerAdapter(screenTransitionControllerProvider.get());
    }
}
