/*
 * Read-only view over an SDK group member record that reads each field on every access and turns a
 * null user ID into an empty string.
 */
package unnamed

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class GroupMemberInfo(private val sdkMemberInfo: V2TIMGroupMemberFullInfo) {
    val userId: String get() = sdkMemberInfo.userID ?: ""

    val role: Int get() = sdkMemberInfo.role

    val nickName: String get() = sdkMemberInfo.nickName

    val nameCard: String? get() = sdkMemberInfo.nameCard

    override fun toString(): String {
        return "[GroupMember:$userId-$nameCard-$nickName, role:$role]"
    }

    companion object
}
