/*
 * Converts a network phone metadata DTO into PhoneMetadata, deriving the msisdn from the raw value
 * and mapping the optional avatar.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.metadata.domain.PhoneMetadata;
import com.elrefen.contacts.network.domain.PhoneMetadataDTO;
import com.elrefen.contacts.util.MsisdnFactory;

import javax.inject.Inject;

public class PhoneMetadataDTOToPhoneMetadataMapper extends MapperAdapter<PhoneMetadataDTO, PhoneMetadata> {

    public final MsisdnFactory msisdnFactory;
    public final AvatarDTOToDomainMapper avatarMapper;

    @Inject
    public PhoneMetadataDTOToPhoneMetadataMapper(MsisdnFactory msisdnFactory,
                                                 AvatarDTOToDomainMapper avatarMapper) {
        this.msisdnFactory = msisdnFactory;
        this.avatarMapper = avatarMapper;
    }

    @Override
    public PhoneMetadata map(PhoneMetadataDTO phoneMetadata) {
        // The msisdn comes from MsisdnFactory.getSpecialMsisdnFromString applied to the raw
        // number, and the raw number is also kept unchanged alongside it.
        String msisdn = msisdnFactory.getSpecialMsisdnFromString(phoneMetadata.getRaw());
        // An absent user id becomes null, which PhoneMetadata turns back into an empty Optional;
        // the value goes into the constructor's timestamp slot.
        Long userId = phoneMetadata.getUserId().orElse((Long)null);
        PhoneMetadata metadata = new PhoneMetadata(phoneMetadata.getRaw(),
                msisdn,
                userId,
                phoneMetadata.isPrimary(),
                phoneMetadata.isVerified(),
                avatarMapper.map(phoneMetadata.getAvatar()),
                phoneMetadata.getSearch());
        return metadata;
    }
}
