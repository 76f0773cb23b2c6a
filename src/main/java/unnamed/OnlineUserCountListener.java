package unnamed;

/** Hears how many are in the live room. */
public interface OnlineUserCountListener {
    void onOnlineUserCountChanged(int count);
}
