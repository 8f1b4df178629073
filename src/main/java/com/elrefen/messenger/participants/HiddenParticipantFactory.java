/*
 * Builds a HiddenParticipant whose label is a string resource read through the injected
 * application context.
 */
package com.elrefen.messenger.participants;

import android.content.Context;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.participants.domain.HiddenParticipant;

import javax.inject.Inject;

public class HiddenParticipantFactory {

    public final Context context;

    @Inject
    public HiddenParticipantFactory(@ForApplication Context context) {
        this.context = context;
    }

    /**
     * The string is read on each call, so the label comes from the context's resources at that
     * moment.
     */
    public HiddenParticipant create() {
        return new HiddenParticipant(context.getString(
                R.string.chat_conversation_with_hidden_msisdn));
    }
}
