/*
 * Empty class with no members, passed as the constructor argument of ApiBusinessEventsTracker.
 */
package com.elrefen.statistics.businessevents.storage

class BusinessEventsApiClient
