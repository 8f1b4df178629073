/*
 * Looks up the next pending task for a screen context. Once the lookup is done and was not
 * cancelled, it has the factory build an action for that task and runs it with this object as the
 * handler. The context is stored, so onComplete can repeat the same lookup and run the following
 * task.
 */
package com.elrefen.core.navigation.presenter

import com.elrefen.deferred.Done
import com.elrefen.deferred.Promise
import com.elrefen.messenger.pendingtasks.PendingTasksActionFactory
import com.elrefen.messenger.pendingtasks.domain.PendingTaskHandler
import com.elrefen.messenger.pendingtasks.domain.ScreenContext
import com.elrefen.messenger.pendingtasks.domain.TaskType
import com.elrefen.messenger.pendingtasks.interactor.GetPendingTaskToExecute
import javax.inject.Inject

open class ExecutePendingTasks @Inject constructor(private val getPendingTaskToExecute: GetPendingTaskToExecute,
                                                   private val pendingTasksActionFactory: PendingTasksActionFactory) : PendingTaskHandler {

    /**
     * Starts as MAIN; each executePendingTask call overwrites it, and onComplete reads it.
     */
    private var screenContext = ScreenContext.MAIN

    /**
     * JvmOverloads adds a no-argument overload for Java callers that reuses the last stored
     * context.
     */
    @JvmOverloads
    open fun executePendingTask(screenContext: ScreenContext = this.screenContext): Promise<TaskType, Exception, Void> {
        this.screenContext = screenContext
        return getPendingTaskToExecute.execute(screenContext).done(object : Done.UI<TaskType> {
            override fun onDone(task: TaskType) {
                // Skip the action when the query was cancelled in the meantime
                if (!getPendingTaskToExecute.isCancelled) {
                    pendingTasksActionFactory.createTask(task).execute(this@ExecutePendingTasks)
                }
            }
        })
    }

    override fun onComplete() {
        val screenContext = this.screenContext
        getPendingTaskToExecute.execute(screenContext).done(object : Done.UI<TaskType> {
            override fun onDone(task: TaskType) {
                if (!getPendingTaskToExecute.isCancelled) {
                    pendingTasksActionFactory.createTask(task).execute(this@ExecutePendingTasks)
                }
            }
        })
    }
}
