/*
 * Fluent builder contract: each setter returns the builder so calls can chain, and build produces
 * the AvatarViewModel, while URL and placeholder are left to implementations to supply.
 */
package com.elrefen.messenger.shared.viewmodel;

import com.elrefen.common.imageloader.interfaces.Transformation;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public interface AvatarViewModelBuilder {

  AvatarViewModelBuilder setStyle(AvatarStyle avatarStyle);

  AvatarViewModelBuilder setPrimaryAction(ActionCommand primaryAction);

  AvatarViewModelBuilder setTransformations(List<Transformation> transformations);

  AvatarViewModelBuilder setSecondaryAction(ActionCommand actionCommand);

  AvatarViewModel build();
}
