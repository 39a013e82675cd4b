/*
 * Wraps an X509Certificate so that getEncoded reports caller-supplied bytes instead of the wrapped
 * certificate's own encoding.
 */
package unnamed;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public final class CertificateWithBytes extends CertificateWrapper{

    // Store the encoded bytes to override the method #getEncoded().
    public final byte[] encodedBytes;

    public CertificateWithBytes(X509Certificate x509Certificate, byte[] encodedBytes) {
        super(x509Certificate);
        this.encodedBytes = encodedBytes;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes it alters later
     * results; this override never throws.
     */
    @Override
    public final byte[] getEncoded() throws CertificateEncodingException {
        return encodedBytes;
    }
}
