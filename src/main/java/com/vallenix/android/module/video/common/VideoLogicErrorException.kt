/*
 * Signals a video logic error as a response-content exception with code 0, optionally carrying the
 * related Episode.
 */
package com.vallenix.android.module.video.common

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.exception.ApiRspContentException

class VideoLogicErrorException(message: String, var episode: Episode?) :
    ApiRspContentException(0, message)
