/*
 * Holds an optional caption and location plus photo dimensions, which start as a PhotoDimensions
 * built from 960 and 720. The String setters turn null into an empty Optional, while setDimensions
 * stores its argument as given, null included.
 */
package com.elrefen.messenger.config.domain;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.activity.gallery.PhotoDimensions;

public class PhotosSessionConfig implements Cloneable {

  public Optional<String> caption = Optional.empty();
  public Optional<String> location = Optional.empty();
  public PhotoDimensions dimensions = new PhotoDimensions(960, 720);

  public PhotosSessionConfig() {
  }

  public void setCaption(String caption) {
    this.caption = Optional.ofNullable(caption);
  }

  public void setLocation(String location) {
    this.location = Optional.ofNullable(location);
  }

  public Optional<String> getCaption() {
    return caption;
  }

  public Optional<String> getLocation() {
    return location;
  }

  public void setDimensions(PhotoDimensions photoDimensions) {
    this.dimensions = photoDimensions;
  }

  public PhotoDimensions getDimensions() {
    return dimensions;
  }

  @Override
  public PhotosSessionConfig clone() {
    // The copy is built through the constructor and holds the same Optional and PhotoDimensions
    // objects, not new copies, so the dimensions object is shared between original and clone.
    return new PhotosSessionConfig(this.caption, this.location, this.dimensions);
  }

  public PhotosSessionConfig(Optional<String> caption, Optional<String> location,
      PhotoDimensions dimensions) {
    this.caption = caption;
    this.location = location;
    this.dimensions = dimensions;
  }
}
