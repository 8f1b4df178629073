/*
 * Dagger module that meets every request for BiometricAdapter by returning the injected
 * AndroidPBiometricAdapter instance unchanged.
 */
package com.elrefen.core.adapter.secure

import com.elrefen.messenger.secure.session.BiometricAdapter
import com.elrefen.messenger.secure.session.ui.AndroidPBiometricAdapter

import dagger.Module
import dagger.Provides

@Module
class SecureSessionCoreModule {

    @Provides
    fun provideBiometricAdapter(impl: AndroidPBiometricAdapter): BiometricAdapter =
        impl
}
