/*
 * Dagger module that takes the audio and vibration system services from the application context
 * and provides each as a singleton. It also binds the BluetoothSystem interface to its Android
 * implementation.
 */
package com.elrefen.messenger.audio.ioc;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.audio.BluetoothSystem;
import com.elrefen.messenger.audio.BluetoothSystemAndroid;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AudioManagerModule {
  @Provides
  @Singleton
  public AudioManager provideAudioManager(@ForApplication Context context) {
    return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  @Provides
  @Singleton
  public Vibrator provideVibrator(@ForApplication Context context) {
    return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  /**
   * Unscoped, so each request returns whatever the BluetoothSystemAndroid binding supplies at that
   * moment.
   */
  @Provides
  public BluetoothSystem provideBluetoothSystem(BluetoothSystemAndroid bluetoothSystem) {
    return bluetoothSystem;
  }
}
