package com.elrefen.appupdate.domain;

/**
 * No time of the last app update request is stored.
 */
public class TimeSinceLastNetworkRequestNotFound {
}
