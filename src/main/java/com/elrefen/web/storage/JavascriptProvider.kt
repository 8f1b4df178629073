package com.elrefen.web.storage

import javax.inject.Inject

/** The scripts the web section injects into its pages (held by WebBL). */
class JavascriptProvider @Inject constructor()
