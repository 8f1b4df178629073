package com.elrefen.messenger.global.novum.domain

/**
 * The SMS retriever stopped waiting (it listens for about five minutes) without an SMS for the app.
 */
class SmsTimeoutEvent
