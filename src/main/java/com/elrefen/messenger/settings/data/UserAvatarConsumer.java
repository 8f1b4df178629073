/*
 * Consumer that assigns one fixed avatar to each User it is given.
 */
package com.elrefen.messenger.settings.data;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.users.domain.User;

public final class UserAvatarConsumer implements Consumer {
    /**
     * The same Avatar object is set on every user accepted.
     */
    private final Avatar avatar;

    /**
     * Non-User input throws ClassCastException. A null avatar is passed to setAvatar unchanged.
     */
    @Override
    public final void accept(Object user) {
        ((User) user).setAvatar(this.avatar);
    }

    public UserAvatarConsumer(Avatar avatar) {
        this.avatar = avatar;
    }
}
