package com.elrefen.accountwidget.subscriptions.domain
