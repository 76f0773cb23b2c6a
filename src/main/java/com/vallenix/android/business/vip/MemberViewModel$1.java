/*
 * Caches a fetched member state per key. On success it stores the state in the owner's
 * member-state map, pushes it to the LiveData waiting under the same key, and removes the key from
 * the shown-flags collection. On error it only removes that key.
 */
package com.vallenix.android.business.vip;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import androidx.lifecycle.MutableLiveData;
import unnamed.UserMemberStateCache;

class MemberViewModel$1 extends ApiObserverNew<UserMemberState> {

    public String key;
    public UserMemberStateCache owner;


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        UserMemberStateCache.getShownFlags(this.owner).remove(key);
    }

    @Override
    public void onSuccess(final UserMemberState userMemberState) {
        UserMemberStateCache.getMemberStates(this.owner).put(key, userMemberState);
        ((MutableLiveData) UserMemberStateCache.getPendingRequests(this.owner).get(key)).setValue(userMemberState);
        UserMemberStateCache.getShownFlags(this.owner).remove(key);
    }
}
