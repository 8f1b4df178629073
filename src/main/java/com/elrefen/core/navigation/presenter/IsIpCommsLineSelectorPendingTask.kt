/*
 * An injectable class taking a PendingTaskState, with no members of its own.
 */
package com.elrefen.core.navigation.presenter

import javax.inject.Inject

class IsIpCommsLineSelectorPendingTask @Inject constructor(pendingTaskState: PendingTaskState)
