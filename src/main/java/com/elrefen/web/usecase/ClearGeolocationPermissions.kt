package com.elrefen.web.usecase

import javax.inject.Inject

/** Clears the geolocation permissions the web pages were given (held by WebBL). */
class ClearGeolocationPermissions @Inject constructor()
