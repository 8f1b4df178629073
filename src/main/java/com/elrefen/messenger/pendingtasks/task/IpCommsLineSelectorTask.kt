/*
 * Pending task that, when run, opens the IP comms line selector screen by starting its activity
 * from the activity-scoped context it is given.
 */
package com.elrefen.messenger.pendingtasks.task

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity
import com.elrefen.messenger.pendingtasks.domain.ExecutableTask
import com.elrefen.messenger.pendingtasks.domain.PendingTaskHandler
import javax.inject.Inject

internal open class IpCommsLineSelectorTask
@Inject constructor(
  @ForActivity private val context: Context
) : ExecutableTask {

  override fun execute(pendingTaskHandler: PendingTaskHandler) {
    val intent = Intent(context, IpCommsLineSelectorActivity::class.java)
    // This works without FLAG_ACTIVITY_NEW_TASK only because the injected context is expected to
    // be an Activity.
    context.startActivity(intent)
  }
}
