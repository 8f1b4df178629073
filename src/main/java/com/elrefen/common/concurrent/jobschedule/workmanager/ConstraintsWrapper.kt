/*
 * Builds WorkManager Constraints through a chained builder and hands them out only as a
 * ConstraintsWrapper, whose constraints property is what
 * OneTimeWorkRequestWrapper.Builder.setConstraints reads.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager

import androidx.work.Constraints
import androidx.work.NetworkType

import javax.inject.Inject

/**
 * Simple wrapper class to isolate the WorkManager api from the client.
 */
internal open class ConstraintsWrapper private constructor(constraints: Constraints) {

    open val constraints: Constraints = constraints

    open class Builder @Inject constructor() {
        private val constraintsBuilder = Constraints.Builder()

        open fun setNetworkType(netWorkType: NetworkType) = this.apply {
            constraintsBuilder.setRequiredNetworkType(netWorkType)
        }

        /**
         * The flag controls only the charging requirement: true means the work waits until the
         * device is charging.
         */
        open fun setBooleanConstraint(isChecked: Boolean) = this.apply {
            constraintsBuilder.setRequiresCharging(isChecked)
        }


        open fun build(): ConstraintsWrapper {
            return ConstraintsWrapper(constraintsBuilder.build())
        }
    }

}
