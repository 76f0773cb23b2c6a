/*
 * Empty TypeMarker implementation with no members, usable as a distinct type.
 */
package unnamed

class UserAnswerTag : TypeMarker
