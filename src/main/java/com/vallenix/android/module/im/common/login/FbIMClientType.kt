package com.vallenix.android.module.im.common.login

/** Who uses the IM module in this app: students, or teachers. */
enum class FbIMClientType {
    STUDENT,
    TEACHER
}
