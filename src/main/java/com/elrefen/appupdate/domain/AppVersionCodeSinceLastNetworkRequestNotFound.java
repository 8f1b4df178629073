package com.elrefen.appupdate.domain;

/**
 * No app version code of the last app update request is stored.
 */
public class AppVersionCodeSinceLastNetworkRequestNotFound {
}
