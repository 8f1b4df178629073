package com.elrefen.messenger.ui.activity.gallery;

/** Largest width and height, in pixels, a photo is scaled to before it is sent. */
public class PhotoDimensions {

  public final int width;
  public final int height;

  public PhotoDimensions(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
