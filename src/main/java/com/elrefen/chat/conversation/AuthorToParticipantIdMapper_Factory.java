/*
 * Dagger Factory whose get() builds a new AuthorToParticipantIdMapper from
 * participantIdFactoryProvider. That provider field must be assigned before get() runs.
 */
package com.elrefen.chat.conversation;

import com.elrefen.chat.participants.ParticipantIdFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorToParticipantIdMapper_Factory implements Factory<AuthorToParticipantIdMapper> {
    public Provider<ParticipantIdFactory> participantIdFactoryProvider;

    @Override
    public AuthorToParticipantIdMapper get() {
        return new AuthorToParticipantIdMapper(participantIdFactoryProvider.get());
    }
}
