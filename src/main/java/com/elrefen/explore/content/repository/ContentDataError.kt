package com.elrefen.explore.content.repository

/**
 * Emitted by ContentRepository when no explore content could be fetched (or it was empty).
 */
object ContentDataError : Exception("Explore content not available")
