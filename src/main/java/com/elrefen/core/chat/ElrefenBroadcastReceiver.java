package com.elrefen.core.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver that hands every intent it receives to its listener.
 */
public class ElrefenBroadcastReceiver extends BroadcastReceiver {

  public interface Listener {
    void onReceive(Intent intent);
  }

  private final Listener listener;

  public ElrefenBroadcastReceiver(Listener listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    listener.onReceive(intent);
  }
}
