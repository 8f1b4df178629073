/*
 * Supplies the spec-package FacebookCallbacks by taking an instance from callbacksProvider and
 * passing it through SocialModule.provideFacebookCallbacks, then rejecting a null result.
 */
package com.elrefen.social;

import com.elrefen.social.facebook.spec.FacebookCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialModule_ProvideFacebookCallbacksFactory implements Factory<FacebookCallbacks> {
    /**
     * Both fields start null and must be assigned before get(); if module is null, the static call
     * throws NullPointerException.
     */
    public SocialModule module;
    public Provider<com.elrefen.social.facebook.FacebookCallbacks> callbacksProvider;

    @Override
    public FacebookCallbacks get() {
        // callbacksProvider is asked again on each call, so whether callers share an instance
        // depends on that provider.
        return proxyProvideFacebookCallbacks(module, callbacksProvider.get());
    }

    public static FacebookCallbacks proxyProvideFacebookCallbacks(
            SocialModule instance,
            com.elrefen.social.facebook.FacebookCallbacks callbacks) {
        FacebookCallbacks provided = instance.provideFacebookCallbacks(callbacks);
        // Throws NullPointerException with this message when the module method returns null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
