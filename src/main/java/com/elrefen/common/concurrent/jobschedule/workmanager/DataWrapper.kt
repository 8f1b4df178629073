/*
 * Collects key-value input for a work request in a WorkManager Data builder; the built DataWrapper
 * exposes the Data that OneTimeWorkRequestWrapper.Builder.setInputData attaches and SyncWorker
 * later reads back by key.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager

import androidx.work.Data

import javax.inject.Inject

/**
 * Simple wrapper class for workmanager data.
 */
internal open class DataWrapper private constructor(val data: Data) {

    open class Builder @Inject constructor() {
        private val dataBuilder = Data.Builder()

        open fun putString(key: String, value: String?) = this.apply {
            dataBuilder.putString(key, value)
        }

        open fun putInt(key: String, value: Int) = this.apply {
            dataBuilder.putInt(key, value)
        }

        open fun build(): DataWrapper {
            return DataWrapper(dataBuilder.build())
        }
    }
}
