package com.elrefen.messenger.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new BluetoothSystemAndroid on each get, resolving the context, AudioManager and
 * BluetoothAdapterProvider providers while passing the MediaPlayer provider unresolved; all four
 * provider fields must be assigned before get.
 */
public final class BluetoothSystemAndroid_Factory implements Factory<BluetoothSystemAndroid> {
  @Override
  public BluetoothSystemAndroid get() {
    return new BluetoothSystemAndroid(contextProvider.get(), audioManagerProvider.get(), bluetoothAdapterProviderProvider.get(), mediaPlayerProvider);
  }

  public Provider<Context> contextProvider;
  public Provider<AudioManager> audioManagerProvider;
  public Provider<BluetoothAdapterProvider> bluetoothAdapterProviderProvider;
  public Provider<MediaPlayer> mediaPlayerProvider;
}
