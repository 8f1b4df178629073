/*
 * Creates AcquisitionDeepLinkHandler instances. The handler takes no arguments, so the single
 * shared INSTANCE of this stateless factory is enough.
 */
package com.elrefen.acquisition.deeplinking;

import dagger.internal.Factory;

public final class AcquisitionDeepLinkHandler_Factory
    implements Factory<AcquisitionDeepLinkHandler> {
  public static final AcquisitionDeepLinkHandler_Factory INSTANCE =
      new AcquisitionDeepLinkHandler_Factory();

  @Override
  public AcquisitionDeepLinkHandler get() {
    return new AcquisitionDeepLinkHandler();
  }
}
