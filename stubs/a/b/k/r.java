package a.b.k;

import android.text.TextUtils;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Stand-in for two library helpers that the obfuscator merged into one class: b() is a null
 * check, a() verifies a purchase's RSA signature against the base64 public key.
 */
public class r {
    public static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static boolean a(String productId, String base64PublicKey, String signedData, String signature) throws GeneralSecurityException {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(key);
        verifier.update(signedData.getBytes());
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    }
}
