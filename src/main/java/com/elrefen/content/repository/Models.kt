package com.elrefen.content.repository
