/*
 * Checks InitialPermissionsManager and ShouldRequestInitialPermissionsInteractor over
 * SharedPreferences-backed storage. The permission list reaches the manager through a lambda that
 * reads the `permissions` field at each call, so a test can grow the list after the permissions
 * were asked. A proxy JobDispatcher runs every job inline and returns a resolved promise, so
 * storage writes are done before the next assertion. The tests cover asking once, asking again
 * after the list grows, and not asking when every listed permission is already granted.
 */
package com.elrefen.messenger.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.elrefen.android.AndroidInfo;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.permissions.action.AskForInitialPermissionsAction;
import com.elrefen.messenger.permissions.ioc.ShouldRequestInitialPermissionsInteractor;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** The initial permissions wizard: asked once for the app's permission list, again when it grows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitialPermissionsTest {

  /**
   * askedOnceThenNotAgain expects this list to be exactly READ_CONTACTS and READ_PHONE_STATE.
   */
  private String[] permissions = new com.elrefen.permissions.GetInitialPermissions().execute();
  private InitialPermissionsManager manager;
  private ShouldRequestInitialPermissionsInteractor shouldRequest;

  @Before public void setUp() {
    DeferredFactory deferredFactory = new DeferredFactory();
    // Whatever method is called, its first argument is run as a Runnable on the calling thread.
    JobDispatcher immediateJobs = (JobDispatcher) Proxy.newProxyInstance(
        JobDispatcher.class.getClassLoader(), new Class<?>[] {JobDispatcher.class},
        (proxy, method, args) -> {
          ((Runnable) args[0]).run();
          // Each call answers with an already resolved promise.
          return deferredFactory.create().resolve(null);
        });
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferencesKeyValueStorage storage = new SharedPreferencesKeyValueStorage(deferredFactory,
        context.getSharedPreferences("account", Context.MODE_PRIVATE), immediateJobs);
    // The lambda returns the current field value, not the value at setUp.
    manager = new InitialPermissionsManager(storage, new SystemPermissionsManager(context),
        new AndroidInfo(), () -> permissions);
    shouldRequest = new ShouldRequestInitialPermissionsInteractor(manager);
  }

  @Test public void askedOnceThenNotAgain() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    assertTrue(shouldRequest.execute());

    // The action requests the permissions on the activity; the asked flag is stored separately by
    // markInitialPermissionsAsked.
    new AskForInitialPermissionsAction(activity, manager).requestPermissions();
    manager.markInitialPermissionsAsked();

    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(new String[] {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE},
        request.requestedPermissions);
    // The request uses the INITIAL request code's index.
    assertEquals(SystemPermissionRequestCode.INITIAL.getIndex(), request.requestCode);
    // After marking, the same list is no longer asked for.
    assertFalse(shouldRequest.execute());
  }

  @Test public void anAddedPermissionIsAskedAgain() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Requests directly through the manager, bypassing the action.
    manager.requestInitialPermissions(activity);
    manager.markInitialPermissionsAsked();

    // Reassigning the field is seen by the manager's lambda on the next execute.
    permissions = new String[] {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA};

    // The added CAMERA entry makes the interactor ask again despite the earlier mark.
    assertTrue(shouldRequest.execute());
  }

  @Test public void notAskedWhenAllAreAlreadyGranted() {
    // Granted without ever asking or marking; execute still returns false.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);

    assertFalse(shouldRequest.execute());
  }
}
