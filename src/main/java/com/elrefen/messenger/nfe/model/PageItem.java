package com.elrefen.messenger.nfe.model;

/**
 * One page of the first-run slides as the screen shows it: title, subtitle and image.
 */
public class PageItem {

  public final String title;
  public final String subtitle;
  public final String imagePath;

  public PageItem(String title, String subtitle, String imagePath) {
    this.title = title;
    this.subtitle = subtitle;
    this.imagePath = imagePath;
  }

  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getImagePath() {
    return imagePath;
  }
}
