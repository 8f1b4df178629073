/*
 * Business events tracker that takes a DeferredFactory argument and declares no members.
 */
package com.elrefen.statistics.businessevents

import com.elrefen.deferred.DeferredFactory

class FakeBusinessEventsTracker(deferredFactory: DeferredFactory) : BusinessEventsTracker
