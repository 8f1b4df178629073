/*
 * Copies the server's feedback message into the cloud-contacts Feedback model: title, message,
 * button text and URL, one to one.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.cloudcontacts.domain.Feedback;
import com.elrefen.messenger.global.novum.network.domain.FeedbackDTO;

import javax.inject.Inject;

public class FeedbackDTOToModelMapper extends MapperAdapter<FeedbackDTO, Feedback> {

    @Inject
    public FeedbackDTOToModelMapper() {
    }

    @Override
    public Feedback map(FeedbackDTO source) {
        // The source must not be null: its fields are read directly, with no fallback like the one
        // in the auto-login mapper.
        return new Feedback(source.title, source.message, source.buttonText, source.url);
    }
}
