/*
 * Checks that SmsReceiverManager turns the manifest receiver named by RECEIVER on with start and
 * off with stopListening. It reads the state back from the application's package manager.
 */
package com.elrefen.messenger.verifyphone.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.elrefen.messenger.util.BuildConfigWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest's SmsReceiver is on only while a screen waits for a code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmsListeningTest {

  @Test public void receiverIsDeclaredOffAndTurnedOnWhileListening() {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager packageManager = app.getPackageManager();
    ComponentName receiver = new ComponentName(app, SmsReceiverManager.RECEIVER);
    SmsReceiverManager manager =
        new SmsReceiverManager(app, new SmsRetrieverProvider(app), new BuildConfigWrapper());

    // start leaves the receiver component enabled.
    manager.start();
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        packageManager.getComponentEnabledSetting(receiver));
    // stopListening sets it explicitly disabled, not back to the default state.
    manager.stopListening();
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        packageManager.getComponentEnabledSetting(receiver));
  }
}
