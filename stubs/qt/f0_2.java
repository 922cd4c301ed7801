/*
 * Stand-in for the HTTP response class as this app's build renamed it; hands on to
 * okhttp3.Response: z() is its body, z0().P() its status code.
 */
package qt;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class f0_2 implements Closeable {
  private final Response response;
  private final Body body;

  f0_2(Response response) {
    this.response = response;
    this.body = response.body() == null ? null : new Body(response.body());
  }

  public Body z() {
    return body;
  }

  @Override
  public void close() {
    response.close();
  }

  public Status z0() {
    return new Status();
  }

  public final class Status {
    public int P() {
      return response.code();
    }
  }

  public static final class Body {
    private final ResponseBody body;

    Body(ResponseBody body) {
      this.body = body;
    }

    public String P() throws IOException {
      return body.string();
    }

    public InputStream a() {
      return body.byteStream();
    }
  }
}
