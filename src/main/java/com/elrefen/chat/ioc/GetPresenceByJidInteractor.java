/*
 * GetPresenceByJid implementation whose injectable constructor accepts a PresenceRepository, so
 * the dependency graph can build it.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.data.presence.PresenceRepository;
import com.elrefen.chat.interactor.GetPresenceByJid;

import javax.inject.Inject;

public class GetPresenceByJidInteractor implements GetPresenceByJid {

    @Inject public GetPresenceByJidInteractor(PresenceRepository presenceRepository) {
        // The presence repository is not kept.
    }
}
