package com.elrefen.trec.concurrent;

import android.os.Handler;
import android.os.Looper;

/** {@link MainThread} backed by a {@link Handler} on the main looper. */
public class MainThreadImpl implements MainThread {

  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void post(Runnable runnable) {
    handler.post(runnable);
  }

  @Override
  public void post(Runnable runnable, long delayMs) {
    handler.postDelayed(runnable, delayMs);
  }
}
