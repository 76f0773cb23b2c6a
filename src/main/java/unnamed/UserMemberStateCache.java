/*
 * Holds member-state data keyed by strings in three maps: fetched states, observables for requests
 * in flight, and shown flags. Each map is returned as a raw Map by a static accessor that takes
 * the cache. Only shownFlags is a ConcurrentHashMap.
 */
package unnamed;

import com.vallenix.android.business.vip.data.UserMemberState;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserMemberStateCache extends BaseModel {

    public Map<String, UserMemberState> memberStates = new HashMap<>();

    public Map<String, ObservableState<UserMemberState>> pendingRequests = new HashMap<>();

    public Map<String, Boolean> shownFlags = new ConcurrentHashMap<>();

    public static Map getShownFlags(UserMemberStateCache cache) {
        return cache.shownFlags;
    }

    public static Map getPendingRequests(UserMemberStateCache cache) {
        return cache.pendingRequests;
    }

    public static Map getMemberStates(UserMemberStateCache cache) {
        return cache.memberStates;
    }
}
