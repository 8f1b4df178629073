/*
 * Dagger factory that builds an AndroidNativeContactsRepository from a ContentResolver provider
 * and a builder provider.
 */
package com.elrefen.contacts.pim.storage;

import android.content.ContentResolver;

import com.elrefen.contacts.pim.mapper.PhoneCursorToPIMContactMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidNativeContactsRepository_Factory
    implements Factory<AndroidNativeContactsRepository> {
  public final Provider<ContentResolver> contentResolverProvider;

  public final Provider<PhoneCursorToPIMContactMapper.Builder> builderProvider;

  public AndroidNativeContactsRepository_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<PhoneCursorToPIMContactMapper.Builder> builderProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public AndroidNativeContactsRepository get() {
    // The builder provider itself is passed, not a single builder, so the repository can get a
    // builder on each fetch; the ContentResolver is resolved once here.
    return new AndroidNativeContactsRepository(
        contentResolverProvider.get(), builderProvider);
  }
}
