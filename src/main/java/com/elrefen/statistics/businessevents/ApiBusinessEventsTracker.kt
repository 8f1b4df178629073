/*
 * Business events tracker that takes a BusinessEventsApiClient argument and declares no members.
 */
package com.elrefen.statistics.businessevents

import com.elrefen.statistics.businessevents.storage.BusinessEventsApiClient

class ApiBusinessEventsTracker(businessEventsApiClient: BusinessEventsApiClient) :
  BusinessEventsTracker
