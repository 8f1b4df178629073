/*
 * Injects NfePageItemFragment by setting its imageLoader field from imageLoaderProvider.get() on
 * each injectMembers call, so the provider decides whether instances are shared.
 */
package com.elrefen.messenger.nfe.ui;

import com.elrefen.common.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfePageItemFragment_MembersInjector implements MembersInjector<NfePageItemFragment> {

  public final Provider<ImageLoader> imageLoaderProvider;

  public NfePageItemFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(NfePageItemFragment instance) {
    instance.imageLoader = imageLoaderProvider.get();
  }
}
