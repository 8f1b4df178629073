/*
 * Fetches the user list from the API client and, once it arrives, picks out the entry for the
 * signed-in user and passes it to the user-info updater. Callers get the promise that carries the
 * fetched collection. UsersDataRepository_Factory builds this class, and GetUsersDataInteractor
 * calls fetchUsers.
 */
package com.elrefen.messenger.users.data;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.users.ioc.UpdateUserInfoData;
import com.elrefen.messenger.users.network.UserApiClient;

import java.util.Collection;

import javax.inject.Inject;

public class UsersDataRepository {

    public final UserApiClient apiClient;
    public final UserInfo userInfo;
    public final UpdateUserInfoData updateUserInfoData;

    @Inject
    public UsersDataRepository(UserApiClient apiClient, UserInfo userInfo, UpdateUserInfoData updateUserInfoData) {
        this.apiClient = apiClient;
        this.userInfo = userInfo;
        this.updateUserInfoData = updateUserInfoData;
    }

    public Promise<Collection<User>, Exception, Void> fetchUsers() {
        return apiClient.fetchUsers()
            .done((Done.Immediately<Collection<User>>) users -> {
                // Keeps only the first user that the session reports as current. With no match,
                // the Optional is empty and is still passed to updateUser.
                Optional<User> user = Stream.of(users).filter(userInfo::isCurrentUser).findFirst();
                updateUserInfoData.updateUser(user);
            });
    }

}
