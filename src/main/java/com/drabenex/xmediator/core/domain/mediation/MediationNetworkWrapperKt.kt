package com.drabenex.xmediator.core.domain.mediation
