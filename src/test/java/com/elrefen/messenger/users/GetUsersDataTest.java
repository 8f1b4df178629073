/*
 * Builds the users data chain by hand on a LocalApi. UserInfo stores the current user through a
 * SharedPreferences repository on the api's key-value storage. UsersDataRepository fetches through
 * the user API client and updates that same UserInfo. The interactor is then wrapped by the
 * module's provider. setUp stores a token and seeds the current user "u1" named "Old". Each test
 * enqueues one server response, runs execute(), waits for the outcome with LocalApi.settle, and
 * checks whether the stored current user changed.
 */
package com.elrefen.messenger.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.session.currentuser.di.CurrentUserStorage;
import com.elrefen.messenger.session.currentuser.di.SharedPreferencesCurrentUserRepository;
import com.elrefen.messenger.users.data.UsersDataRepository;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.messenger.users.ioc.GetUsersDataInteractor;
import com.elrefen.messenger.users.ioc.GetUsersDataModule;
import com.elrefen.messenger.users.ioc.UpdateUserInfoData;
import com.elrefen.messenger.users.mapper.UserDTOToUserModelMapper;
import com.elrefen.messenger.users.network.UserApiClientImpl;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;

import java.util.Collection;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The users' data fetched from the backend (a local server) keeps the session's own user up to date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetUsersDataTest {

  private LocalApi api;
  private UserInfo userInfo;
  private GetUsersData getUsersData;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> 1_000L);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    // The repository and the test share this UserInfo, so an update made by the repository shows
    // up when the test reads the current user.
    userInfo = new UserInfo(new SharedPreferencesCurrentUserRepository(
        new CurrentUserStorage(api.keyValueStorage, () -> null, null), api.jobs, api.deferredFactory));
    GetUsersDataModule module = new GetUsersDataModule();
    UsersDataRepository repository = new UsersDataRepository(
        module.provideGetUsersDataApiClient(
            new UserApiClientImpl(api.neo, new UserDTOToUserModelMapper(null, null, null, null))),
        userInfo, new UpdateUserInfoData(userInfo));
    // The test calls only execute() on the module's wrapper, not the interactor or repository
    // directly.
    getUsersData = module.provideGetUsersData(new GetUsersDataInteractor(repository));
    User me = new User(null);
    me.setUserId("u1");
    me.setName("Old");
    // The seeded user's id "u1" is what the fetched list is matched against, and its name "Old"
    // shows whether the fetch replaced it.
    userInfo.setCurrentUser(me);
  }

  @After public void tearDown() throws Exception {
    // Closing the LocalApi after each test keeps one test's server from leaking into the next.
    api.close();
  }

  @Test public void fetchedUsersRefreshTheCurrentUser() throws Exception {
    // Worked example: two users come back, u2 "Bea" and u1 "Ana"; only u1 matches the current
    // user, so "Old" becomes "Ana", and both users are returned.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"users\":["
        + "{\"id\":\"u2\",\"name\":\"Bea\"},{\"id\":\"u1\",\"name\":\"Ana\",\"surname\":\"Ruiz\"}]}}"));

    // The settled value is untyped: the fetched collection on success and, as the failure test
    // shows, an Exception on failure.
    @SuppressWarnings("unchecked")
    Collection<User> users = (Collection<User>) LocalApi.settle(getUsersData.execute()).get();

    assertEquals(2, users.size());
    User me = userInfo.getCurrentUser().get();
    assertEquals("u1", me.getId());
    assertEquals("Ana", me.getName());
  }

  @Test public void aFailedFetchLeavesTheCurrentUserAlone() throws Exception {
    // A 500 response makes the settled value an Exception, and the stored user keeps the name
    // "Old".
    api.server.enqueue(new MockResponse().setResponseCode(500));

    assertTrue(LocalApi.settle(getUsersData.execute()).get() instanceof Exception);
    assertEquals("Old", userInfo.getCurrentUser().get().getName());
  }
}
