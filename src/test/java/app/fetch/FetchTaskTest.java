/*
 * Runs JsonFetchTask and StreamFetchTask under Robolectric against a MockWebServer. A Recorder
 * captures the callback calls, and the tests check their order, the request that was sent and the
 * error code for each failure. run starts a task, blocks on get until the background work ends,
 * then idles the main looper so onPostExecute and its callbacks have run before the asserts.
 * tearDown shuts the shared server down after each test.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import callback.FetchCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import qt.e0_2;

@RunWith(RobolectricTestRunner.class)
public class FetchTaskTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final MockWebServer server = new MockWebServer();
	/**
	 * One Recorder per test instance; json() clears its calls before each case.
	 */
	private final Recorder callback = new Recorder();

	/** Records each call as a line: "start", "json:...", "stream:...", "success", "fail:message:code". */
	static class Recorder implements FetchCallback {
		/**
		 * Each call is stored as text, so a whole sequence can be compared in one assert.
		 */
		final List<String> calls = new ArrayList<>();
		/**
		 * body and headers are handed to the task as request data; they stay null unless a test
		 * sets them.
		 */
		e0_2 body;
		HashMap<String, String> headers;

		public e0_2 getRequestBody() { return body; }
		public HashMap<String, String> getHeaders() { return headers; }
		public void onStart() { calls.add("start"); }
		public void onJsonResponse(String json) { calls.add("json:" + json); }
		public void onStreamResponse(InputStream in) throws IOException {
			// The stream is read fully here, so the record holds exactly what the task streamed.
			calls.add("stream:" + new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		public void onSuccess() { calls.add("success"); }
		public void onFail(String message, int code) { calls.add("fail:" + message + ":" + code); }
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	/**
	 * Without the idle, onPostExecute would still be queued on the paused main looper, and success
	 * or fail would not be recorded yet.
	 */
	private void run(AsyncTask<Object, ?, ?> task) throws Exception {
		task.execute();
		task.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String url() {
		return server.url("/data").toString();
	}

	/**
	 * Enqueues one response, runs a GET JSON task with the given invalid-JSON setting, and returns
	 * the calls joined by a pipe, for example start|json:[]|success.
	 */
	private String json(int status, String body, boolean allowInvalidJson) throws Exception {
		callback.calls.clear();
		server.enqueue(new MockResponse().setResponseCode(status).setBody(body));
		JsonFetchTask task = new JsonFetchTask(context, JsonFetchTask.MODE_GET, url(), null, callback);
		task.setAllowInvalidJson(allowInvalidJson);
		run(task);
		return String.join("|", callback.calls);
	}

	@Test
	public void jsonGetReachesCallbackAndTogglesProgress() throws Exception {
		View progress = new View(context);
		// Starting from GONE lets the test see the task show the view and hide it again.
		progress.setVisibility(View.GONE);
		server.enqueue(new MockResponse().setBody("{\"a\":1}"));
		JsonFetchTask task = new JsonFetchTask(context, JsonFetchTask.MODE_GET, url(), progress, callback);
		task.execute();
		// Checked right after execute, because onPreExecute runs synchronously on the calling
		// thread.
		assertEquals(View.VISIBLE, progress.getVisibility());
		task.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals(List.of("start", "json:{\"a\":1}", "success"), callback.calls);
		RecordedRequest request = server.takeRequest();
		assertEquals("GET", request.getMethod());
		assertEquals("keep-alive", request.getHeader("Connection"));
	}

	@Test
	public void jsonPostSendsBodyAndHeaders() throws Exception {
		callback.body = new e0_2("{\"q\":2}", "application/json");
		callback.headers = new HashMap<>();
		callback.headers.put("X-Token", "abc");
		// A header whose value is null must not reach the request at all.
		callback.headers.put("X-Empty", null);
		server.enqueue(new MockResponse().setBody("[]"));
		run(new JsonFetchTask(context, JsonFetchTask.MODE_POST, url(), null, callback));
		RecordedRequest request = server.takeRequest();
		assertEquals("POST", request.getMethod());
		assertEquals("{\"q\":2}", request.getBody().readUtf8());
		assertEquals("abc", request.getHeader("X-Token"));
		assertEquals(null, request.getHeader("X-Empty"));
	}

	@Test
	public void jsonFailuresReportTheirCodes() throws Exception {
		// The codes seen here are 0 for an error status, 2 for a body that is not JSON, 5 for an
		// empty body, 3 for an ftp URL (with an empty message) and 4 when the connection fails.
		assertEquals("start|fail:Internal server error:0", json(500, "{}", false));
		assertEquals("start|fail:Internal server error:2", json(200, "{oops", false));
		// With allowInvalidJson set, the malformed body is passed through unchanged.
		assertEquals("start|json:{oops|success", json(200, "{oops", true));
		assertEquals("start|fail:Unknown error:5", json(200, "", false));

		callback.calls.clear();
		run(new JsonFetchTask(context, JsonFetchTask.MODE_GET, "ftp://host/x", null, callback));
		assertEquals(List.of("start", "fail::3"), callback.calls);

		callback.calls.clear();
		// The URL is taken before shutdown, so it names a port nothing listens on any more and the
		// request cannot connect.
		String closed = url();
		server.shutdown();
		run(new JsonFetchTask(context, JsonFetchTask.MODE_GET, closed, null, callback));
		assertEquals(List.of("start", "fail:Internal server error:4"), callback.calls);
	}

	@Test
	public void streamReachesCallback() throws Exception {
		server.enqueue(new MockResponse().setBody("#EXTM3U\nchannel"));
		run(new StreamFetchTask(context, StreamFetchTask.MODE_GET, url(), null, callback));
		assertEquals(List.of("start", "stream:#EXTM3U\nchannel", "success"), callback.calls);
	}

	@Test
	public void streamFailuresReportTheirCodes() throws Exception {
		server.enqueue(new MockResponse().setResponseCode(404));
		run(new StreamFetchTask(context, StreamFetchTask.MODE_GET, url(), null, callback));
		// Mode -1 is neither GET nor POST and fails with code 3 and message N/A.
		run(new StreamFetchTask(context, -1, url(), null, callback));
		assertEquals(List.of("start", "fail:Internal server error:0", "start", "fail:N/A:3"),
				callback.calls);
	}

	@Test
	public void errorStatusClosesTheConnection() throws Exception {
		for (boolean stream : new boolean[] {false, true}) {
			// Port 0 lets the system choose a free port for each run.
			try (ServerSocket listener = new ServerSocket(0)) {
				String url = "http://localhost:" + listener.getLocalPort() + "/data";
				AsyncTask<Object, ?, ?> task = stream
						? new StreamFetchTask(context, StreamFetchTask.MODE_GET, url, null, callback)
						: new JsonFetchTask(context, JsonFetchTask.MODE_GET, url, null, callback);
				task.execute();
				try (Socket socket = listener.accept()) {
					// The body's one byte is never sent: only closing the response ends the connection.
					socket.getOutputStream().write(
							"HTTP/1.1 500 Error\r\nContent-Length: 1\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
					// Waits until the task has finished handling the 500 before the socket is
					// checked.
					task.get(10, TimeUnit.SECONDS);
					// If the task left the response open, readAllBytes would block; the 5 s
					// timeout turns that into a SocketTimeoutException and a failed test instead
					// of a hang.
					socket.setSoTimeout(5000);
					socket.getInputStream().readAllBytes();
				}
			}
		}
	}
}
