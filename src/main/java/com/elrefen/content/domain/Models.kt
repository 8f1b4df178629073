package com.elrefen.content.domain
