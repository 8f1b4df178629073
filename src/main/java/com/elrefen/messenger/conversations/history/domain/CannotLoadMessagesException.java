package com.elrefen.messenger.conversations.history.domain;

/**
 * The messages of a conversation cannot be loaded now (for example while offline).
 */
public class CannotLoadMessagesException extends Exception {
}
