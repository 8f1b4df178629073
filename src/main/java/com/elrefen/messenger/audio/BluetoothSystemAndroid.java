/*
 * Extends the audio focus handling to route audio through a Bluetooth headset over SCO. Gaining
 * focus calls connectBluetoothSco, which checks for a bonded hands-free, headset or car-audio
 * device, registers scoReceiver, starts SCO and requests the headset profile proxy, whose
 * onServiceConnected records the connected device's details. scoReceiver then moves bluetoothState
 * from NOT_CONNECTED through CONNECTING to CONNECTED, and on CONNECTED turns the speaker off,
 * switches SCO on and notifies listeners. Losing focus calls disconnectBluetoothSco, which
 * unregisters the receiver, stops SCO and returns the state to NOT_CONNECTED.
 */
package com.elrefen.messenger.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.ioc.ForApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class BluetoothSystemAndroid extends AudioSystemAndroid implements BluetoothSystem, BluetoothProfile.ServiceListener {

  /**
   * Fixed at construction; when empty, isBluetoothHeadsetAvailable always returns false.
   */
  public final Optional<BluetoothAdapter> bluetoothAdapter;
  public final Set<BluetoothSystemListener> bluetoothListeners;
  private enum BluetoothState { NOT_CONNECTED, CONNECTING, CONNECTED }
  public BluetoothState bluetoothState;
  public boolean bluetoothRegistered;
  public int scoAudioState;
  public String deviceName;
  public int deviceType;
  public String deviceClass;
  public String deviceAddress;
  public String deviceUuids;

  @Inject
  public BluetoothSystemAndroid(@ForApplication Context context, AudioManager audioManager,
      BluetoothAdapterProvider bluetoothAdapterProvider, Provider<MediaPlayer> mediaPlayerProvider) {
    super(context, audioManager, mediaPlayerProvider);
    resetBluetoothState();
    bluetoothListeners = new HashSet<BluetoothSystemListener>();
    this.bluetoothAdapter = bluetoothAdapterProvider.getBluetoothAdapter();
    Logger.info("BluetoothSystemAndroid", "BluetoothSystemAndroid created");
  }

  @Override
  public synchronized void onAudioFocusGranted() {
    connectBluetoothSco();
    logAudioState("audioFocusGranted");
  }

  @Override
  public synchronized void onAudioFocusLost() {
    disconnectBluetoothSco();
    logAudioState("audioFocusLost");
  }

  /**
   * Returns the connection state and device details to their starting values; connectBluetoothSco
   * calls it before each attempt, so details from an earlier device are cleared.
   */
  public final void resetBluetoothState() {
    bluetoothState = BluetoothState.NOT_CONNECTED;
    scoAudioState = -2;

    /* Current bluetooth device info. */
    deviceName = "Unknown";
    deviceType = -1;
    deviceClass = "Unknown";
    deviceAddress = "Unknown";
    deviceUuids = "Unknown";
  }

  public synchronized boolean isBluetoothHeadsetAvailable() {
    boolean headsetAvailable = false;

    if (bluetoothAdapter.isPresent()) {
      BluetoothAdapter adapter = bluetoothAdapter.get();
      if (adapter.isEnabled()) {
        for (BluetoothDevice device : adapter.getBondedDevices()) {
          final BluetoothClass bluetoothClass = device.getBluetoothClass();
          if (bluetoothClass != null) {
            // Check if the device class contains BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE or
            // BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET or BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO
            final int deviceClass = bluetoothClass.getDeviceClass();
            if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE
                || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                || deviceClass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO) {
              // The first bonded device of a matching class is enough; devices with no reported
              // class are passed over.
              headsetAvailable = true;
              break;
            }
          }
        }
      }

      // Even with a matching device, the result is false unless the platform reports SCO usable
      // outside a phone call.
      headsetAvailable = headsetAvailable && audioManager.isBluetoothScoAvailableOffCall();
    }

    Logger.info("BluetoothSystemAndroid", "isBluetoothHeadsetAvailable: " + headsetAvailable);

    return headsetAvailable;
  }

  public synchronized void enableBluetoothSco() {
    // Turning the speaker off goes through turnSpeakerOff, which saves the user's speaker setting
    // and notifies audio listeners before SCO is switched on.
    if (isSpeakerphoneOn()) {
      turnSpeakerOff();
    }

    Logger.info("BluetoothSystemAndroid", "setBluetoothScoOn: true");
    // onScoConnected is sent only when setBluetoothScoOn returns normally; a NullPointerException
    // is logged and swallowed.
    try {
      audioManager.setBluetoothScoOn(true);

      for (BluetoothSystemListener listener : bluetoothListeners) {
        listener.onScoConnected();
      }

    } catch (NullPointerException e) {
      Logger.error("BluetoothSystemAndroid", "setBluetoothScoOn throws null pointer exception.");
      return;
    }
  }

  public final synchronized void connectBluetoothSco() {
    // Only a NOT_CONNECTED state starts a connection, so repeated focus grants or headset
    // connection broadcasts during CONNECTING or CONNECTED do nothing.
    if (bluetoothState != BluetoothState.NOT_CONNECTED) {
      return;
    }
    
    if (isBluetoothHeadsetAvailable()) {
      resetBluetoothState();
      // The receiver listens for both SCO audio state updates and headset connection changes; the
      // flag keeps it from being registered twice.
      if (!bluetoothRegistered) {

        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);

        context.registerReceiver(scoReceiver, filter);
        bluetoothRegistered = true;
        Logger.info("BluetoothSystemAndroid", "register BluetoothBroadcastReceiver done");
      }

      Logger.info("BluetoothSystemAndroid", "startBluetoothSco");
      try {
        audioManager.startBluetoothSco();
        // CONNECTING is set only after startBluetoothSco returns; the receiver later moves it to
        // CONNECTED or back to NOT_CONNECTED.
        bluetoothState = BluetoothState.CONNECTING;

        // The profile proxy is requested from the default adapter with this object as listener, so
        // onServiceConnected fills in the device details asynchronously.
        BluetoothAdapter.getDefaultAdapter().getProfileProxy(context, this, BluetoothProfile.HEADSET);
      } catch (NullPointerException e) {
        Logger.error("BluetoothSystemAndroid", "startBluetoothSco throws null pointer exception.");
        // Resetting to NOT_CONNECTED lets a later connectBluetoothSco call retry.
        bluetoothState = BluetoothState.NOT_CONNECTED;
      }
    }
  }

  public final synchronized void disconnectBluetoothSco() {
    // The receiver is unregistered before the state check, so it is removed even when no SCO
    // connection was reached.
    if (bluetoothRegistered) {
      context.unregisterReceiver(scoReceiver);
      bluetoothRegistered = false;
      Logger.info("BluetoothSystemAndroid", "unregister BluetoothBroadcastReceiver done");
    }
    if (bluetoothState == BluetoothState.NOT_CONNECTED) {
      return;
    }

    // stopBluetoothSco is skipped when SCO is not available off call, but the state is still reset
    // below.
    if (audioManager.isBluetoothScoAvailableOffCall()) {
      Logger.info("BluetoothSystemAndroid", "stopBluetoothSco");
      audioManager.stopBluetoothSco();
    }

    bluetoothState = BluetoothState.NOT_CONNECTED;
  }
  
  /* BroadcastReceiver */

  public BroadcastReceiver scoReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      final String action = intent.getAction();
      Logger.info("BluetoothSystemAndroid", "bluetoothBroadcastReceiver.onReceive(): " + action);

      if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)) {
        // A missing extra is read as SCO_AUDIO_STATE_DISCONNECTED, which maps to NOT_CONNECTED.
        scoAudioState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
        Logger.info("BluetoothSystemAndroid", "SCO audio state: " + scoAudioState);

        // For example, a broadcast carrying SCO_AUDIO_STATE_CONNECTED sets CONNECTED, turns the
        // speaker off if it was on, switches SCO on and sends onScoConnected to each listener.
        if (scoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
          bluetoothState = BluetoothState.CONNECTED;
          enableBluetoothSco();
        } else if (scoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
          bluetoothState = BluetoothState.CONNECTING;
        } else {
          bluetoothState = BluetoothState.NOT_CONNECTED;
        }
      } else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {

        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
        if (state == BluetoothProfile.STATE_DISCONNECTED) {
          notifyHeadsetDisconnected();
        } else if (state == BluetoothProfile.STATE_CONNECTED) {
          // connectHeadset starts SCO only when bluetoothState is NOT_CONNECTED, and listeners are
          // told of the connection either way; intermediate headset states fall through both
          // branches and are ignored.
          connectHeadset();
          notifyHeadsetConnected();
        }

      }
    }
  };

  private void connectHeadset() {
    connectBluetoothSco();
  }

  private void notifyHeadsetConnected() {
    for (BluetoothSystemListener listener : bluetoothListeners) {
      listener.onHeadsetConnected();
    }
  }

  private void notifyHeadsetDisconnected() {
    for (BluetoothSystemListener listener : bluetoothListeners) {
      listener.onHeadsetDisconnected();
    }
  }

  /* Audio Profile Manager service listener. */
  @Override
  public void onServiceConnected(int profile, BluetoothProfile proxy) {
    // Only the HEADSET profile is handled; A2DP and any other profile leave the device fields
    // unchanged.
    if (profile == BluetoothProfile.A2DP) {
      // NOOP
    } else if (profile == BluetoothProfile.HEADSET) {
      try {
        // With no connected headset the device fields are left as they are.
        if (proxy.getConnectedDevices().isEmpty()) {
          return;
        }

        // Only the first connected headset is recorded, field by field, so a SecurityException
        // part way leaves earlier fields updated and later ones at their previous values.
        BluetoothDevice device = proxy.getConnectedDevices().get(0);

        /* Records the current bluetooth device info. */
        deviceName = device.getName();
        Logger.info("BluetoothSystemAndroid", "Device name: " + deviceName);

        deviceType = device.getType();
        Logger.info("BluetoothSystemAndroid", "Device type: " + deviceType);

        deviceClass = String.valueOf(device.getBluetoothClass());
        Logger.info("BluetoothSystemAndroid", "Device class: " + deviceClass);

        deviceAddress = device.getAddress();
        Logger.info("BluetoothSystemAndroid", "Device address: " + deviceAddress);

        deviceUuids = Arrays.toString(device.getUuids());
        Logger.info("BluetoothSystemAndroid", "Device UUIDs: " + deviceUuids);

      } catch (SecurityException e) {
        Logger.error("BluetoothSystemAndroid", "Security exception: bluetooth permissions not found. " + e.getMessage());
      }
    }
  }

  @Override
  public void onServiceDisconnected(int profile) {
    if (profile == BluetoothProfile.A2DP) {
      // NOOP
    } else if (profile == BluetoothProfile.HEADSET) {
      Logger.info("BluetoothSystemAndroid", "HEADSET profile disconnected");
    }
  }

  @Override
  public void logAudioState(String event) {
    super.logAudioState(event);

    Logger.info("BluetoothSystemAndroid", "isBluetoothScoAvailableOffCall: " + audioManager.isBluetoothScoAvailableOffCall());
    Logger.info("BluetoothSystemAndroid", "isBluetoothScoOn: " + audioManager.isBluetoothScoOn());
    Logger.info("BluetoothSystemAndroid", "isBluetoothA2dpOn: " + audioManager.isBluetoothA2dpOn());
  }
}
