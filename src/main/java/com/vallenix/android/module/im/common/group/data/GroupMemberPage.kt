package com.vallenix.android.module.im.common.group.data

import unnamed.GroupMemberInfo

/** One page of a group's members; nextSeq asks for the next page, until isFinished. */
class GroupMemberPage(
    val members: List<GroupMemberInfo>,
    val nextSeq: Long,
    val isFinished: Boolean
)
