package com.elrefen.messenger.networking.ioc

import com.elrefen.messenger.config.AllowAllCerts
import com.elrefen.networking.usecase.AreAllCertsAllowed
import dagger.Module
import dagger.Provides

/**
 * Networking bindings: whether all certificates are allowed follows the AllowAllCerts flag at the
 * time of asking.
 */
@Module
class NetworkingModule {

    @get:Provides
    val areAllCertsAllowed: AreAllCertsAllowed = AreAllCertsAllowed { AllowAllCerts.allowAllCerts }
}
