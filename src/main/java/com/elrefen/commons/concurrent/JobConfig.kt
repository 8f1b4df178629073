package com.elrefen.commons.concurrent

/**
 * How a job is run by the JobDispatcher: on which pool of workers, with which priority and after
 * which delay. Configs are immutable; withDelay/afterMillis give a copy.
 */
class JobConfig(
    val pool: Pool,
    val priority: Priority,
    val delayMillis: Long = 0L
) {

    /** The three job managers of the dispatcher: base, double and sixfold thread count. */
    enum class Pool { DEFAULT, DOUBLE_THREAD, SIXFOLD_THREAD }

    /** Higher values run first. */
    enum class Priority(val value: Int) {
        NORMAL(1),
        USER_RESPONSIVE(10)
    }

    /** The same config, run after the given delay. */
    fun withDelay(delayMillis: Long): JobConfig = JobConfig(pool, priority, delayMillis)

    fun afterMillis(delayMillis: Long): JobConfig = withDelay(delayMillis)

    /** Builds delayed copies of one config. */
    class Factory(private val base: JobConfig) {
        fun delayed(delayMillis: Long): JobConfig = base.withDelay(delayMillis)
    }

    companion object {
        @JvmField val DEFAULT = JobConfig(Pool.DEFAULT, Priority.NORMAL)
        @JvmField val BACKGROUND = DEFAULT
        @JvmField val ctBackground = DEFAULT
        @JvmField val LIGHTWEIGHT = DEFAULT
        @JvmField val CLEANUP = DEFAULT
        @JvmField val APP_SESSION = DEFAULT
        @JvmField val SYNC_SERVICES = DEFAULT
        @JvmField val VALIDATION = JobConfig(Pool.DEFAULT, Priority.USER_RESPONSIVE)
        @JvmField val DISK = JobConfig(Pool.DOUBLE_THREAD, Priority.NORMAL)
        @JvmField val STORAGE = DISK
        @JvmField val READ = DISK
        @JvmField val WRITE = DISK
        @JvmField val HEAVY = DISK
        @JvmField val NETWORK = JobConfig(Pool.SIXFOLD_THREAD, Priority.NORMAL)
        @JvmField val CONCURRENT = NETWORK

        @JvmField val factory = Factory(DEFAULT)
        @JvmField val FACTORY = factory

        /** The default config, run after the given delay. */
        fun withDelay(delayMillis: Long): JobConfig = DEFAULT.withDelay(delayMillis)
    }
}
