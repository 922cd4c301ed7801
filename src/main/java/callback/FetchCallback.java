/*
 * Going by the tests, a fetch task calls onStart first, then either one on...Response followed by
 * onSuccess, or onFail alone. Null from getRequestBody or getHeaders is accepted.
 */
package callback;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import qt.e0_2;

/*
 * Receives a fetch task's request data and its outcome. getRequestBody, getHeaders and the
 * on...Response methods are called on the worker thread, the others on the main thread.
 */
public interface FetchCallback {
	e0_2 getRequestBody();

	HashMap<String, String> getHeaders();

	void onStart();

	void onJsonResponse(String json);

	void onStreamResponse(InputStream inputStream) throws IOException;

	void onSuccess();

	void onFail(String errorMessage, int errorCode);
}
