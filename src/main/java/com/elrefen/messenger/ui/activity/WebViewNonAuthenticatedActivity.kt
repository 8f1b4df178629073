package com.elrefen.messenger.ui.activity

import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen

/**
 * The web screen OpenUrlIntentProvider opens when no account is logged in: WebViewActivity marked
 * as a NonAuthenticatedScreen, so opening it does not ask for authentication.
 */
class WebViewNonAuthenticatedActivity : WebViewActivity(), NonAuthenticatedScreen
