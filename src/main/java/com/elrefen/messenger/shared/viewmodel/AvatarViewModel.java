/*
 * Read-only contract for what an avatar view needs: an optional image URL with a placeholder
 * fallback, two action commands, a display style and image transformations.
 */
package com.elrefen.messenger.shared.viewmodel;

import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.common.imageloader.interfaces.Transformation;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public interface AvatarViewModel {

  boolean hasUrl();

  String getUrl();

  AvatarPlaceholder getPlaceholder();

  ActionCommand getPrimaryAction();

  ActionCommand getSecondaryAction();

  AvatarStyle getStyle();

  List<Transformation> getTransformations();
}
