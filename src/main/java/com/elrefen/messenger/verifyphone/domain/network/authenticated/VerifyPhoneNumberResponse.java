package com.elrefen.messenger.verifyphone.domain.network.authenticated;

/** A logged user's code was accepted; the answer carries nothing else. */
public class VerifyPhoneNumberResponse {
}
