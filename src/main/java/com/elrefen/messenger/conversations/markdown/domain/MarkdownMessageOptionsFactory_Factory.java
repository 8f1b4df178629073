/*
 * Dagger factory for MarkdownMessageOptionsFactory; newInstance and get each return a new
 * instance, since the class takes no dependencies and keeps no state.
 */
package com.elrefen.messenger.conversations.markdown.domain;

import dagger.internal.Factory;

public final class MarkdownMessageOptionsFactory_Factory implements Factory<MarkdownMessageOptionsFactory> {
  static {
    new MarkdownMessageOptionsFactory_Factory();
  }

  public static MarkdownMessageOptionsFactory newInstance() {
    return new MarkdownMessageOptionsFactory();
  }

  @Override
  public MarkdownMessageOptionsFactory get() {
    return new MarkdownMessageOptionsFactory();
  }
}
