/*
 * Implements the own-profile client by wrapping the avatar bytes in a SetUserAvatarRequest and
 * sending it through Neo.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.data.api.operation.request.SetUserAvatarRequest;
import com.elrefen.messenger.settings.data.api.operation.response.SetUserAvatarResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

/**
 * The own profile calls through Neo.
 */
public class OwnProfileApiClientImpl implements OwnProfileApiClient {

  public final Neo neo;

  @Inject
  public OwnProfileApiClientImpl(Neo neo) {
    this.neo = neo;
  }

  @Override
  public Promise<SetUserAvatarResponse, ApiError, Void> setUserAvatar(byte[] avatar) {
    // Returns Neo's promise as is: no retry or error mapping happens here, so callers see the
    // ApiError directly.
    return neo.send(new SetUserAvatarRequest(avatar));
  }
}
