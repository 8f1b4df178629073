/*
 * Looks up the device's Bluetooth adapter through the application context's BluetoothManager and
 * returns it wrapped in an Optional.
 */
package com.elrefen.messenger.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;

public class BluetoothAdapterProvider {

  public final Context context;
  
  @Inject
  public BluetoothAdapterProvider(@ForApplication Context context) {
    this.context = context;
  }
  
  /**
   * Queries the system service on every call; the Optional is empty on devices without Bluetooth
   * support.
   */
  public Optional<BluetoothAdapter> getBluetoothAdapter() {
    BluetoothManager bluetoothManager = (BluetoothManager) context
        .getSystemService(Context.BLUETOOTH_SERVICE);
    // Returns null if not supported by the device
    return Optional.ofNullable(bluetoothManager.getAdapter());
  }

}
