/*
 * Dagger Factory that builds a new PttRichMediaSender on every get from four providers: resource
 * lookup, success notifier, failure notifier and session config source.
 */
package com.elrefen.messenger.push2talk.domain;

import com.elrefen.chat.components.messaging.sendaudio.AudioSendFailureNotifier;
import com.elrefen.chat.components.messaging.sendaudio.AudioSendSuccessNotifier;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.push2talk.config.usecase.GetPushToTalkSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PttRichMediaSender_Factory implements Factory<PttRichMediaSender> {
 public final Provider<ResourceProvider> resourceProviderProvider; public final Provider<AudioSendSuccessNotifier> successNotifierProvider; public final Provider<AudioSendFailureNotifier> failureNotifierProvider; public final Provider<GetPushToTalkSessionConfig> sessionConfigProvider;

 public PttRichMediaSender_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<AudioSendSuccessNotifier> successNotifierProvider, Provider<AudioSendFailureNotifier> failureNotifierProvider, Provider<GetPushToTalkSessionConfig> sessionConfigProvider) {
  this.resourceProviderProvider = resourceProviderProvider;
  this.successNotifierProvider = successNotifierProvider;
  this.failureNotifierProvider = failureNotifierProvider;
  this.sessionConfigProvider = sessionConfigProvider;
 }

 @Override
 public PttRichMediaSender get() {  
  // The argument order matches the sender's constructor, and each provider is queried per call, so
  // every sender gets whatever instances the providers return at that moment.
  return new PttRichMediaSender(resourceProviderProvider.get(), successNotifierProvider.get(), failureNotifierProvider.get(), sessionConfigProvider.get());
 }

}
