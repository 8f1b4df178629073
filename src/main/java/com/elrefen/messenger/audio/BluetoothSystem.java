/*
 * Declares listener callbacks for headset connection, SCO connection and headset disconnection
 * events.
 */
package com.elrefen.messenger.audio;

public interface BluetoothSystem {

  public static interface BluetoothSystemListener {
    public abstract void onHeadsetConnected();
    public abstract void onScoConnected();
    public abstract void onHeadsetDisconnected();
  }

}
