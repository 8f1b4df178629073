/*
 * Holds the optional display name and the avatar view model for a message's author. Both fields
 * are final and can be read directly or through the getters.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModel;

public class AuthorInfo {

  public final Optional<String> name;
  public final AvatarViewModel avatar;

  public AuthorInfo(Optional<String> name, AvatarViewModel avatar) {
    this.avatar = avatar;
    this.name = name;
}

    public AvatarViewModel getAvatar() {
        return avatar;
    }

    public Optional<String> getName() {
        return name;
    }
}
