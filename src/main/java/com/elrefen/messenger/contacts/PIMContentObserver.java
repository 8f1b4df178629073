/*
 * Turns two event sources into calls on the shared ContactsEventObserver: changes in the device
 * contacts provider, and a local broadcast sent when the application comes to the foreground. The
 * constructor registers the broadcast receiver straight away. begin registers the content observer
 * only when contact permissions are held. reregister removes that registration and runs begin
 * again, so a call made after permissions are granted can start observation.
 */
package com.elrefen.messenger.contacts;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.provider.ContactsContract;

import com.elrefen.commons.log.Logger;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.contacts.domain.ContactsEventObserver;
import com.elrefen.contacts.pim.observer.PIMObserver;
import com.elrefen.core.chat.ElrefenBroadcastReceiver;
import com.elrefen.core.chat.ElrefenBroadcastReceiverFactory;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PIMContentObserver extends ContentObserver
    implements PIMObserver, ElrefenBroadcastReceiver.Listener {
  private static final String LOG_TAG = "PIMContentObserver";

  public final ContactsPermissionsManager permissionsManager;
  public final ContentResolver contentResolver;
  public final LocalBroadcastManager localBroadcastManager;
  public final ElrefenBroadcastReceiver broadcastReceiver;
  public final ContactsEventObserver eventObserver;

  @Inject public PIMContentObserver(ContactsPermissionsManager permissionsManager,
      ContentResolver contentResolver, LocalBroadcastManager localBroadcastManager,
      ElrefenBroadcastReceiverFactory receiverFactory, ContactsEventObserver eventObserver) {
    // No Handler is given to ContentObserver, so onChange runs directly on the thread that
    // delivers the provider notification instead of being posted to a looper.
    super(null);
    this.permissionsManager = permissionsManager;
    this.contentResolver = contentResolver;
    this.localBroadcastManager = localBroadcastManager;
    // The receiver is built around this object, so matching intents arrive in onReceive.
    this.broadcastReceiver = receiverFactory.create(this);
    this.eventObserver = eventObserver;

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND");

    this.localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
  }

  /**
   * The instance lock covers both steps, so two reregister calls cannot interleave. onChange and
   * onReceive take the same lock, so their callbacks wait until re-registration ends.
   */
  @Override public synchronized void reregister() {
    unregister();
    begin();
  }

  public void unregister() {
    contentResolver.unregisterContentObserver(this);
  }

  @Override public void begin() {
    eventObserver.onObservationStarted();
    // eventObserver hears that observation started even when permissions are missing and nothing
    // is registered. In that case only a warning is logged.
    if (!permissionsManager.hasPermissions()) {
      Logger.w(LOG_TAG, "Trying to register ContentObserver without permissions!");
    } else {
      try {
        // notifyForDescendants is true, so a change under any URI below the contacts authority
        // fires onChange, not only changes to the authority URI itself.
        contentResolver.registerContentObserver(ContactsContract.AUTHORITY_URI, true, this);
        Logger.d(LOG_TAG, "ContactsContentObserver registered successfully");
      } catch (Throwable error) {
        Logger.e(LOG_TAG, error.getMessage(), error);
      }
    }
  }

  /**
   * selfChange is ignored. Every delivered notification becomes exactly one onContactsChanged
   * call.
   */
  @Override public synchronized void onChange(boolean selfChange) {
    eventObserver.onContactsChanged();
  }

  @Override public synchronized void onReceive(Intent intent) {
    if ("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND".equals(intent.getAction())) {
      eventObserver.onApplicationToForeground();
    }
  }
}
