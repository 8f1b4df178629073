package com.elrefen.messenger.support.area.ui.view.renderer
