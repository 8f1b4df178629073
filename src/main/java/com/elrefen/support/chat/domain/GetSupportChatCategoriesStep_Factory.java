/*
 * Makes a GetSupportChatCategoriesStep from the support chat repository and the resource provider,
 * in that argument order, with both resolved when get() is called.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportChatCategoriesStep_Factory implements Factory<GetSupportChatCategoriesStep> {
  /**
   * Both provider fields must be assigned before get().
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;
  public Provider<ResourceProvider> resourceProvider;

  @Override
  public GetSupportChatCategoriesStep get() {
    return new GetSupportChatCategoriesStep(supportChatRepositoryProvider.get(), resourceProvider.get());
  }
}
