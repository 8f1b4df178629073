/*
 * Registers the injected CountryCodeRenderer as the only prototype and maps every CountryCode to
 * that renderer class, so all rows use one renderer type.
 */
package com.elrefen.messenger.verifyphone.view.countrypicker;

import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.verifyphone.domain.CountryCode;

import java.util.Collections;

import javax.inject.Inject;

public class CountryCodeRendererBuilder extends RendererBuilder<CountryCode> {

  @Inject
  public CountryCodeRendererBuilder(CountryCodeRenderer renderer) {
    super(Collections.singletonList(renderer));
  }

  @Override
  public Class getPrototypeClass(CountryCode prototype) {
    return CountryCodeRenderer.class;
  }
}
