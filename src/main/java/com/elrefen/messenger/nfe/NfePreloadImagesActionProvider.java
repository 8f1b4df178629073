/*
 * Holds the injected image loader and pairs it with the given pending slides, building a new
 * NfePreloadImagesAction on each call.
 */
package com.elrefen.messenger.nfe;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.nfe.domain.PendingSlides;

import javax.inject.Inject;

public class NfePreloadImagesActionProvider {

  public final ImageLoader imageLoader;

  @Inject
  public NfePreloadImagesActionProvider(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  public NfePreloadImagesAction createPreloadImagesAction(PendingSlides slides) {
    return new NfePreloadImagesAction(imageLoader, slides);
  }

}
