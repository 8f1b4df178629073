/*
 * Marker interface with no methods, bound to EnableRealTimeNotificationsInteractor in
 * ConversationsModule.
 */
package com.elrefen.messenger.conversations.recents.interactor;

public interface EnableRealTimeNotifications {
}
