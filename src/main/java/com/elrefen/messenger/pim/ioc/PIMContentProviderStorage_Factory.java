/*
 * Builds the content-provider-backed PIM storage. The content resolver and sync info repository
 * are resolved when get runs, but both mapper builder providers are handed over unresolved.
 */
package com.elrefen.messenger.pim.ioc;

import android.content.ContentResolver;

import com.elrefen.messenger.pim.mapper.EmailCursorToPIMContactMapper;
import com.elrefen.messenger.pim.mapper.PhoneCursorToPIMContactMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PIMContentProviderStorage_Factory implements Factory<PIMContentProviderStorage> {
  public Provider<ContentResolver> contentResolverProvider;
  public Provider<PhoneCursorToPIMContactMapper.Builder> phoneMapperBuilderProvider;
  public Provider<EmailCursorToPIMContactMapper.Builder> emailMapperBuilderProvider;
  public Provider<PIMSyncInfoRepository> syncInfoRepositoryProvider;

  @Override
  public PIMContentProviderStorage get() {
    // Passing the builder providers themselves, not builders, lets the storage obtain a builder
    // whenever it needs one instead of receiving a single instance up front.
    return new PIMContentProviderStorage(contentResolverProvider.get(), phoneMapperBuilderProvider, emailMapperBuilderProvider, syncInfoRepositoryProvider.get());
  }
}
