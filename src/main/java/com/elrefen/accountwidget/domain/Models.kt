package com.elrefen.accountwidget.domain
