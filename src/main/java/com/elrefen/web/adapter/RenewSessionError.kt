package com.elrefen.web.adapter

/** The web session could not be renewed (RenewWebSession). */
object RenewSessionError
