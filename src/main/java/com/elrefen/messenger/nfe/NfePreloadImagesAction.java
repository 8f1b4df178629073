/*
 * Command that starts loading every slide image through the image loader so the images are fetched
 * ahead of display. The first slide is requested at high priority and the rest at low. Each load
 * only logs its success or failure.
 */
package com.elrefen.messenger.nfe;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.interfaces.Callback;
import com.elrefen.common.imageloader.interfaces.Priority;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.domain.Slide;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.xmpp.log.Logger;

public class NfePreloadImagesAction implements ActionCommand {

  public final ImageLoader imageLoader;
  public final PendingSlides slides;

  public NfePreloadImagesAction(ImageLoader imageLoader, PendingSlides slides) {
    this.imageLoader = imageLoader;
    this.slides = slides;
  }

  @Override
  public void execute() {
    // With slides A, B and C, A is requested at HIGH and B and C at LOW; an empty slide list
    // starts no loads.
    boolean firstSlide = true;
    for (Slide slide : slides.getSlides()) {
      String imageUrl = slide.getImageUrl();
      // The callbacks only log a message, so nothing is reported back to the code that called
      // execute().
      imageLoader.load(imageUrl).priority(firstSlide ? Priority.HIGH : Priority.LOW).callback(new Callback() {
        @Override
        public void onSuccess() {
          Logger.INSTANCE.log("NfePreloadImagesAction", "Image fetch success!");
        }

        @Override
        public void onFailure() {
          Logger.INSTANCE.log("NfePreloadImagesAction", "Image fetch error!");
        }
      });
      // Cleared after the first pass, so only the first slide gets HIGH.
      firstSlide = false;
    }
  }
}
