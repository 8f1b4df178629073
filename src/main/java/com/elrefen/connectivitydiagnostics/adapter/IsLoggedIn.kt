package com.elrefen.connectivitydiagnostics.adapter

/**
 * Marker the app implements for the diagnostics' login state.
 */
interface IsLoggedIn
