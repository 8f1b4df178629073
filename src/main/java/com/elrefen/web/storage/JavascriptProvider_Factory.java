/*
 * Supplies a new JavascriptProvider on every get(); with no dependencies, the factory itself is
 * one shared static instance.
 */
package com.elrefen.web.storage;

import dagger.internal.Factory;

public final class JavascriptProvider_Factory 
      implements Factory<JavascriptProvider>
{
  public static final JavascriptProvider_Factory instance;
  
  
  @Override()
  public JavascriptProvider get() {
    return new JavascriptProvider();
  }
  
  
  static {
    instance = new JavascriptProvider_Factory();
  }
}
