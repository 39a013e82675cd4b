package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes HmacSHA256 signatures.
 */
public class HmacSha256Signer {
    public Mac mac;

    public HmacSha256Signer() {
        try {
            this.mac = Mac.getInstance("HmacSHA256");
        } catch (SecurityException | NoSuchAlgorithmException e) {
            // mac stays null when HmacSHA256 is unavailable
        }
    }

    /**
     * Sign content with HmacSHA256, using the first keyLength bytes of keyBytes as the key.
     * Returns null if the key is invalid.
     */
    public byte[] sign(byte[] content, byte[] keyBytes, int keyLength) {
        // Only InvalidKeyException yields null. keyLength must be between 1 and keyBytes.length,
        // or SecretKeySpec throws. The shared mac is re-initialized on every call, so concurrent
        // calls must not share one instance.
        byte[] signed = null;
        try {
            this.mac.init(new SecretKeySpec(keyBytes, 0, keyLength, "HmacSHA256"));
            signed = this.mac.doFinal(content);
        } catch (InvalidKeyException e) {
            // silently ignore
        }

        return signed;
    }
}
