/*
 * Generic Marker2 implementation with no members; checkOwner compares owners by identity.
 */
package unnamed

class TypedFlowOwner<T> : Marker2
