package com.elrefen.contacts.domain.avatar;

/**
 * Builds a contact's avatar (small and large image) from the avatar ids the server gives.
 */
public interface ContactAvatarFactory {

    ContactAvatar createAvatar(String smallAvatarId, String largeAvatarId);

    /** Same as createAvatar. */
    default ContactAvatar create(String smallAvatarId, String largeAvatarId) {
        return createAvatar(smallAvatarId, largeAvatarId);
    }
}
