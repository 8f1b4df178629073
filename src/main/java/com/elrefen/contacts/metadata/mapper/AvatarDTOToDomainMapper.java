/*
 * Turns an optional avatar DTO into a ContactAvatar via the injected factory, using the DTO's
 * thumbnail and raw values.
 */
package com.elrefen.contacts.metadata.mapper;

import com.annimon.stream.Optional;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.network.domain.AvatarDTO;

import javax.inject.Inject;

public class AvatarDTOToDomainMapper extends MapperAdapter<Optional<AvatarDTO>, ContactAvatar> {

    public final ContactAvatarFactory avatarFactory;

    @Inject
    public AvatarDTOToDomainMapper(ContactAvatarFactory avatarFactory) {
        this.avatarFactory = avatarFactory;
    }

    @Override
    public ContactAvatar map(Optional<AvatarDTO> avatarDTO) {
        // An absent DTO maps to ContactAvatar.EMPTY rather than null, so the phone DO mapper can
        // read the avatar's fields without a null check.
        return avatarDTO
                .map(dto -> avatarFactory.create(dto.getThumbnail(), dto.getRaw()))
                .orElse(ContactAvatar.EMPTY);
    }
}
