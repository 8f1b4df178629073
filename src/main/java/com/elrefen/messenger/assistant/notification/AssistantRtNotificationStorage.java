/*
 * Write-only store for the assistant's notification count.
 */
package com.elrefen.messenger.assistant.notification;

public interface AssistantRtNotificationStorage {
    void saveNotificationCount(int newCounter);
}
