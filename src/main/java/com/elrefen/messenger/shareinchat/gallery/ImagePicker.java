package com.elrefen.messenger.shareinchat.gallery;

/**
 * The gallery's photo picker. Screens that host it name ImagePicker.InjectionComponentProvider
 * among their injection component's parents (ChatActivity); nothing in the tree calls a member
 * of either.
 */
public final class ImagePicker {

  private ImagePicker() {
  }

  public interface InjectionComponentProvider {
  }
}
