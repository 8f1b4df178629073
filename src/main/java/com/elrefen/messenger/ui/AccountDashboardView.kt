/*
 * View contract receiving three account string lists, the third nullable, and a device list.
 */
package com.elrefen.messenger.ui

interface AccountDashboardView {
    fun showAccountLists(listOfStringsOne: List<String>, listOfStringsTwo: List<String>, listOfStringsThree: List<String>?)
    fun showDevices(devices: List<String>)
}
