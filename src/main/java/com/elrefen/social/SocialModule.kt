/*
 * Dagger module that binds the Facebook callbacks and login spec interfaces to their injectable
 * implementations, returning each injected instance unchanged.
 */
package com.elrefen.social

import com.elrefen.social.facebook.spec.FacebookCallbacks
import com.elrefen.social.facebook.spec.FacebookLogin

import dagger.Module
import dagger.Provides

@Module
class SocialModule {

    @Provides fun provideFacebookCallbacks(callbacks: com.elrefen.social.facebook.FacebookCallbacks): FacebookCallbacks =
            callbacks

    @Provides fun provideFacebookLogin(login: com.elrefen.social.facebook.FacebookLogin): FacebookLogin =
            login

}
