package com.vallenix.android.module.video.common.components.bar

/** The bars' icon maker, under the name that the replay page uses. */
typealias BarIconFactory = BarViewConstants.BarViewFactory
