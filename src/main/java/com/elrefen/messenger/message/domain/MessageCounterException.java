package com.elrefen.messenger.message.domain;

/**
 * No counter could be made (for example, no chat configuration is available yet).
 */
public class MessageCounterException extends Exception {
}
