/*
 * Stand-in for the connection spec class as this app's build renamed it; hands on to
 * okhttp3.ConnectionSpec: h is MODERN_TLS, j CLEARTEXT, a_2 the builder.
 */
package qt;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public final class l_2 {
  public static final l_2 h = new l_2(ConnectionSpec.MODERN_TLS);
  public static final l_2 j = new l_2(ConnectionSpec.CLEARTEXT);

  final ConnectionSpec spec;

  l_2(ConnectionSpec spec) {
    this.spec = spec;
  }

  public static final class a_2 {
    private final ConnectionSpec.Builder builder;

    public a_2(l_2 spec) {
      builder = new ConnectionSpec.Builder(spec.spec);
    }

    public a_2 n(boolean supportsTlsExtensions) {
      builder.supportsTlsExtensions(supportsTlsExtensions);
      return this;
    }

    public a_2 p(TlsVersion... versions) {
      builder.tlsVersions(versions);
      return this;
    }

    public a_2 e(CipherSuite... suites) {
      builder.cipherSuites(suites);
      return this;
    }

    public l_2 c() {
      return new l_2(builder.build());
    }
  }
}
