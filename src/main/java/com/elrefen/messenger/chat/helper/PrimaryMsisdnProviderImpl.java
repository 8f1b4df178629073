/*
 * Finds a contact's primary phone number. It loads the participant synchronously by user id and
 * returns the formatted number of the first verified phone.
 */
package com.elrefen.messenger.chat.helper;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.chat.provider.PrimaryMsisdnProvider;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.interactor.LoadParticipant;

import javax.inject.Inject;

public class PrimaryMsisdnProviderImpl implements PrimaryMsisdnProvider {

    public final LoadParticipant loadParticipant;

    @Inject
    public PrimaryMsisdnProviderImpl(LoadParticipant loadParticipant) {
        this.loadParticipant = loadParticipant;
    }

    @Override
    public Optional<String> findPrimaryMsisdn(final String contactIdValue) {
        // The result is empty when no participant is found, none of its phones is verified, or the
        // first verified phone has no formatted number. Later verified phones are never tried. For
        // example, phones [unverified A, verified B with no number, verified C with a number] give
        // an empty result.
        return loadParticipant.findByUserIdNow(contactIdValue)
                .flatMap(participant ->
                        Stream.of(participant.getPhones())
                                .filter(phone -> phone.verified)
                                .findFirst()
                                .flatMap(phone -> phone.formattedNumber));
    }

}
