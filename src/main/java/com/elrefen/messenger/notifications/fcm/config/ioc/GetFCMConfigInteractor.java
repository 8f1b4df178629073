/*
 * Implements the GetFCMConfig use case by passing each request straight to the injected
 * repository. It adds no caching, copying or defaulting of its own.
 */
package com.elrefen.messenger.notifications.fcm.config.ioc;

import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;

import javax.inject.Inject;

public class GetFCMConfigInteractor implements GetFCMConfig {

  public final FCMConfigRepository repository;

  @Inject public GetFCMConfigInteractor(FCMConfigRepository repository) {
    this.repository = repository;
  }

  @Override public FCMConfig getConfig() {
    return repository.getConfig();
  }
}
