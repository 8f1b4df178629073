/*
 * Builds a GetSupportChatDescriptionStep whose only input is the resource provider, looked up
 * again on every get() call.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportChatDescriptionStep_Factory implements Factory<GetSupportChatDescriptionStep> {
  /**
   * Must be set before get().
   */
  public Provider<ResourceProvider> resourceProvider;

  @Override
  public GetSupportChatDescriptionStep get() {
    return new GetSupportChatDescriptionStep(resourceProvider.get());
  }
}
