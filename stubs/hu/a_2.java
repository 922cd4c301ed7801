/*
 * Stand-in for the HTTP logging interceptor as this app's build renamed it; hands on to
 * okhttp3.logging.HttpLoggingInterceptor. a_3 is its level.
 */
package hu;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a_2 implements Interceptor {
  private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

  /**
   * Only NONE here; HttpLoggingInterceptor.Level also has BASIC, HEADERS, BODY.
   */
  public enum a_3 {
    NONE
  }

  public void g(a_3 level) {
    interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return interceptor.intercept(chain);
  }
}
