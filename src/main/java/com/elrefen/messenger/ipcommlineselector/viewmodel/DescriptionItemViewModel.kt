package com.elrefen.messenger.ipcommlineselector.viewmodel

import javax.inject.Inject

/**
 * The description row at the top of the list; its text is fixed in the layout.
 */
open class DescriptionItemViewModel @Inject constructor() : IpCommsLineSelectorItemsViewModels()
