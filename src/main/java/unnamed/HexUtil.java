/*
 * Converts byte arrays to hex strings and back. Null or empty input gives an empty string or an
 * empty array. Parse failures are logged and yield an empty array rather than throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtil {
    private static final String TAG = "HexUtil";

    /**
     * 将byte数组转换为hex字符串
     * @param byteArray byte数组
     * @return 返回16进制字符串
     */
    public static String toHexString(byte[] byteArray) {
        if (byteArray == null || byteArray.length == 0) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < byteArray.length; i++) {
            // Masking with 0xFF maps each signed byte to 0..255, so -1 gives "ff" instead of
            // "ffffffff". Output digits are lowercase.
            String temp = Integer.toHexString(byteArray[i] & 0xFF);
            if (temp.length() == 1) {
                // 得到一位的进行补0操作
                buf.append("0");
            }
            buf.append(temp);
        }
        return buf.toString();
    }

    /**
     * 将hex字符串转换为byte数组
     * @param hexString hex字符串
     * @return 转换后的byte数组
     */
    public static byte[] fromHexString(String hexString) {
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        String aa;
        try {
            // Locale.ENGLISH keeps the case mapping independent of the device's default locale.
            aa = hexString.toUpperCase(Locale.ENGLISH);
        } catch (Throwable ex) {
            LogUtils.e(TAG, "hex string toUpperCase exception : " + ex.getMessage());
            return new byte[0];
        }
        // An odd-length string drops its last character, so "ABC" yields the single byte 0xAB.
        int length = aa.length() / 2;
        byte[] byteArray = new byte[length];
        try {
            byte[] commandBytes = aa.getBytes("UTF-8");
            for (int i = 0; i < length; i++) {
                // 每位的16进制转换为2进制再按位异或运算
                byte high = Byte.decode("0x" + new String(new byte[]{commandBytes[i * 2]}, "UTF-8")).byteValue();
                byte low = Byte.decode("0x" + new String(new byte[]{commandBytes[i * 2 + 1]}, "UTF-8")).byteValue();
                // low is always 0..15, so XOR with the shifted high nibble acts as OR. For
                // example, "7F" gives high 7 -> 0x70, then 0x70 ^ 0xF = 0x7F. A character that is
                // not a hex digit makes Byte.decode throw, and the handler below catches it.
                byteArray[i] = (byte)(high << 4 ^ low);
            }
        } catch (NumberFormatException | UnsupportedEncodingException ex) {
            LogUtils.e(TAG, "hex string 2 byte array exception : " + ex.getMessage());
            return new byte[0];
        }
        return byteArray;
    }
}
