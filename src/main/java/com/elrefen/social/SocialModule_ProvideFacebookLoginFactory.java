/*
 * Supplies the spec-package FacebookLogin by passing the object from loginProvider through
 * SocialModule.provideFacebookLogin, then refusing a null result.
 */
package com.elrefen.social;

import com.elrefen.social.facebook.spec.FacebookLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialModule_ProvideFacebookLoginFactory implements Factory<FacebookLogin> {
    /**
     * Both fields are unset at construction and must be assigned before get() is called.
     */
    public SocialModule module;
    public Provider<com.elrefen.social.facebook.FacebookLogin> loginProvider;

    @Override
    public FacebookLogin get() {
        return proxyProvideFacebookLogin(module, loginProvider.get());
    }

    public static FacebookLogin proxyProvideFacebookLogin(
            SocialModule instance, com.elrefen.social.facebook.FacebookLogin login) {
        FacebookLogin provided = instance.provideFacebookLogin(login);
        // A null return from the module method stops here with a NullPointerException carrying
        // this message.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
