/*
 * Wraps group operations of the IM SDK in a single object: group info, member info, member pages,
 * joining, muting and quitting. The request methods getGroupSelfInfo and getGroupMemberInfo pass
 * loginAndRun two things: a task, which is a no-argument function, and an error ref, which takes
 * an (Int, String). Each task makes one SDK call with a callback object. That callback turns the
 * SDK result into module types, hands it to the caller's ImCallback, and then logs the outcome
 * with ImLogger. Listeners and their tags live in concurrent collections, so they can be read and
 * changed from different threads.
 */
package com.vallenix.android.module.im.common.group

import unnamed.IMHelper
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import unnamed.GroupMemberInfo
import com.vallenix.android.module.im.common.group.data.GroupMemberPage
import unnamed.loginAndRun
import com.vallenix.android.module.im.common.callback.ImCallback
import com.vallenix.android.module.im.common.callback.ImV2Callback
import com.vallenix.android.module.im.common.callback.ImValueCallback
import com.vallenix.android.module.im.common.sdk.ImSdk
import com.vallenix.android.module.im.common.sdk.SdkEventListener
import unnamed.ImLogger
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

object IMGroupManagerImpl : IMGroupManager {

    /**
     * Queue of group listeners, exposed directly through getListeners; a concurrent queue lets
     * callers iterate it while others add or remove entries.
     */
    private val listeners = ConcurrentLinkedQueue<GroupListener>()
    override fun getListeners() = listeners
    /**
     * Tag for each registered listener, keyed by the listener object; a ConcurrentHashMap rejects
     * null keys and values.
     */
    private val listenerNames = ConcurrentHashMap<GroupListener, String>()
    override fun getListenerTags() = listenerNames

    /**
     * Removes before adding, so calling this twice still leaves newMsgListener registered once, as
     * long as removeListener drops an entry that is already there.
     */
    override fun registerEventListener() {
        ImSdk.getListenerManager().removeListener(newMsgListener)
        ImSdk.getListenerManager().addListener(newMsgListener)
    }

    override fun unregisterEventListener() {
        ImSdk.getListenerManager().removeListener(newMsgListener)
    }

    /**
     * One fixed instance is passed to both addListener and removeListener, so
     * unregisterEventListener can match what registerEventListener added.
     */
    private val newMsgListener = object : SdkEventListener {
    }

    /**
     * Task for one batched getGroupsInfo call covering every id in groupIds; GroupInfoCallback
     * turns the per-group results into a map.
     */
    private class GroupInfoTask(
        private val groupIds: List<String>,
        private val callback: ImCallback<Map<String, FbIMGroupInfo>>
    ) : () -> Unit {
        override fun invoke() {
            ImSdk.getGroupManager().getGroupsInfo(
                groupIds, GroupInfoCallback(groupIds, callback))
        }

        class GroupInfoCallback(
            groupIds: List<String>,
            private val callback: ImCallback<Map<String, FbIMGroupInfo>>
        ) : ImValueCallback<List<V2TIMGroupInfoResult>?> {
            private val operationName = "V2TIMManager.getGroupManager().getGroupsInfo"
            /**
             * The ids are joined with "-" for the log, so ["a","b"] is logged as "a-b".
             */
            private val requestParams = mapOf(
                "requestGroupIds" to groupIds.joinToString("-")
            )

            /**
             * Only results with resultCode 0 and a non-null groupInfo go into the map, keyed by
             * groupID; a repeated groupID keeps the later entry. Failed entries appear only in the
             * log text. For example, results (0, g1 "Chat") and (7, "bad") give the map {g1} and
             * the text "[g1:Chat]-[e:7:bad]-". A null list still reports success, with an empty
             * map.
             */
            override fun onSuccess(data: List<V2TIMGroupInfoResult>?) {
                val groupInfosMap = mutableMapOf<String, FbIMGroupInfo>()
                val resultDesc = StringBuilder()
                data?.forEach {
                    val info = it.groupInfo
                    if (it.resultCode == 0 && info != null) {
                        groupInfosMap[info.groupID] = FbIMGroupInfo(info)
                        resultDesc.append("[${info.groupID}:${info.groupName}]-")
                    } else {
                        resultDesc.append("[e:${it.resultCode}:${it.resultMessage}]-")
                    }
                }
                // The caller is notified before logging, so an exception thrown from the caller's
                // onSuccess skips the log line.
                callback.onSuccess(groupInfosMap)
                ImLogger.logApiSuccess(operationName, requestParams + mapOf("result" to resultDesc))
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
                ImLogger.logApiError(operationName, code, message, requestParams)
            }

        }

    }

    /**
     * Failure path given to loginAndRun; it passes the code and message to the caller unchanged
     * and writes no ImLogger entry.
     */
    private class GroupInfoErrorRef(
        private val receiver: ImCallback<Map<String, FbIMGroupInfo>>
    ) : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            receiver.onError(code, message)
        }

    }

    /**
     * The lookup runs only through loginAndRun; if that path fails, GroupSelfInfoErrorRef reports
     * the error to callback.
     */
    override fun getGroupSelfInfo(groupId: String, callback: ImCallback<GroupMemberInfo>) {
        loginAndRun(
            GroupSelfInfoTask(groupId, callback),
            GroupSelfInfoErrorRef(callback)
        )
    }

    private class GroupSelfInfoTask(
        private val groupId: String,
        private val callback: ImCallback<GroupMemberInfo>
    ) : () -> Unit {
        override fun invoke() {
            // The user id is read when the task runs, not when getGroupSelfInfo is called, so it
            // is the id current after loginAndRun.
            IMGroupManagerImpl.getSingleMemberInfo(groupId,
                IMHelper.loginManager.getUserId(),
                callback)
        }
    }

    private class GroupSelfInfoErrorRef(
        private val receiver: ImCallback<GroupMemberInfo>
    ) : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            receiver.onError(code, message)
        }
    }

    /**
     * Asks for a one-element list and uses SingleMemberInfoCallback to pull that user's entry out
     * of the map that comes back.
     */
    fun getSingleMemberInfo(
        groupId: String,
        userId: String,
        callback: ImCallback<GroupMemberInfo>
    ) {
        getGroupMemberInfo(
            groupId,
            listOf(userId),
            SingleMemberInfoCallback(userId, callback)
        )
    }

    private class SingleMemberInfoCallback(
        private val userId: String,
        private val callback: ImCallback<GroupMemberInfo>
    ) : ImCallback<Map<String, GroupMemberInfo>> {

        /**
         * A missing entry is turned into error -1. For example, an empty groupId makes
         * getGroupMemberInfo return an empty map, so the lookup fails with "Group member info got
         * Null." An empty userId is still a one-element list, so it goes on to the SDK.
         */
        override fun onSuccess(data: Map<String, GroupMemberInfo>) {
            val info = data[userId]
            if (info == null) {
                onError(-1, "Group member info got Null.")
            }
            else {
                callback.onSuccess(info)
            }
        }

        override fun onError(code: Int, message: String) {
            // Runs ImCallback's own onError first, then forwards to the wrapped callback; the -1
            // path from onSuccess also passes through here.
            super.onError(code, message)
            callback.onError(code, message)
        }
    }

    fun getGroupMemberInfo(
        groupId: String,
        userIds: List<String>,
        callback: ImCallback<Map<String, GroupMemberInfo>>
    ) {
        // With an empty groupId or no user ids, it succeeds at once with an empty map, on the
        // caller's thread, without loginAndRun or any SDK call.
        if (groupId.isEmpty() || userIds.isEmpty()) {
            callback.onSuccess(emptyMap())
            return
        }
        loginAndRun(
            GroupMemberInfoTask(groupId, userIds, callback),
            GroupMemberInfoErrorRef(callback)
        )
    }

    /**
     * Task for one getGroupMembersInfo call; the callback keys the returned members by userId.
     */
    private class GroupMemberInfoTask(
        private val groupId: String,
        private val userIds: List<String>,
        private val callback: ImCallback<Map<String, GroupMemberInfo>>
    ) : () -> Unit {

        override fun invoke() {
            ImSdk.getGroupManager().getGroupMembersInfo(
                groupId,
                userIds,
                GroupMemberInfoCallback(groupId, userIds, callback)
            )
        }

        class GroupMemberInfoCallback(
            groupId: String,
            userIds: List<String>,
            private val callback: ImCallback<Map<String, GroupMemberInfo>>
        ) : ImValueCallback<List<V2TIMGroupMemberFullInfo>?> {
            private val operationName = "V2TIMManager.getGroupManager().getGroupMembersInfo"
            private val requestParams = mapOf(
                "requestGroupId" to groupId,
                "requestMemberIds" to userIds.joinToString("-")
            )

            /**
             * associateBy keeps the last member for a repeated userId. A null list gives an empty
             * map to the caller and a null "result" value in the log.
             */
            override fun onSuccess(data: List<V2TIMGroupMemberFullInfo>?) {
                val members = data?.map { GroupMemberInfo(it) }
                val users = members?.associateBy { it.userId }
                callback.onSuccess(users ?: mapOf())
                ImLogger.logApiSuccess(operationName,
                    requestParams + mapOf("result" to
                            members?.joinToString(separator = "-") {
                                it.toString()
                            }))
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
                ImLogger.logApiError(operationName, code, message, requestParams)
            }

        }
    }

    private class GroupMemberInfoErrorRef(
        private val receiver: ImCallback<Map<String, GroupMemberInfo>>
    ) : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            receiver.onError(code, message)
        }

    }

    /**
     * Listener action that calls onNewMessage on the given listener with a null argument.
     */
    private class OnRecvNewMessageAction1(
        private val elem: GroupMessageElem
    ) : (GroupListener) -> Unit {
        override fun invoke(it: GroupListener) {
            it.onNewMessage(null)
        }

    }

    /**
     * Listener action that calls onMessageUpdated on the given listener with a null argument.
     */
    private class OnRecvNewMessageAction2(
        private val elem: GroupMessageElem
    ) : (GroupListener) -> Unit {
        override fun invoke(it: GroupListener) {
            it.onMessageUpdated(null)
        }

    }

    /**
     * Listener action that calls onMessageDeleted on the given listener with a null argument.
     */
    private class OnRecvNewMessageAction3(
        private val elem: GroupMessageElem
    ) : (GroupListener) -> Unit {
        override fun invoke(it: GroupListener) {
            it.onMessageDeleted(null)
        }

    }

    /**
     * Listener action that calls onMessageReadReceipt on the given listener with a null argument.
     */
    private class OnRecvNewMessageAction4(
        private val elem: GroupMessageElem
    ) : (GroupListener) -> Unit {
        override fun invoke(it: GroupListener) {
            it.onMessageReadReceipt(null)
        }

    }

    /**
     * Fetches one page of members; seq is the paging cursor, passed to getGroupMemberList together
     * with filterType.
     */
    private class GroupMemberListTask(
        private val groupId: String,
        private val filterType: Int,
        private val seq: Long,
        private val callback: ImCallback<GroupMemberPage>
    ) : () -> Unit {

        override fun invoke() {
            ImSdk.getGroupManager().getGroupMemberList(
                groupId,
                filterType,
                seq,
                GroupMemberListCallback(groupId, filterType, seq, callback)
            )
        }

        class GroupMemberListCallback(
            groupId: String,
            filter: Int,
            seq: Long,
            private val callback: ImCallback<GroupMemberPage>
        ) : ImValueCallback<V2TIMGroupMemberInfoResult?> {
            private val operationName = "V2TIMManager.getGroupManager().getGroupMemberList"
            private val requestParams = mapOf(
                "groupId" to groupId,
                "filter" to filter,
                "seq" to seq
            )

            /**
             * A null result is turned into error -1 through this class's onError, so it is both
             * reported and logged. A null memberInfoList becomes an empty page. nextSeq 0 marks
             * the last page; with nextSeq 50, the caller passes 50 as seq to fetch the next page.
             */
            override fun onSuccess(data: V2TIMGroupMemberInfoResult?) {
                if (data == null) {
                    onError(-1, "Group member list got Null.")
                }
                else {
                    val members = data.memberInfoList?.map { GroupMemberInfo(it) } ?: emptyList()
                    val nextSeq = data.nextSeq
                    val isFinished = data.nextSeq == 0L
                    callback.onSuccess(GroupMemberPage(members, nextSeq, isFinished))
                }
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
                ImLogger.logApiError(operationName, code, message, requestParams)
            }
        }
    }

    /**
     * Forwards a loginAndRun failure for a member-list request to the caller as is.
     */
    private class GroupMemberListErrorRef(
        private val receiver: ImCallback<GroupMemberPage>
    ) : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            receiver.onError(code, message)
        }
    }

    /**
     * Task for joinGroup; message is sent with the request and also recorded in the log
     * parameters.
     */
    private class JoinGroupTask(
        private val groupId: String,
        private val message: String,
        private val callback: ImCallback<Boolean>
    ) : () -> Unit {

        override fun invoke() {
            ImSdk.getInstance().joinGroup(
                groupId,
                message,
                JoinGroupCallback(groupId, message, callback)
            )
        }

        class JoinGroupCallback(
            groupId: String,
            requestMessage: String,
            private val callback: ImCallback<Boolean>
        ) : ImV2Callback {
            private val operationName = "V2TIMManager.getInstance().quitGroup"
            /**
             * Logged with both success and failure, so either log line shows which group and
             * message were sent.
             */
            private val requestParams = mapOf(
                "groupId" to groupId,
                "requestMessage" to requestMessage
            )

            /**
             * A join that succeeds is reported as true; failures go only through onError, never as
             * false.
             */
            override fun onSuccess() {
                callback.onSuccess(true)
                ImLogger.logApiSuccess(operationName, requestParams)
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
                ImLogger.logApiError(operationName, code, message, requestParams)
            }

        }
    }

    /**
     * Forwards a loginAndRun failure for a join request to the caller as is.
     */
    private class JoinGroupErrorRef(
        private val receiver: ImCallback<Boolean>
    ) : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            receiver.onError(code, message)
        }
    }

    /**
     * Task for muteGroupMember. seconds is a Long but the SDK call takes an Int.
     */
    private class MuteGroupMemberTask(
        private val groupId: String,
        private val userId: String,
        private val seconds: Long,
        private val callback: ImCallback<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            ImSdk.getGroupManager().muteGroupMember(
                groupId,
                userId,
                seconds.toInt(),
                MuteMemberCallback(groupId, userId, seconds, callback)
            )
        }

        class MuteMemberCallback(
            groupId: String,
            userId: String,
            seconds: Long,
            private val callback: ImCallback<Boolean>
        ) : ImV2Callback {
            private val operationName = "V2TIMManager.getGroupManager().muteGroupMember"
            private val requestParams = mapOf(
                "group" to groupId,
                "user" to userId,
                "seconds" to seconds
            )

            /**
             * Reports true on success; an SDK error goes to onError instead, so the caller never
             * receives false.
             */
            override fun onSuccess() {
                callback.onSuccess(true)
                ImLogger.logApiSuccess(operationName, requestParams)
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
                ImLogger.logApiError(operationName, code, message, requestParams)
            }
        }
    }

    /**
     * Forwards a loginAndRun failure for a mute request to the caller as is.
     */
    private class MuteGroupMemberErrorRef(
        private val receiver: ImCallback<Boolean>
    ) : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            receiver.onError(code, message)
        }
    }

    /**
     * Task for quitGroup; it reports true on success and logs under the groupId.
     */
    private class QuitGroupTask(
        private val groupId: String,
        private val callback: ImCallback<Boolean>
    ) : () -> Unit {

        override fun invoke() {
            ImSdk.getInstance().quitGroup(groupId, QuitGroupCallback(groupId, callback))
        }

        class QuitGroupCallback(
            groupId: String,
            private val callback: ImCallback<Boolean>
        ) : ImV2Callback {
            private val operationName = "V2TIMManager.getInstance().quitGroup"
            private val requestParams = mapOf(
                "groupId" to groupId
            )

            override fun onSuccess() {
                callback.onSuccess(true)
                ImLogger.logApiSuccess(operationName, requestParams)
            }

            override fun onError(code: Int, message: String) {
                callback.onError(code, message)
                ImLogger.logApiError(operationName, code, message, requestParams)
            }

        }
    }

    /**
     * Forwards a loginAndRun failure for a quit request to the caller as is.
     */
    private class QuitGroupErrorRef(
        private val receiver: ImCallback<Boolean>
    ) : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            receiver.onError(code, message)
        }
    }
}
