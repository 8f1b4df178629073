/*
 * Dagger factory with one shared INSTANCE; each get call builds a new WebNavigationFragmentBuilder
 * and needs no dependencies.
 */
package com.elrefen.messenger.ui.fragment;

import dagger.internal.Factory;

public final class WebNavigationFragmentBuilder_Factory implements Factory<WebNavigationFragmentBuilder> {
  public static final WebNavigationFragmentBuilder_Factory INSTANCE = new WebNavigationFragmentBuilder_Factory();

  @Override
  public WebNavigationFragmentBuilder get() {  
    return new WebNavigationFragmentBuilder();
  }
}
