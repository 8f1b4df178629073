/*
 * Dagger factory whose get() builds a new ActionBarProvider on each call; one shared INSTANCE is
 * enough because nothing is injected.
 */
package com.elrefen.commons.ui.provider;

import dagger.internal.Factory;

public final class ActionBarProvider_Factory implements Factory<ActionBarProvider> {
  public static final ActionBarProvider_Factory INSTANCE = new ActionBarProvider_Factory();

  @Override
  public ActionBarProvider get() {  
    return new ActionBarProvider();
  }
}
