package com.elrefen.messenger.pendingtasks.network;

/** The pending tasks API call failed (any API error, without its details). */
public class PendingTasksApiClientException extends Exception {
}
