package com.elrefen.messenger.push2talk.permissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.elrefen.messenger.permissions.MicrophonePermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Push to talk asks for the microphone before recording: with the permission held the chat bar is
 * told at once, else the system prompt is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MicrophoneHandlerTest {

  private int granted;

  @Test public void heldPermissionIsReportedAtOnceElseItIsRequested() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    MicrophoneHandler handler = new MicrophoneHandlerProvider(
        new MicrophonePermissionsManager(new SystemPermissionsManager(activity)), null)
        .create(() -> granted++);

    handler.requestPermission(activity);
    assertEquals(0, granted);
    assertEquals(Manifest.permission.RECORD_AUDIO,
        shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    shadowOf(activity).grantPermissions(Manifest.permission.RECORD_AUDIO);
    handler.requestPermission(activity);
    assertEquals(1, granted);

    // A grant at the prompt is reported too.
    handler.onRequestPermissionsResult(new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals(2, granted);
  }
}
