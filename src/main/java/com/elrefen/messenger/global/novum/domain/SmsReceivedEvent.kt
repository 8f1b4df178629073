/*
 * Carries the text body of a received SMS as an event payload.
 */
package com.elrefen.messenger.global.novum.domain

class SmsReceivedEvent(val body: String)
