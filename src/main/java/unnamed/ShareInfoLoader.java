package unnamed;

import com.vallenix.android.module.share.ShareInfo;

/** A share's content loaded when it is shared (from the server, say), once. */
public abstract class ShareInfoLoader implements ShareChannelBase.ShareContext {
    private ShareInfo shareInfo;

    public abstract ShareInfo loadShareInfo();

    @Override
    public synchronized ShareInfo getShareInfo() {
        if (shareInfo == null) {
            shareInfo = loadShareInfo();
        }
        return shareInfo;
    }
}
