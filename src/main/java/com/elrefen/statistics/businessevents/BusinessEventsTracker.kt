/*
 * Marker interface for business events trackers; it declares no methods.
 */
package com.elrefen.statistics.businessevents

interface BusinessEventsTracker
