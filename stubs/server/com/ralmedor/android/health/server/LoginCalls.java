/*
 * The server stand-in's answers to the login part's calls (/user/...): codes "sent" to phones
 * (kept here, sentCode() reads them), logins by code, password or carrier token (the carrier
 * stand-in's token names the SIM's number), tourists and their tokens, the signed-in user's info,
 * nickname and avatar changes (pending until review() passes them), logout. Accounts live in
 * memory; a session cookie names who is signed in. Phone numbers and passwords arrive encrypted
 * with the app's RSA public key (EncryptUtils); the private key is here.
 */
package com.ralmedor.android.health.server;

import com.ralmedor.android.health.common.user.UserInfo;
import com.ralmedor.android.health.common.user.info.LoginInfo;
import com.ralmedor.android.health.common.user.info.TouristInfo;
import com.ralmedor.android.health.common.user.info.VerifyBody;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

public final class LoginCalls {
    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAK5wi2rjOcZ0sRpBR5p8oaNNhJk0YtpUYJ+cP8CZucXWvJN/o/pJChVtmLRHyNZOAZsO/Cybl/eZjL1dxjtMpZr22wv91+kEP2FsQLrHksaAH1ngjhG+PWwFRd7PA9w58KtKDdw9LaV3X/5DSs5XVu+1KLzFXYGa8yorx0aFZ+ubAgMBAAECgYAsnYhrDDbotUvexTeFIb9NvzPc43MtGEumRxZfMnI7UZLlvs235Bp6JI/b/Eg317e9avXAiwMxRsqiXGupGw93yPV2DvrQtpFCl1etZ8TdWQSG1SmFgmoYdmPWIKSf76XJ3Tvdt4HviKFaHJeUhZyrq86JCc4DBsV8FyjIr9cLsQJBANUB60cTv7DTIIBisjjXgtCNwmPiWNlSki3XGi/E0A58AtvOxVnWaFRUTMgQBZZ4xlNJTjoTFKv1TAk6ZjckDiUCQQDRpdOkNkCz0v1/q/0kXmPCmbBDk4Umx2+BiOgrYGTmTi2nTyRGxV6DpZmBEYfy2ivRkt9Xttk8M8wqHLddkoa/AkBNOx7lbIGqSUKVijN4bJtfpqZ+tMjmMwwRVtaFz2RofApFTFk904GMYexc9YIxJqUx+XhFkjmCh7QD/IqnH4mJAkA7VwqeslSCEbh7CL1wK99k14eSuRC5Nz4SliPRE0m7/mjhsH7+ISNtc9QNOl8WmDZK7Z2WAEVgyvCBAvvL2ouVAkARc/kaKZg9K1Y1yjANBVxkBeK+kW3Rt/feD2lh8vUmA4oli37InhShrBJMJy8gUszUK6lZkeyS7ahR6WJ+leDW";

    /** One account: a phone user (a password if one was set) or a tourist (a tourist token). */
    public static final class Account {
        public final long userId;
        public String phone;
        public String password;
        public String touristToken;
        public String nickname;
        public String changingNickname = "";
        public String avatar = "";
        public String changingAvatar = "";

        Account(long userId, String nickname) {
            this.userId = userId;
            this.nickname = nickname;
        }
    }

    public final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    /** Registers the calls on the server; what they keep is in the returned object. */
    public static LoginCalls install(StandInServer server) {
        LoginCalls calls = new LoginCalls();
        server.on("POST", "/user/sendPhoneCode", calls::sendCode)
                .on("POST", "/user/login", req -> calls.login(req, null))
                .on("POST", "/user/tourist/login", calls::touristLogin)
                .on("POST", "/user/tourist/bindPhone", req -> calls.login(req, calls.tourist(req.query.get("touristToken"))))
                .on("GET", "/user/getBaseUserInfo", req -> calls.info(calls.signedIn(req)))
                .on("POST", "/user/updateNickname", calls::updateNickname)
                .on("POST", "/user/updateAvatar", calls::updateAvatar)
                .on("POST", "/user/logout", calls::logout);
        return calls;
    }

    /** The code last sent to the phone and not used yet, or null. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    /** A phone account that can also log in with a password. */
    public Account addUser(String phone, String password, String nickname) {
        Account account = newAccount(nickname);
        account.phone = phone;
        account.password = password;
        return account;
    }

    public Account byPhone(String phone) {
        return accounts.values().stream().filter(a -> phone.equals(a.phone)).findFirst().orElse(null);
    }

    /** The review of an account's changes: passed ones take effect, failed ones are dropped. */
    public void review(long userId, boolean pass) {
        Account a = accounts.get(userId);
        if (pass && !a.changingNickname.isEmpty()) {
            a.nickname = a.changingNickname;
        }
        if (pass && !a.changingAvatar.isEmpty()) {
            a.avatar = a.changingAvatar;
        }
        a.changingNickname = "";
        a.changingAvatar = "";
    }

    private Object sendCode(StandInServer.Request req) throws Exception {
        String phone = req.query.getOrDefault("phone", "");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new StandInServer.Failure(0, "手机号格式错误");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return true;
    }

    /** Logs in (tourist null) or binds a phone to the tourist's account. */
    private Object login(StandInServer.Request req, Account tourist) throws Exception {
        VerifyBody body = req.body(VerifyBody.class);
        Account account;
        switch (body.getType()) {
            case VerifyBody.TYPE_CODE: {
                String phone = decrypt(body.getAccount());
                if (!body.getToken().equals(codes.get(phone))) {
                    throw new StandInServer.Failure(0, "验证码错误");
                }
                codes.remove(phone);
                account = phoneAccount(phone, tourist);
                break;
            }
            case VerifyBody.TYPE_QUICK:
                account = phoneAccount(body.getToken(), tourist);
                break;
            case VerifyBody.TYPE_PASSWORD: {
                account = byPhone(decrypt(body.getAccount()));
                if (account == null || account.password == null || !account.password.equals(decrypt(body.getToken()))) {
                    throw new StandInServer.Failure(0, "账号或密码错误");
                }
                break;
            }
            default:
                throw new StandInServer.Failure(0, "不支持的登录方式");
        }
        startSession(req, account);
        return new LoginInfo(account.userId, account.phone, LoginInfo.TYPE_PHONE);
    }

    private Object touristLogin(StandInServer.Request req) {
        Account account = tourist(req.query.get("touristToken"));
        if (account == null) {
            account = newAccount("游客");
            account.touristToken = UUID.randomUUID().toString();
        }
        startSession(req, account);
        return new TouristInfo(account.userId, account.touristToken);
    }

    private Object info(Account a) {
        return new UserInfo(a.userId, a.nickname, a.changingNickname, a.avatar, a.changingAvatar);
    }

    private Object updateNickname(StandInServer.Request req) throws Exception {
        Account account = signedIn(req);
        String nickname = req.query.getOrDefault("nickname", "");
        if (nickname.length() < 2 || nickname.length() > 16) {
            throw new StandInServer.Failure(0, "昵称需为2-16个字");
        }
        if (!account.changingNickname.isEmpty()) {
            throw new StandInServer.Failure(0, "昵称修改中，请耐心等待");
        }
        account.changingNickname = nickname;
        return null;
    }

    private Object updateAvatar(StandInServer.Request req) throws Exception {
        Account account = signedIn(req);
        byte[] image = Multipart.part(req, "avatar");
        if (image == null || image.length < 2 || (image[0] & 0xff) != 0xFF || (image[1] & 0xff) != 0xD8) {
            throw new StandInServer.Failure(0, "图片格式错误");
        }
        account.changingAvatar = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image);
        return null;
    }

    private Object logout(StandInServer.Request req) {
        String sid = sessionId(req);
        return sid != null && sessions.remove(sid) != null;
    }

    private Account phoneAccount(String phone, Account tourist) {
        Account account = byPhone(phone);
        if (account == null && tourist != null) {
            account = tourist;
            account.touristToken = null;
        } else if (account == null) {
            account = newAccount("用户" + phone.substring(Math.max(0, phone.length() - 4)));
        }
        account.phone = phone;
        return account;
    }

    private Account newAccount(String nickname) {
        Account account = new Account(nextId.incrementAndGet(), nickname);
        accounts.put(account.userId, account);
        return account;
    }

    private Account tourist(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return accounts.values().stream().filter(a -> token.equals(a.touristToken)).findFirst().orElse(null);
    }

    private void startSession(StandInServer.Request req, Account account) {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, account.userId);
        req.replyHeader("Set-Cookie", "sid=" + sid + "; Path=/");
    }

    private static String sessionId(StandInServer.Request req) {
        List<String> cookies = req.headers.get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String c = cookie.trim();
                    if (c.startsWith("sid=")) {
                        return c.substring(4);
                    }
                }
            }
        }
        return null;
    }

    /** The signed-in account, or a failed answer (401) when there is none. */
    Account signedIn(StandInServer.Request req) throws StandInServer.Failure {
        String sid = sessionId(req);
        Long userId = sid == null ? null : sessions.get(sid);
        if (userId == null || !accounts.containsKey(userId)) {
            throw new StandInServer.Failure(401, "未登录", 401);
        }
        return accounts.get(userId);
    }

    private static String decrypt(String text) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
