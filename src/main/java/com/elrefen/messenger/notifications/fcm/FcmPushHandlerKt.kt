package com.elrefen.messenger.notifications.fcm
