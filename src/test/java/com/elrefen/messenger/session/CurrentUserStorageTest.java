/*
 * Round-trips a User through CurrentUserStorage backed by a SharedPreferences file named
 * "account": each field set before saveUser must come back from loadUser, including both avatar
 * URLs. clearUser must then leave loadUser empty. Save, load and clear run in that order on one
 * storage instance.
 */
package com.elrefen.messenger.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.session.currentuser.di.CurrentUserStorage;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.testing.ImmediateJobDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The logged user's profile is kept in the account's preferences between runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CurrentUserStorageTest {

  @Test public void theSavedUserIsLoadedBackAndGoneOnceCleared() {
    // The preferences store wraps the Robolectric application's private "account" file; the
    // storage's last two constructor arguments are a supplier that answers null and a null, as
    // only save, load and clear are used.
    CurrentUserStorage storage = new CurrentUserStorage(new SharedPreferencesKeyValueStorage(
        new DeferredFactory(),
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE),
        new ImmediateJobDispatcher()), () -> null, null);
    User user = new User(null);
    user.setNickname("34600111222");
    user.setName("Ana");
    user.setEmail("ana@example.com");
    // Avatar takes key, URL, cover key and cover URL in that order; the assertions read the second
    // back through getUrl and the fourth through largeUrl.
    user.setAvatar(new Avatar("key", "https://example.com/a.png", "coverKey", "coverUrl"));

    storage.saveUser(user);
    User loaded = storage.loadUser().get();

    assertEquals("34600111222", loaded.getNickname());
    assertEquals("Ana", loaded.getName());
    assertEquals("ana@example.com", loaded.getEmail());
    assertEquals("https://example.com/a.png", loaded.getAvatar().getUrl());
    // largeUrl is a field of the concrete Avatar, so the value getAvatar returns is cast first.
    assertEquals("coverUrl", ((Avatar) loaded.getAvatar()).largeUrl.get());
    // After clearing, loading gives an empty Optional rather than the earlier user.
    storage.clearUser();
    assertFalse(storage.loadUser().isPresent());
  }
}
