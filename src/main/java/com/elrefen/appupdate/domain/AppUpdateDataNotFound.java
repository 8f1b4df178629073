package com.elrefen.appupdate.domain;

/**
 * No app update data is stored (or none could be fetched).
 */
public class AppUpdateDataNotFound {
}
