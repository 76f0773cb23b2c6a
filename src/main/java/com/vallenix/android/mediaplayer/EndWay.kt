package com.vallenix.android.mediaplayer

import androidx.annotation.IntDef
import androidx.media3.common.Player

/**
 * What a player does when the media ends: stay at the end ([Player.REPEAT_MODE_OFF]) or go back to
 * the start ([Player.REPEAT_MODE_ONE]).
 */
@IntDef(Player.REPEAT_MODE_OFF, Player.REPEAT_MODE_ONE)
@Retention(AnnotationRetention.SOURCE)
annotation class EndWay
