package com.elrefen.messenger.verifyphone.domain;

import com.annimon.stream.Optional;

public class ChallengeSession {

	public final String sessionToken;
	public final String salt;
	public final String challengeKey;
	public final String challengeId;
	
	public ChallengeSession(String sessionToken, String salt, String challengeKey, String challengeId) {
		// The token is the only field read as optional (a logged user's challenge has none); the
		// others keep whatever was passed, null included.
		this.sessionToken = sessionToken;
		this.salt = salt;
		this.challengeKey = challengeKey;
		this.challengeId = challengeId;
	}
	
	public String getChallengeId() {
		return challengeId;
	}
	
	public String getChallengeKey() {
		return challengeKey;
	}
	
	public Optional<String> getSessionToken() {
		return Optional.ofNullable(sessionToken);
	}

	public String getSalt() {
		return salt;
	}
}
