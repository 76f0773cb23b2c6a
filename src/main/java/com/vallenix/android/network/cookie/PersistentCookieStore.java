/*
 * Keeps OkHttp cookies in a concurrent map and mirrors them into a private SharedPreferences file:
 * each cookie is Java-serialized through SerializableCookie, hex-encoded and stored under
 * "cookie_" plus its map key, and a "names" entry holds the keys joined by commas. The constructor
 * reloads each listed cookie that decodes, then drops expired ones; getInstance lazily creates one
 * shared store. saveCookie, clear and removeExpired change map and preferences together and commit
 * synchronously, and lookups skip expired cookies and call removeExpired when they meet one.
 */
package com.vallenix.android.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {
    public static PersistentCookieStore instance;
    public final SharedPreferences preferences;
    public final ConcurrentHashMap<String, Cookie> cookies;

    public PersistentCookieStore() {
        preferences = Utils.getApp().getSharedPreferences("business.common.cookie.pref",
                Context.MODE_PRIVATE);
        cookies = new ConcurrentHashMap<>();

        // With no names entry nothing has been saved, so loading and the expiry sweep are both
        // skipped.
        String cookieNamesString = preferences.getString("names", null);
        if (cookieNamesString != null) {
            for (String name : TextUtils.split(cookieNamesString, ",")) {
                String encodedCookie = preferences.getString("cookie_" + name, null);
                if (encodedCookie != null) {
                    Cookie decodedCookie = decodeCookie(encodedCookie);
                    if (decodedCookie != null) {
                        cookies.put(name, decodedCookie);
                    }
                }
            }

            removeExpired();
        }
    }

    public static PersistentCookieStore getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (PersistentCookieStore.class) {
            if (instance == null) {
                instance = new PersistentCookieStore();
            }
        }

        return instance;
    }

    public void saveCookie(Cookie cookie) {
        cookies.remove(cookie.name());
        // The key joins name and domain, so the cookie sid from example.com is keyed
        // sid_example.com and one of the same name from example.org is kept apart; saving the same
        // pair again replaces it.
        String name = cookie.name() + "_" + cookie.domain();
        cookies.put(name, cookie);

        SharedPreferences.Editor editor = preferences.edit();
        // The whole key list is rewritten from the map's keys on every save, so it holds no
        // duplicates.
        editor.putString("names", TextUtils.join(",", cookies.keySet()));
        editor.putString("cookie_" + name, encodeCookie(new SerializableCookie(cookie)));
        editor.commit();
    }

    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        // Each stored entry is removed before the map is cleared, since the keys come from the
        // map.
        for (String name : cookies.keySet()) {
            editor.remove("cookie_" + name);
        }
        cookies.clear();
        editor.remove("names");
        editor.commit();
    }

    public boolean removeExpired() {
        boolean expiredExists = false;
        SharedPreferences.Editor editor = preferences.edit();
        // ConcurrentHashMap iteration allows removing entries during the loop without
        // ConcurrentModificationException.
        for (Map.Entry<String, Cookie> item : cookies.entrySet()) {
            String name = item.getKey();
            Cookie cookie = item.getValue();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expiredExists = true;
                cookies.remove(name);
                editor.remove("cookie_" + name);
            }
        }
        // The names list is rewritten only when something was removed; each removed key's cookie
        // entry is dropped in the same commit.
        if (expiredExists) {
            editor.putString("names", TextUtils.join(",", cookies.keySet()));
        }
        editor.commit();
        return expiredExists;
    }

    public Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexToBytes(cookieString);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // Any failure, such as malformed bytes or an object of another class, is printed and
            // yields null, which the constructor skips.
            cookie = ((SerializableCookie) objectInputStream.readObject()).getCookie();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cookie;
    }

    public String encodeCookie(SerializableCookie serializableCookie) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();// 用于缓存写入的对象
        ObjectOutputStream outputStream = null; // 用于将对象的信息写入到ByteArrayOutputStream
        try {
            outputStream = new ObjectOutputStream(byteArrayOutputStream);
            outputStream.writeObject(serializableCookie);
        } catch (Exception e) {
            // A serialization failure returns null instead of a hex string.
            return null;
        }

        return bytesToHex(byteArrayOutputStream.toByteArray());
    }

    public String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (byte b : bytes) {
            // Masks to 0-255 and pads below 16, so every byte gives exactly two digits: 10 becomes
            // 0A and -1 becomes FF.
            int v = b & 0xFF;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase();
    }

    public byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Reads two characters per byte, high digit first, e.g. "0AFF" gives the bytes 10 and
            // -1.
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) +
                    Character.digit(hexString.charAt(i+1), 16));
        }
        return data;
    }

    @Deprecated
    public List<Cookie> getAllCookies() {
        boolean changed = false;
        for (Cookie cookie : cookies.values()) {
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                changed = true;
                break;
            }
        }
        if (changed) {
            removeExpired();
        }
        // Returns a copy, so later changes to the store do not alter the list.
        return new ArrayList<>(cookies.values());
    }

    /**
     *
     * Get the cookies of url.
     *
     * @param url
     *        request url
     *
     * @return
     *        non-expired cookies matching url
     */
    public List<Cookie> getMatchingCookies(HttpUrl url) {
        List<Cookie> empty = new LinkedList<>();
        if (url == null) {
            return empty;
        }

        boolean changed = false;
        for (Cookie cookie : cookies.values()) {
            // Expired cookies are left out of the result even before removeExpired drops them.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                changed = true;
                continue;
            }
            // Cookie.matches applies OkHttp's domain, path and secure-only rules against the url.
            if (cookie.matches(url)) {
                empty.add(cookie);
            }
        }
        if (changed) {
            removeExpired();
        }
        return empty;
    }
}
