/*
 * Builds GetContent around a ContentBusinessLogic; the provider is a public field set outside any
 * constructor and must be non-null before get.
 */
package com.elrefen.explore.content.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContent_Factory implements Factory<GetContent> {
  public Provider<ContentBusinessLogic> contentBusinessLogicProvider;

  @Override
  public GetContent get() {
    return new GetContent(contentBusinessLogicProvider.get());
  }
}
