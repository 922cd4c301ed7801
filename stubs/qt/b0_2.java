/*
 * Stand-in for the HTTP client class as this app's build renamed it; hands on to
 * okhttp3.OkHttpClient, its builder and its calls.
 */
package qt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class b0_2 {
  private final OkHttpClient client;

  b0_2(OkHttpClient client) {
    this.client = client;
  }

  public Call b(d0_2 request) {
    return new Call(client.newCall(request.request));
  }

  /**
   * Only execute() here; okhttp3.Call also offers enqueue and cancel.
   */
  public static final class Call {
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
      this.call = call;
    }

    public f0_2 execute() throws IOException {
      return new f0_2(call.execute());
    }
  }

  public static final class a_2 {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public a_2 Z(HostnameVerifier verifier) {
      builder.hostnameVerifier(verifier);
      return this;
    }

    public a_2 n(List<l_2> specs) {
      List<ConnectionSpec> list = new ArrayList<>();
      for (l_2 spec : specs) {
        list.add(spec.spec);
      }
      builder.connectionSpecs(list);
      return this;
    }

    public a_2 k(long timeout, TimeUnit unit) {
      builder.connectTimeout(timeout, unit);
      return this;
    }

    public a_2 j0(long timeout, TimeUnit unit) {
      builder.readTimeout(timeout, unit);
      return this;
    }

    public a_2 R0(long timeout, TimeUnit unit) {
      builder.writeTimeout(timeout, unit);
      return this;
    }

    public a_2 c(Interceptor interceptor) {
      builder.addInterceptor(interceptor);
      return this;
    }

    public b0_2 f() {
      return new b0_2(builder.build());
    }
  }
}
