package com.elrefen.content.storage
