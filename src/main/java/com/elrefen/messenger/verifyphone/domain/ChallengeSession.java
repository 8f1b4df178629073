package com.elrefen.messenger.verifyphone.domain;

import com.annimon.stream.Optional;

public class ChallengeSession {

	public final Optional<String> optionalPin;
	public final String challengeId;
	public final String challengeToken;
	public final Long expiryTime;
	
	public ChallengeSession(String optionalPin, String challengeId, String challengeToken, long expiryTime) {
		// The pin is the only field wrapped; the id and token keep whatever was passed, null
		// included.
		this.optionalPin = Optional.ofNullable(optionalPin);
		this.challengeId = challengeId;
		this.challengeToken = challengeToken;
		// Boxed from a primitive argument, so it is never null when built through this
		// constructor.
		this.expiryTime = expiryTime;
	}
	
	public String getChallengeId() {
		return challengeId;
	}
	
	public String getChallengeToken() {
		return challengeToken;
	}
	
	public Optional<String> getOptionalPin() {
		return optionalPin;
	}

	public Long getExpiryTime() {
		return expiryTime;
	}
}
