package unnamed;

import okio.ByteString;

public final class HashUtils {
    private HashUtils() {
    }

    /**
     * The MD5 of the bytes in lower-case hex.
     */
    public static String hash(byte[] bytes) {
        return ByteString.of(bytes).md5().hex();
    }
}
