/* Stand-in for the cipher suite class as this app's build renamed it: okhttp3.CipherSuite. */
package qt;

import okhttp3.CipherSuite;

public final class i_2 {
  public static final CipherSuite Z0 = CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256;
  public static final CipherSuite d1 = CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256;
  public static final CipherSuite k0 = CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384;
  public static final CipherSuite k1 = CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384;
  public static final CipherSuite A0 = CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256;
  public static final CipherSuite B0 = CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256;
}
