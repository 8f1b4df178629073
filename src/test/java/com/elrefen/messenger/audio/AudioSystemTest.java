/*
 * Checks the audio routing classes against Robolectric's shadowed AudioManager: speaker state
 * bookkeeping, the audio focus flag and the recording of a connected Bluetooth headset. JUnit
 * creates a new instance for each test, so every test gets a fresh AudioSystemAndroid over the
 * application's audio service.
 */
package com.elrefen.messenger.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** The audio routing behind voice-note playback (speaker and audio focus). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioSystemTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private final AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
  private final AudioSystemAndroid audio = new AudioSystemAndroid(app, audioManager, null);

  @Test
  public void turningSpeakerOffKeepsUserStateOnceAndNotifiesEachTime() {
    // A one-element array lets the listener lambda change the count.
    int[] notified = new int[1];
    audio.audioSystemListeners.add(() -> notified[0]++);
    // The speaker starts on, so the first turnSpeakerOff has an on state to remember.
    audioManager.setSpeakerphoneOn(true);

    audio.turnSpeakerOff();
    // The second call finds the speaker already off, yet speakerWasOn stays true and listeners are
    // notified again, giving 2.
    audio.turnSpeakerOff();

    assertFalse(audio.isSpeakerphoneOn());
    assertTrue(audio.speakerWasOn);
    assertEquals(AudioSystem.SpeakerMode.MODE_OFF, audio.speakerMode);
    assertEquals(2, notified[0]);
  }

  @Test
  public void onlyGainCodesHoldAudioFocus() {
    // A transient gain code that allows ducking still counts as holding focus.
    audio.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    assertTrue(audio.hasAudioFocus);
    // A transient loss, even one that allows ducking, clears the flag.
    audio.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
    assertFalse(audio.hasAudioFocus);
  }

  @Test
  public void aConnectedHeadsetReportingNoClassIsStillRecorded() {
    // The Bluetooth connect permission is granted before the headset proxy is read.
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    // Creates the headset proxy through Robolectric, without the framework constructor.
    BluetoothHeadset proxy = Shadow.newInstanceOf(BluetoothHeadset.class);
    shadowOf(proxy).addConnectedDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
    BluetoothSystemAndroid bluetooth = new BluetoothSystemAndroid(app, audioManager, new BluetoothAdapterProvider(app), null);

    // Hands over the headset proxy as the system would when the profile connects.
    bluetooth.onServiceConnected(BluetoothProfile.HEADSET, proxy);

    assertEquals("00:11:22:33:44:55", bluetooth.deviceAddress);
  }
}
