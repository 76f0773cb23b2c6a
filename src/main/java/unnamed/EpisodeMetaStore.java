/*
 * Loads and saves per-episode download metadata as JSON, encrypted with DES in ECB mode and stored
 * as hex text through EncryptedFiles. The key comes from buildMetaKey applied to the sum of the
 * account uid and the episode id, so saveMeta and loadDownloadMeta must see the same uid and id to
 * round-trip. When the current meta file is absent, loading falls back to the deprecated path,
 * parsed without the DES step, and logs that the fallback was taken.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.util.Hex;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Ke课程Episode下载管理类
 */
public class EpisodeMetaStore {

    /**
     * Mode 2 is Cipher.DECRYPT_MODE; the hex text is decoded to bytes before decryption, and any
     * failure, such as a wrong key or bad hex, prints the stack trace and returns null. The key
     * string's UTF-8 bytes form the DES key, so it needs at least 8 bytes; buildMetaKey gives 8
     * characters.
     */
    public static synchronized String decryptDes(String PWD_DES, String str) {
        try {
            Key key = new SecretKeySpec(PWD_DES.getBytes(StandardCharsets.UTF_8), "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(2, key);
            return new String(cipher.doFinal(Hex.decodeHex(str.toCharArray())));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized String encryptDes(String PWD_DES, String encryptStr) {
        try {
            Key key = new SecretKeySpec(PWD_DES.getBytes(StandardCharsets.UTF_8), "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; the ciphertext is hex-encoded so it can be stored as
            // text, the reverse of decryptDes.
            cipher.init(1, key);
            return Hex.encodeHex(cipher.doFinal(encryptStr.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static EpisodeDownloadMeta loadDownloadMeta(String keCourse, long episodeId) {
        String downloadMetaPath = DownloadPathUtils.getMetaPath(keCourse, episodeId);
        String metaEncryptStr = null;
        String metaStr = null;

        // The legacy fallback runs only when the new file is missing, not when it exists but fails
        // to decrypt or parse.
        if (!FileUtils.exists(downloadMetaPath)) {
            EpisodeDownloadMeta meta = loadLegacyMeta(keCourse, episodeId);
            if (meta != null) {
                HashMap hashMap = new HashMap();
                hashMap.put("deprecated_meta_path", DownloadPathUtils.getDeprecatedMetaPath(keCourse, episodeId));
                hashMap.put("meta_json", JsonUtils.toJson(meta));
                AppLogger.logger.debug(ExternalMarker.create("DownloadMetaUtils",
                        hashMap),
                        "use_getDeprecatedEpisodeDownloadMeta");
            }
            return meta;
        }

        try {
            metaEncryptStr = EncryptedFiles.readString(downloadMetaPath);
            // An empty file counts as no metadata rather than an error, and nothing is logged.
            if (TextUtils.isEmpty(metaEncryptStr)) {
                return null;
            }
            // uid and episode id are added as numbers, the same sum saveMeta uses for its key.
            String key = buildMetaKey(AccountManager.getInstance().getUid() + episodeId);
            metaStr = decryptDes(key, metaEncryptStr);
            return JsonUtils.fromJson(metaStr, EpisodeDownloadMeta.class);
        } catch (Exception e) {

            // Both the raw hex and the decrypted text, null if decryption had not yet produced it,
            // are logged with the formatted exception before null is returned.
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("meta_encrypt_str", metaEncryptStr);
            hashMap.put("meta_str", metaStr);
            AppLogger.logger.debug(ExternalMarker.create("DownloadMetaUtils", hashMap),
                    ThrowableFormatter.format(e));
        }
        return null;
    }

    /**
     * Reads the meta from the deprecated, unencrypted location.
     */

    public static EpisodeDownloadMeta loadLegacyMeta(String keCourse, long episodeId) {
        String path = DownloadPathUtils.getDeprecatedMetaPath(keCourse, episodeId);

        if (!FileUtils.exists(path)) {
            return null;
        }

        try {
            return JsonUtils.fromJson(EncryptedFiles.readString(path),
                    EpisodeDownloadMeta.class);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Keeps the last four digits of the value, or zero-pads shorter values to four, then appends a
     * fixed four-letter suffix, e.g. 1234567 gives 4567 plus the suffix and 42 gives 0042 plus the
     * suffix.
     */
    public static String buildMetaKey(long value) {
        String str = String.valueOf(value);
        if (str.length() < 4) {
            return String.format(Locale.CHINA, "%04d%s", new Object[]{Long.valueOf(value),
                    "PmqU"});
        }
        return String.format("%s%s", new Object[]{str.substring(str.length() - 4),
                "PmqU"});
    }


    public static void saveMeta(EpisodeDownloadMeta episodeDownloadMeta) {

        // The path comes from keCourse and the episode id, so episode must be non-null here.
        String path = DownloadPathUtils.getMetaPath(episodeDownloadMeta.keCourse, episodeDownloadMeta.episode.getId());
        String json = JsonUtils.toJson(episodeDownloadMeta);
        EncryptedFiles.write(path, encryptDes(buildMetaKey(
                AccountManager.getInstance().getUid() + episodeDownloadMeta.episode.getId()), json));
    }
}
