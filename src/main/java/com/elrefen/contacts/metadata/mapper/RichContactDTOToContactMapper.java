/*
 * Builds a domain Contact from a rich contact DTO: ids are normalized, name and job fields are
 * copied, visibility comes from the unknown flag, and each phone DTO is converted and added.
 * ContactMetadataPageResponseToDomainMapper and RemoteContactChangesPageToDomainMapper both use it
 * for their contact lists.
 */
package com.elrefen.contacts.metadata.mapper;

import com.annimon.stream.Stream;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.network.domain.RichContactDTO;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.util.StringUtils;

import javax.inject.Inject;

public class RichContactDTOToContactMapper extends MapperAdapter<RichContactDTO, Contact> {

    public final RichPhoneDTOToContactPhoneMapper phoneMapper;
    public final SpecialMsisdnsProvider specialMsisdnsProvider;

    @Inject
    public RichContactDTOToContactMapper(RichPhoneDTOToContactPhoneMapper phoneMapper,
                                         SpecialMsisdnsProvider specialMsisdnsProvider) {
        this.phoneMapper = phoneMapper;
        this.specialMsisdnsProvider = specialMsisdnsProvider;
    }

    @Override
    public Contact map(RichContactDTO contactDTO) {
        Contact c = new Contact(specialMsisdnsProvider);
        // Empty strings and absent values both become null, so an id of "" is stored as null
        // rather than as an empty id; the cloud id below follows the same rule.
        String localId = contactDTO.getLocalId()
                .filter(StringUtils::isNotEmpty)
                .orElse((String)null);
        String cloudId = contactDTO.getCloudId()
                .filter(StringUtils::isNotEmpty)
                .orElse((String)null);
        // A DTO flagged unknown yields an invisible contact; every setter in the chain works on
        // the same Contact.
        c.setLocalId(localId)
         .setCloudId(cloudId)
         .setFirstName(contactDTO.getFirstName())
         .setMiddleName(contactDTO.getMiddleName())
         .setLastName(contactDTO.getLastName())
         .setCompany(contactDTO.getCompany())
         .setJobPosition(contactDTO.getJobPosition())
         .setVisible(!contactDTO.isUnknown())
         .setUpdated(contactDTO.getUpdateTimestamp());

        // Phones are added in the DTO's order, with one addPhone call per mapped phone.
        Stream.of(contactDTO.getPhones()).forEach(phoneDto -> {
            c.addPhone(phoneMapper.map(phoneDto));
        });

        return c;

    }
}
