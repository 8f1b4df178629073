/*
 * OwnProfileRepository.uploadAvatar is driven with an uploader that resolves at once to a canned
 * SetUserAvatarResponse and a mapper that turns the small and large URLs into a ContactAvatar. The
 * returned promise must resolve, UserAvatarChangeDispatcher must announce exactly one avatar, and
 * that same object must be set on the user the CurrentUserRepository stub hands out. Collaborators
 * the test does not supply are passed as null.
 */
package com.elrefen.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.annimon.stream.Optional;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.core.operations.apiResponse.common.UserAvatarInfo;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.session.currentuser.UserNotFoundException;
import com.elrefen.messenger.settings.data.OwnProfileRepository;
import com.elrefen.messenger.settings.data.api.operation.response.SetUserAvatarResponse;
import com.elrefen.messenger.settings.domain.dispatcher.UserAvatarChangeDispatcher;
import com.elrefen.messenger.users.domain.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's own avatar: an upload's answer becomes the current user's avatar and is announced. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OwnAvatarTest {

  @Test
  public void uploadedAvatarReplacesTheCurrentUsersAndIsAnnounced() throws Exception {
    User me = new User(null);
    List<Avatar> announced = new ArrayList<>();
    UserAvatarChangeDispatcher dispatcher = new UserAvatarChangeDispatcher();
    dispatcher.addListener(announced::add);
    SetUserAvatarResponse response = new SetUserAvatarResponse();
    response.avatar = new UserAvatarInfo();
    response.avatar.url = "https://avatars.example/me";
    response.avatar.hash = "h1";
    OwnProfileRepository repository = new OwnProfileRepository(null, new CurrentUser(me), null, null,
        bytes -> {
          Deferred deferred = new DeferredFactory().createDeferred();
          deferred.resolve(response);
          return deferred.promise();
        },
        (small, large) -> new ContactAvatar(small, large, null, null),
        new ContactToParticipantMapper(null, null), dispatcher, null, null, null, null, null);

    Promise<Avatar, Exception, Void> upload = repository.uploadAvatar(new byte[] {1, 2});
    // Waits at most 5000 ms; if the promise timed out or was rejected, the isResolved check below
    // fails.
    upload.waitSafely(5000);

    assertTrue(upload.isResolved());
    assertEquals(1, announced.size());
    // Same instance, not an equal copy: the announced avatar is the object now stored on the user.
    assertSame(announced.get(0), me.getAvatar());
    // The avatar id equals the URL from the response, not its hash "h1".
    assertEquals("https://avatars.example/me", me.getAvatar().getAvatarId());
  }

  /**
   * Always hands out the one given user and ignores setUser and reset, so the upload's effect
   * shows only as a change to that user object.
   */
  private static class CurrentUser implements CurrentUserRepository {
    final User user;

    CurrentUser(User user) {
      this.user = user;
    }

    @Override public void setUser(User user) {
    }

    @Override public Optional<User> get() {
      return Optional.of(user);
    }

    @Override public Promise<User, UserNotFoundException, Void> getAsync() {
      return null;
    }

    @Override public void reset() {
    }
  }
}
