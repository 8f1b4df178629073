package com.elrefen.web.storage;

import dagger.internal.Factory;

/**
 * Stateless shared factory. Every get() returns a new JavascriptProvider.
 */
public final class JavascriptProvider_Factory 
      implements Factory<JavascriptProvider>
{
  public static final JavascriptProvider_Factory instance2;
  
  
  @Override()
  public JavascriptProvider get() {
    final JavascriptProvider javascriptProvider = new JavascriptProvider();
    return javascriptProvider;
  }
  
  
  static {
    instance2 = new JavascriptProvider_Factory();
  }
}
