package unnamed;

import com.vallenix.android.module.share.ShareInfo;

/** A way to share (a chat app, a timeline, a copied link) and what it shares. */
public abstract class ShareChannelBase {

    /** Where a share's content comes from; read off the main thread. */
    public interface ShareContext {
        ShareInfo getShareInfo();
    }

    public final ShareContext shareContext;

    public ShareChannelBase(ShareContext shareContext) {
        this.shareContext = shareContext;
    }
}
