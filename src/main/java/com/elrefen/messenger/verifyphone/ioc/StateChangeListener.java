package com.elrefen.messenger.verifyphone.ioc;

/** Told each time the verification flow enters a step or its data changes. */
public interface StateChangeListener {
  void onStateChanged();
}
