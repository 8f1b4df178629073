package com.elrefen.messenger.push2talk.ui;

/**
 * Marker type with no members.
 */
public interface PushToTalkModel {
}
