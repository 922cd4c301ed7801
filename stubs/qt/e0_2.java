/*
 * Stand-in for the HTTP request body class as this app's build renamed it; hands on to
 * okhttp3.RequestBody.
 */
package qt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class e0_2 {
  final RequestBody body;

  public e0_2(String content, String contentType) {
    body = RequestBody.create(content, MediaType.parse(contentType));
  }
}
