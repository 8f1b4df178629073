package com.elrefen.messenger.commshub.view
