/*
 * Checks that MessengerBootReceiver sets the sync services up again only for the boot-completed
 * broadcast. The injector is replaced by a lambda that installs a counter as setUpSyncServices, so
 * onReceive's calls can be counted.
 */
package com.elrefen.messenger.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.Injector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After the device boots, the boot receiver sets the sync services up again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessengerBootReceiverTest {

  @Test public void onlyTheBootBroadcastSetsTheSyncServicesUpAgain() {
    Context context = RuntimeEnvironment.getApplication();
    // A one-element array lets the lambda raise the count.
    int[] setUps = {0};
    MessengerBootReceiver receiver = new MessengerBootReceiver();
    receiver.injector = (Injector<MessengerBootReceiver>) r -> r.setUpSyncServices = () -> setUps[0]++;

    // A package-replaced broadcast leaves the count at 0, and boot completed raises it to 1.
    receiver.onReceive(context, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    assertEquals(0, setUps[0]);
    receiver.onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertEquals(1, setUps[0]);
  }
}
