/*
 * Dagger factory that builds a fresh ConversationsToCacheItemMapper per get(), supplying
 * DateTimeUtils from dateTimeUtilsProvider, which has to be assigned before the first call.
 */
package com.elrefen.messenger.cacheviewer.viewmodel;

import com.elrefen.messenger.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsToCacheItemMapper_Factory
    implements Factory<ConversationsToCacheItemMapper> {
  public Provider<DateTimeUtils> dateTimeUtilsProvider;

  @Override
  public ConversationsToCacheItemMapper get() {
    return new ConversationsToCacheItemMapper(dateTimeUtilsProvider.get());
  }
}
