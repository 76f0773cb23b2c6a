package unnamed;

import com.vallenix.android.module.share.ShareInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A share's content kept by its kind and id (a lecture is kind 7, an episode 15) for the rest of
 * the run, so sharing the same thing again doesn't load it again.
 */
public class ShareInfoCache implements ShareChannelBase.ShareContext {
    private static final Map<String, ShareInfo> CACHE = new ConcurrentHashMap<>();

    public final ShareChannelBase.ShareContext source;
    public final String key;

    public ShareInfoCache(ShareChannelBase.ShareContext source, long type, String id) {
        this.source = source;
        this.key = type + "/" + id;
    }

    @Override
    public ShareInfo getShareInfo() {
        ShareInfo cached = CACHE.get(key);
        if (cached == null) {
            cached = source.getShareInfo();
            if (cached != null) {
                CACHE.put(key, cached);
            }
        }
        return cached;
    }
}
