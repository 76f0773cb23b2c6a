package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts what a login sends in the clear otherwise (phone number, password) with the server's
 * RSA public key: RSA/ECB/PKCS1Padding, the result in Base64. Throws when it can't encrypt.
 */
public final class EncryptUtils {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCucItq4znGdLEaQUeafKGjTYSZNGLaVGCfnD/AmbnF1ryTf6P6SQoVbZi0R8jWTgGbDvwsm5f3mYy9XcY7TKWa9tsL/dfpBD9hbEC6x5LGgB9Z4I4Rvj1sBUXezwPcOfCrSg3cPS2ld1/+Q0rOV1bvtSi8xV2BmvMqK8dGhWfrmwIDAQAB";

    private EncryptUtils() {
    }

    public static String encrypt(String text) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
