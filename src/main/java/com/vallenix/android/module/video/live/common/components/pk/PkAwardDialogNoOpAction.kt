package com.vallenix.android.module.video.live.common.components.pk

/**
 * 什么都不做
 */
internal val PkAwardDialogNoOpAction = fun(points: Int) {}
