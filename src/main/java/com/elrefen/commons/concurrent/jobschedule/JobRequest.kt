/*
 * Holds the settings for one job to be scheduled. Because the constructor is private, a JobRequest
 * can only be made through its nested Builder: the caller sets options on the Builder, then
 * build() copies them into a read-only JobRequest.
 */
package com.elrefen.commons.concurrent.jobschedule

/*
  Stores information about a job to be scheduled for execution
  */
class JobRequest private constructor(val taskName : String,
                                     val tag : String,
                                     val persisted : Boolean,
                                     val networkType : NetworkType,
                                     val periodic : Boolean,
                                     val intervalMinutes : Int) {

  enum class NetworkType {
    NOT_CONNECTED,
    UNMETERED_NETWORK,
    ANY_NETWORK
  }

  /**
   * Takes tag before taskName, which is the reverse of JobRequest's parameter order; build()
   * passes each one by its own name.
   */
  class Builder(private val tag : String, private val taskName : String) {

    /**
     * Defaults used when a setter is not called: not persisted, NOT_CONNECTED, not periodic, and
     * an interval of 1 minute.
     */
    private var persisted : Boolean = false
    private var networkType : NetworkType = NetworkType.NOT_CONNECTED
    private var periodic : Boolean = false
    private var intervalMinutes : Int = 1

    fun setPersisted(persisted : Boolean) : Builder {
      this.persisted = persisted
      return this
    }

    fun setNetworkType(taskNetWorkType : NetworkType) : Builder {
      this.networkType = taskNetWorkType
      return this
    }

    fun setPeriodic(periodic : Boolean) : Builder {
      this.periodic = periodic
      return this
    }

    fun setIntervalMinutes(intervalMinutes : Int) : Builder {
      this.intervalMinutes = intervalMinutes
      return this
    }

    fun build() : JobRequest {
      return JobRequest(taskName, tag, persisted, networkType, periodic, intervalMinutes)
    }

  }
}
