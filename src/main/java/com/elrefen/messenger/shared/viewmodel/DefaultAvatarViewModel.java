/*
 * Mutable avatar model with its builder: the builder gathers URL, placeholder, actions,
 * transformations and style, and build copies them into a new model through its setters. The
 * placeholder is fixed when the builder is constructed and passed to the private constructor, so
 * models are only made through the builder. Two models compare by URL, or by placeholder and style
 * when neither has a URL.
 */
package com.elrefen.messenger.shared.viewmodel;

import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.common.imageloader.interfaces.Transformation;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.List;

public class DefaultAvatarViewModel implements AvatarViewModel {

  private String url;
  private ActionCommand primaryAction;
  private ActionCommand secondaryAction;
  private AvatarPlaceholder placeholder;
  /**
   * Owned list: setTransformations copies into it instead of keeping the caller's list, and
   * getTransformations returns this same list.
   */
  private List<Transformation> transformations = new ArrayList<>();
  private AvatarStyle style;

  public static class Builder implements AvatarViewModelBuilder {

    private final AvatarPlaceholder placeholder;
    private String url;
    private List<Transformation> transformations = new ArrayList<>();
    /**
     * Defaults hold unless a setter overrides them: rounded style, no actions and an empty
     * transformation list.
     */
    private AvatarStyle style = AvatarStyle.ROUNDED;
    /**
     * Always true here; build passes it to setAnimationEnabled.
     */
    private boolean animationEnabled = true;
    private ActionCommand primaryAction;
    private ActionCommand secondaryAction;

    public Builder(AvatarPlaceholder placeholder) {
      this.placeholder = placeholder;
    }

    public Builder(String url, AvatarPlaceholder placeholder) {
      this.url = url;
      this.placeholder = placeholder;
    }

    /**
     * No-argument form uses the shared defaultPlaceholder and leaves the URL null.
     */
    public Builder() {
      this.placeholder = AvatarPlaceholder.defaultPlaceholder;
    }

    public AvatarViewModelBuilder setPrimaryAction(ActionCommand primaryAction) {
      this.primaryAction = primaryAction;
      return this;
    }

    @Override public AvatarViewModelBuilder setSecondaryAction(ActionCommand actionCommand) {
      this.secondaryAction = actionCommand;
      return this;
    }

    /**
     * Each call makes a fresh model, so one builder can produce several; transformations must be
     * non-null because the model copies them with addAll.
     */
    @Override public AvatarViewModel build() {
      DefaultAvatarViewModel avatarViewModel = new DefaultAvatarViewModel(placeholder);
      avatarViewModel.setUrl(url);
      avatarViewModel.setPrimaryAction(primaryAction);
      avatarViewModel.setSecondaryAction(secondaryAction);
      avatarViewModel.setTransformations(transformations);
      avatarViewModel.setStyle(style);
      avatarViewModel.setAnimationEnabled(animationEnabled);
      return avatarViewModel;
    }

    @Override public AvatarViewModelBuilder setTransformations(List<Transformation> transformations) {
      this.transformations = transformations;
      return this;
    }

    @Override public AvatarViewModelBuilder setStyle(AvatarStyle avatarStyle) {
      this.style = avatarStyle;
      return this;
    }

    public AvatarViewModelBuilder setUrl(String url) {
      this.url = url;
      return this;
    }

  }

  private DefaultAvatarViewModel(AvatarPlaceholder placeholder) {
    this.placeholder = placeholder;
  }

  public void setPrimaryAction(ActionCommand primaryAction) {
    this.primaryAction = primaryAction;
  }

  @Override public ActionCommand getSecondaryAction() {
    return secondaryAction;
  }

  @Override public ActionCommand getPrimaryAction() {
    return primaryAction;
  }

  public void setSecondaryAction(ActionCommand secondaryAction) {
    this.secondaryAction = secondaryAction;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setTransformations(List<Transformation> transformations) {
    // Clearing first makes a repeat call replace rather than append, e.g. setting [a, b] then [c]
    // leaves [c].
    this.transformations.clear();
    this.transformations.addAll(transformations);
  }

  @Override public AvatarStyle getStyle() {
    return style;
  }

  @Override public List<Transformation> getTransformations() {
    return transformations;
  }

  public void setStyle(AvatarStyle style) {
    this.style = style;
  }

  @Override public boolean hasUrl() {
    // Both a null URL and an empty one count as having no URL.
    return (url != null) && (url.length() > 0);
  }

  // The animation flag is currently ignored.
  public void setAnimationEnabled(boolean animationEnabled) {
  }

  @Override public boolean equals(Object o) {
    boolean isEqual = false;
    if (this == o) {
      isEqual = true;
    } else {
      Class otherClass;
      // Compares exact classes, so an instance of a subclass is never equal to a
      // DefaultAvatarViewModel.
      if ((o != null) && (DefaultAvatarViewModel.class == (otherClass = o.getClass()))) {
        DefaultAvatarViewModel otherViewModel = (DefaultAvatarViewModel) o;
        // With a URL, only URLs are compared, so two models with the same URL but different
        // placeholders or styles are equal; a null URL matches only another null URL, and then
        // placeholder and style decide.
        if (url != null) {
          isEqual = url.equals(otherViewModel.url);
        } else if (otherViewModel.url == null) {
          if (placeholder != null) {
            isEqual = (placeholder.equals(otherViewModel.placeholder));
          } else {
            isEqual = (otherViewModel.placeholder == null);
          }
          isEqual = isEqual && (style == otherViewModel.style);
        }
      }
    }
    return isEqual;
  }

  @Override public String getUrl() {
    return url;
  }

  @Override public AvatarPlaceholder getPlaceholder() {
    return placeholder;
  }

  @Override public int hashCode() {
    // Computed as 31 * urlHash + placeholderHash with null counting as 0, style left out; e.g. a
    // null URL with a null placeholder gives 0.
    int result = (url != null) ? url.hashCode() : 0;
    return 31 * result + ((placeholder != null) ? placeholder.hashCode() : 0);
  }
}
