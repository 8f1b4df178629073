/*
 * Supplies the AudioSystem binding. get() fetches a BluetoothSystemAndroid from its provider,
 * hands it to the module's provideAudioSystem and rejects a null result.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.audio.AudioSystem;
import com.elrefen.messenger.audio.BluetoothSystemAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideAudioSystemAndroidFactory implements Factory<AudioSystem> {
    /**
     * This class sets neither field, so both must be assigned before get() runs.
     */
    public MessengerLegacyModule module;
    public Provider<BluetoothSystemAndroid> bluetoothSystemProvider;

    @Override
    public AudioSystem get() {
        return Preconditions.checkNotNull(this.module.provideAudioSystem(this.bluetoothSystemProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
