/*
 * Bundles a mutable intent with a title and a description.
 */
package com.elrefen.acquisition.domain

import android.content.Intent

data class NotificationMetadata(var intent: Intent, var title: String, var description: String)
