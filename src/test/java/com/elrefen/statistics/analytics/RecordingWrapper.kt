package com.elrefen.statistics.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The wrapper over the Firebase SDK, recording what would be sent instead of sending it. */
class RecordingWrapper(context: Context) : AnalyticsWrapper(FirebaseAnalytics.getInstance(context)) {
    val events = mutableListOf<Pair<String, Bundle>>()
    val properties = mutableListOf<Pair<String, String?>>()
    override fun logEvent(event: String, params: Bundle) { events.add(event to params) }
    override fun setUserProperty(property: String, value: String?) { properties.add(property to value) }
}
