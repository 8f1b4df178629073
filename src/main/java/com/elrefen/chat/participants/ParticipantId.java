package com.elrefen.chat.participants;

import com.annimon.stream.Optional;

/*
 * Identifies a chat participant by one of several id types.
 * */
public interface ParticipantId {
    /**
     * Each id getter returns an Optional, so an absent id is empty rather than null.
     */
    Optional<String> getUserId();

    Optional<String> getMsisdn();

    Optional<String> getContactId();

    Optional<String> getHiddenId();

    Optional<String> getAlphanumericId();

    Type getType();

    /**
     * Kinds of participant id; INVALID and RAW_PHONE_NUMBER are values of their own alongside the
     * id getters.
     */
    enum Type {
        USER, MSISDN, CONTACT, HIDDEN, ALPHANUMERIC, INVALID, RAW_PHONE_NUMBER, BOT
    }
}
