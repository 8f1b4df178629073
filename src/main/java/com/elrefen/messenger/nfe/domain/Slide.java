/*
 * Immutable value object for one slide. All five fields are final and set only in the constructor,
 * and the class exposes getters alone.
 */
package com.elrefen.messenger.nfe.domain;

/**
 * One page of the first-run experience, as the server sent it.
 */
public class Slide {
  private final int id;
  private final String title;
  private final String description;
  private final String imageUrl;
  private final String trackingKey;

  /**
   * No argument is checked. Null strings are stored as given and returned unchanged by the
   * getters.
   */
  public Slide(int id, String title, String description, String imageUrl, String trackingKey) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
    this.trackingKey = trackingKey;
  }

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getTrackingKey() {
    return trackingKey;
  }
}
