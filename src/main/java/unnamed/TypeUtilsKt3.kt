/*
 * Helpers over a type's unwrapped form: asFlexibleType casts it, and isFlexible tests it.
 * lowerIfFlexible and upperIfFlexible return a flexible type's lower or upper bound, return a
 * simple type unchanged, and throw for any other unwrapped kind.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

fun KotlinType.asFlexibleType(): FlexibleType {
  return this.unwrap() as FlexibleType
}
fun KotlinType.isFlexible(): Boolean {
  return this.unwrap() is FlexibleType
}
fun KotlinType.lowerIfFlexible(): SimpleType {
  val unwrapped: UnwrappedType = this.unwrap()
    val result: SimpleType
  when (unwrapped) {
    is FlexibleType -> result = unwrapped.lowerBound
    is SimpleType -> result = unwrapped
    else -> throw NoWhenBranchMatchedException()
  }
  return result
}
fun KotlinType.upperIfFlexible(): SimpleType {
  val unwrapped: UnwrappedType = this.unwrap()
    val result: SimpleType
  when (unwrapped) {
    is FlexibleType -> result = unwrapped.upperBound
    is SimpleType -> result = unwrapped
    else -> throw NoWhenBranchMatchedException()
  }
  return result
}
