/*
 * Dagger factory for FeedbackProviderForNonActivityGraphProvider. The target's constructor takes
 * no arguments, so one static INSTANCE serves all callers, and each get call returns a new helper.
 */
package com.elrefen.messenger.session;

import dagger.internal.Factory;

public final class FeedbackProviderForNonActivityGraphProvider_Factory
    implements Factory<FeedbackProviderForNonActivityGraphProvider> {
  public static final FeedbackProviderForNonActivityGraphProvider_Factory INSTANCE =
      new FeedbackProviderForNonActivityGraphProvider_Factory();

  @Override
  public FeedbackProviderForNonActivityGraphProvider get() {
    return new FeedbackProviderForNonActivityGraphProvider();
  }
}
