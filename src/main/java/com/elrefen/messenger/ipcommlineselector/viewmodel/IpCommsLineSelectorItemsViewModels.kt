package com.elrefen.messenger.ipcommlineselector.viewmodel

/**
 * A row of the line selector list: the description, a line number or the footer.
 */
abstract class IpCommsLineSelectorItemsViewModels
