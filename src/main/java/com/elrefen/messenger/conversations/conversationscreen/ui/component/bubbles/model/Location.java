package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

/**
 * A shared location's coordinates, as a location bubble shows them on its map.
 */
public class Location {

  public final double latitude;
  public final double longitude;

  public Location(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
