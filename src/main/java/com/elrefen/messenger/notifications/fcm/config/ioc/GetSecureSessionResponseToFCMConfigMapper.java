package com.elrefen.messenger.notifications.fcm.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.domain.PushBL;

import javax.inject.Inject;

/**
 * The push part of the session info: whether the server holds a push subscription for this
 * device, with the token last generated here (none if no token was fetched yet).
 */
public class GetSecureSessionResponseToFCMConfigMapper
    extends MapperAdapter<GetSecureSessionResponse, FCMConfig> {

  public final PushBL pushBL;

  @Inject public GetSecureSessionResponseToFCMConfigMapper(PushBL pushBL) {
    this.pushBL = pushBL;
  }

  @Override public FCMConfig map(GetSecureSessionResponse from) {
    return new FCMConfig(from.hasPushSubscription(), pushBL.getLastGeneratedToken().orElse(null));
  }
}
