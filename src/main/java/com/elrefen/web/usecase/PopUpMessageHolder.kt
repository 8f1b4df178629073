package com.elrefen.web.usecase

import javax.inject.Inject

/** Holds the pop-up messages of the web section (held by WebBL). */
class PopUpMessageHolder @Inject constructor()
