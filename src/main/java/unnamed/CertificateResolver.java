/*
 * Contract for finding the certificate that issued a given X.509 certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateResolver
{
    X509Certificate findIssuerCertificate(final X509Certificate p0);
}
