/* Stand-in for the TLS version enum as this app's build renamed it: okhttp3.TlsVersion. */
package qt;

import okhttp3.TlsVersion;

public final class i0_2 {
  public static final TlsVersion TLS_1_2 = TlsVersion.TLS_1_2;
  public static final TlsVersion TLS_1_1 = TlsVersion.TLS_1_1;
  public static final TlsVersion TLS_1_0 = TlsVersion.TLS_1_0;
}
