package com.drabenex.xmediator.core.domain.buffer
