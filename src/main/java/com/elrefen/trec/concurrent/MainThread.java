package com.elrefen.trec.concurrent;

/** Runs work on the main (UI) thread. */
public interface MainThread {

  void post(Runnable runnable);

  void post(Runnable runnable, long delayMs);
}
