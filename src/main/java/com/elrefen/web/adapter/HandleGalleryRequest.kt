package com.elrefen.web.adapter

/** Opens the gallery for a web section's file chooser (HandleGalleryRequestAdapter implements it). */
interface HandleGalleryRequest {
    fun handle()
}
