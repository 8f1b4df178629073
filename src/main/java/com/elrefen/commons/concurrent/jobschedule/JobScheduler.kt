package com.elrefen.commons.concurrent.jobschedule

/**
 * Returns nothing, so callers get no confirmation that the job was accepted.
 */
interface JobScheduler {

  /*
   Schedules a job for execution with the given job request settings.
  */
  fun schedule(jobRequest : JobRequest)

}
