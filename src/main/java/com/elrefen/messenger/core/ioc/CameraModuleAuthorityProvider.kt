/*
 * Supplies the camera module with a fixed file provider authority string.
 */
package com.elrefen.messenger.core.ioc

import com.elrefen.messenger.opencamera.AuthorityProvider

class CameraModuleAuthorityProvider : AuthorityProvider {
    override fun get() = "com.example.messenger.file.provider"
}
