/*
 * Maps a remote metadata page response into a RemoteContactChangesPage, converting contact items
 * with the rich contact mapper and passing the id lists and the next page id through.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.metadata.domain.RemoteContactChangesPage;
import com.elrefen.contacts.network.response.RemoteMetadataPageResponse;

import javax.inject.Inject;

public class RemoteContactChangesPageToDomainMapper extends MapperAdapter<RemoteMetadataPageResponse, RemoteContactChangesPage> {
    public final RichContactDTOToContactMapper contactMapper;

    @Inject
    public RemoteContactChangesPageToDomainMapper(RichContactDTOToContactMapper contactMapper) {
        this.contactMapper = contactMapper;
    }

    @Override
    public RemoteContactChangesPage map(RemoteMetadataPageResponse pageResponse) {
        // Deleted local ids fill the page's changedIds slot and deleted cloud ids its deletedIds
        // slot, following the constructor's parameter order.
        return new RemoteContactChangesPage(
                contactMapper.mapAll(pageResponse.getContactItems()),
                pageResponse.getDeletedLocalIds(),
                pageResponse.getDeletedCloudIds(),
                pageResponse.getNextPageId());
    }
}
