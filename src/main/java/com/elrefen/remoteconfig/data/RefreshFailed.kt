package com.elrefen.remoteconfig.data

/**
 * Failure of a remote config refresh: the fetch or the activation did not succeed.
 */
class RefreshFailed
