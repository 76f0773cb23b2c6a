package com.ralmedor.health.util

import unnamed.DensityUtils

/** This many dp, in whole pixels. */
val Int.dp: Int
    get() = DensityUtils.dpToPx(this.toFloat())
