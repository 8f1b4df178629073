package com.elrefen.commons.ui.behaviour

/*
 Observer interface for logout events.
 */
interface LogoutListener {

  /*
   Notifies the logout is imminent.
   */
  fun onLogoutRequested()

  /*
   Notifies the logout has completed.
  */
  fun onLogoutCompleted()
  
}
