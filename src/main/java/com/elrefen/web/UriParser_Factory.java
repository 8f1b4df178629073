/*
 * Supplies new UriParser objects; being dependency-free, one shared INSTANCE suffices.
 */
package com.elrefen.web;

import dagger.internal.Factory;

public final class UriParser_Factory implements Factory<UriParser> {
  public static final UriParser_Factory INSTANCE = new UriParser_Factory();

  @Override
  public UriParser get() {
    return new UriParser();
  }
}
