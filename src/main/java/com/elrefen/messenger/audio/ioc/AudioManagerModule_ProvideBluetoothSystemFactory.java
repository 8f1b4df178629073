/*
 * Supplies a BluetoothSystem by passing an instance from bluetoothSystemProvider through the
 * module. Both public fields must be set before get() is called.
 */
package com.elrefen.messenger.audio.ioc;

import com.elrefen.messenger.audio.BluetoothSystem;
import com.elrefen.messenger.audio.BluetoothSystemAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioManagerModule_ProvideBluetoothSystemFactory implements Factory<BluetoothSystem> {
    public AudioManagerModule module;
    public Provider<BluetoothSystemAndroid> bluetoothSystemProvider;

    @Override
    public BluetoothSystem get() {
        BluetoothSystem bluetoothSystem = this.module.provideBluetoothSystem(this.bluetoothSystemProvider.get());
        // If the module returns null, the call fails here with a NullPointerException carrying
        // this message, and the null never reaches an injected field.
        Preconditions.checkNotNull(bluetoothSystem, "Cannot return null from a non-@Nullable @Provides method");
        return bluetoothSystem;
    }
}
