/*
 * Stand-in for the HTTP request class as this app's build renamed it; hands on to
 * okhttp3.Request and its builder.
 */
package qt;

import okhttp3.Request;

public final class d0_2 {
  final Request request;

  d0_2(Request request) {
    this.request = request;
  }

  public static final class a_2 {
    private final Request.Builder builder = new Request.Builder();

    public a_2 B(String url) {
      builder.url(url);
      return this;
    }

    public a_2 g() {
      builder.get();
      return this;
    }

    public a_2 r(e0_2 body) {
      builder.post(body.body);
      return this;
    }

    public a_2 n(String name, String value) {
      builder.addHeader(name, value);
      return this;
    }

    public d0_2 b() {
      return new d0_2(builder.build());
    }
  }
}
