package unnamed;

public final class UserKeys {
    /**
     * 生成在用户隔离环境下数据的 key
     *
     * @param key 原 key
     * @return 拼接当前 userId 的 key
     */
    public static String withUserSuffix(String key) {
        // With a user id of 42, "token" becomes "token_42".
        return String.format("%s_%s", key, AccountManager.getInstance().getUserId());
    }
}
