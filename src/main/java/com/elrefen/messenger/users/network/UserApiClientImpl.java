/*
 * Fetches the user list over the network. It sends a GetUsersDataRequest through Neo and converts
 * the response's users to domain User objects with the mapper. An ApiError failure becomes a plain
 * Exception whose message comes from MediaSessionCompat.describeError.
 */
package com.elrefen.messenger.users.network;

import android.support.v4.media.session.MediaSessionCompat;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.users.mapper.UserDTOToUserModelMapper;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import java.util.Collection;

import javax.inject.Inject;

public class UserApiClientImpl implements UserApiClient {

  public final Neo neo;
  public final UserDTOToUserModelMapper userMapper;

  @Inject
  public UserApiClientImpl(Neo neo, UserDTOToUserModelMapper userMapper) {
    this.neo = neo;
    this.userMapper = userMapper;
  }

  @Override
  public Promise<Collection<User>, Exception, Void> fetchUsers() {
    // The then call takes a done filter and a fail filter, so callers receive mapped users on
    // success and an Exception on failure.
    return neo
        .send(new GetUsersDataRequest())
        .then(
            (Done.Filter.Computation<GetUsersDataResponse, Collection<User>>) response ->
                userMapper.map(response.getUsers()),
            (Fail.Filter.Computation<ApiError, Exception>) e ->
                new Exception(MediaSessionCompat.describeError(e)));
  }
}
