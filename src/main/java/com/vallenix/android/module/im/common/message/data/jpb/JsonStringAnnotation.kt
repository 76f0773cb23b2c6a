package com.vallenix.android.module.im.common.message.data.jpb

import com.vallenix.json.JsonString

class JsonStringAnnotation : JsonString {
  override fun annotationType(): Class<out Annotation> = JsonString::class.java

  /**
   * Equal to any JsonString because the annotation has no members, so Moshi matches this instance
   * against declared qualifiers.
   */
  override fun equals(other: Any?): Boolean {
    if (other is JsonString) return true
    return false
  }

  override fun hashCode(): Int {
    // This is specified in [Annotation.hashCode] and ensures interop with other
    // implementations of this annotation.
    return 0
  }

  override fun toString(): String = "@com.vallenix.json.JsonString()"}
