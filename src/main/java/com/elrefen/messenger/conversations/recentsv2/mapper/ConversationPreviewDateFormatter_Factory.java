/*
 * Creates a new `ConversationPreviewDateFormatter` on each `get()` from a resource provider and a
 * relative-date helper. Each is resolved from its `Provider` field when `get()` runs.
 */
package com.elrefen.messenger.conversations.recentsv2.mapper;

import com.elrefen.commons.util.RelativeDateUtils;
import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPreviewDateFormatter_Factory
    implements Factory<ConversationPreviewDateFormatter> {
  public Provider<ResourceProvider> resourceProvider;
  public Provider<RelativeDateUtils> relativeDateUtils;

  @Override
  public ConversationPreviewDateFormatter get() {
    return new ConversationPreviewDateFormatter(resourceProvider.get(), relativeDateUtils.get());
  }
}
