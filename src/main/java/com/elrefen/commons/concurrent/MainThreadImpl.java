/*
 * Sends actions to the main looper through one Handler built at construction, so post and
 * postDelayed are queued in that looper's order.
 */
package com.elrefen.commons.concurrent;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * Posts to the main looper.
 */
public class MainThreadImpl implements MainThread {

  public final Handler handler = new Handler(Looper.getMainLooper());

  @Inject
  public MainThreadImpl() {
  }

  @Override
  public void post(Runnable action) {
    handler.post(action);
  }

  @Override
  public void postDelayed(Runnable action, long delayMillis) {
    handler.postDelayed(action, delayMillis);
  }
}
