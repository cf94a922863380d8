/*
 * Checks purchase data against its signature using the given base64 public key, returning true
 * only when the RSA verify succeeds. Missing input or an undecodable signature gives false with a
 * log warning. A key that cannot be decoded or parsed makes verifyPurchase throw.
 */
package security;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase was signed by the store: an RSA signature (SHA1withRSA) over the purchase's
 * JSON, made with the private half of the app's licence key.
 */
public final class SignatureVerifier {
    private static final String TAG = "IABUtil/Security";

    /**
     * base64Key is the app's X.509 public key in base64. An empty key, data or signature fails the
     * check; a key that is not base64 or not an RSA key throws.
     */
    public static boolean verifyPurchase(String base64Key, String signedData, String signature) throws Exception {
        // TextUtils.isEmpty is true for null as well as for empty text, so null input also returns
        // false before any key is parsed.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64Key) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)));
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(key);
        // The data is checked as its UTF-8 bytes, which must be exactly the bytes that were
        // signed.
        verifier.update(signedData.getBytes("UTF-8"));
        if (!verifier.verify(signatureBytes)) {
            Log.w(TAG, "Signature verification failed.");
            return false;
        }
        return true;
    }
}
