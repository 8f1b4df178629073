package com.elrefen.contacts.pim.observer;

/**
 * Watches the phone's contacts (PIM) for changes, once the app has the permission to read them.
 */
public interface PIMObserver {
  void begin();

  /** Registers again, e.g. after the user allowed contact sync. */
  void reregister();
}
