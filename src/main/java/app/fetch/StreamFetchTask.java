/*
 * Sends one HTTP GET or POST to url and hands the raw response InputStream to
 * FetchCallback.onStreamResponse without reading or validating it. As in JsonFetchTask,
 * doInBackground stores the outcome in resultCode, errorCode and errorMessage, and onPostExecute
 * turns those fields into onSuccess or onFail. Here onPostExecute does nothing at all once
 * contextRef no longer yields a Context. No Connection header is added. Of the durations given to
 * the client builder, the first is shorter (5 seconds against 60) and the second longer (3 minutes
 * against 1) than in the JSON task.
 */
package app.fetch;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.purpleplayer.iptv.android.utils.UtilMethods;
import com.r3alml20.player.maxtvpro.R;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import callback.FetchCallback;
import qt.b0_2;
import qt.d0_2;
import qt.e0_2;
import qt.f0_2;
import qt.i0_2;
import qt.i_2;
import qt.l_2;

public class StreamFetchTask extends BaseFetchTask<Object, Object> {

	public static final String LOG_TAG = "MyAsyncClassIS";
	public final static boolean DEBUG = false;

	public final Context context;
	public final String url;
	public final int requestType;
	public final View progressView;
	public final FetchCallback callback;
	public HashMap<String, String> headers;
	public int resultCode;    //  1: success, 0: failed
	/**
	 * With these defaults, a skipped request (null url, requestType -1, or a url without "http")
	 * ends as onFail("N/A", 3).
	 */
	public int errorCode = 3; //  0: error status code, 2: no callback, 3: no response, 4: exception, 5: result empty, specify this with errorMessage

	public String errorMessage = "N/A";
	public e0_2 requestBody;

	public static final int MODE_GET = 11011;
	public static final int MODE_POST = 11111;

	/**
	 * Consulted only in onPostExecute, to decide whether to touch the view and the callback at
	 * all.
	 */
	public WeakReference<Context> contextRef;

	public StreamFetchTask(Context context, int requestType, String url, View progressView, FetchCallback callback) {
		super();
		this.context = context;
		this.requestType = requestType;
		this.url = url;
		this.progressView = progressView;
		this.callback = callback;
		this.contextRef = new WeakReference<Context>(context);
	}

	@Override
	public void onPostExecute(Object result) {

		super.onPostExecute(result);
		// Once the Context has been collected, progressView stays visible and no callback method
		// is called.
		if (contextRef.get() != null) {
			if (progressView != null) {
				progressView.setVisibility(View.GONE);
			}
			if (callback != null) {
				if (resultCode == 1) {
					callback.onSuccess();
				} else if (resultCode == 0) {
					callback.onFail(errorMessage, errorCode);
				} else {
					// Any resultCode other than 0 or 1 gets the unknown-error text before onFail.
					errorMessage = context.getString(R.string.str_error_unknown);
					callback.onFail(errorMessage, errorCode);
				}
			}
		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		if (progressView != null) {
			progressView.setVisibility(View.VISIBLE);
		}
		if (callback != null) {
			callback.onStart();
		}
	}

	@Override
	public Integer doInBackground(Object... params) {
		Integer return_value = -1;
		// The request is built as in JsonFetchTask: only MODE_POST sends the callback body, and
		// header entries with null values are skipped.
		if(this.url != null && requestType != -1) {
			if(url.contains("http")) {
				if(callback != null) {
					requestBody = callback.getRequestBody();
				}
				if(callback != null) {
					headers = callback.getHeaders();
				}
				d0_2.a_2 builder = new d0_2.a_2();
				builder.B(url);
				if(requestType == MODE_POST) {
					builder.r(requestBody);
				} else {
					builder.g();
				}
				if (headers != null) {
					for (String key : headers.keySet()) {
						String value = headers.get(key);
						if (value != null) {
							builder.n(key, value);
						}
					}
				}

				d0_2 request = builder.b();
				List<l_2> specs = new ArrayList<>();
				l_2 cs = l_2.h;
				// Same three-entry spec list as the JSON task: the customised l_2.h spec, then
				// l_2.h, then l_2.j.
				specs.add(new l_2.a_2(cs)
						.n(true)
						.p(i0_2.TLS_1_2, i0_2.TLS_1_1, i0_2.TLS_1_0)
						.e(i_2.Z0, i_2.d1, i_2.k0, i_2.k1,
								i_2.A0, i_2.B0)
						.c());
				specs.addAll(Arrays.asList(cs, l_2.j));

				try {
					f0_2 httpResponse = new b0_2.a_2().Z(new HostnameVerifier() {
						@Override
						public boolean verify(String hostname, SSLSession session) {
							// Host checks are delegated to the default verifier of
							// HttpsURLConnection.
							return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
						}
					}).n(specs).k(5, TimeUnit.SECONDS).j0(3, TimeUnit.MINUTES)
							.R0(3, TimeUnit.MINUTES).f().b(request).execute();
					if (httpResponse.z0() != null && httpResponse.z() != null) {
						int response_code = httpResponse.z0().P();
						UtilMethods.log("response_status",String.valueOf(response_code));
						// Both 200 and 401 hand the stream to the callback and count as success.
						// Other statuses give code 0 and close the response.
						if (response_code == 200 || response_code == 401) {
							if (httpResponse.z() != null) {
								// The response is not closed by this method on this path.
								// onStreamResponse runs before onPostExecute, and resultCode
								// becomes 1 only after it returns, so an exception it throws
								// yields code 4.
								InputStream inputStream = httpResponse.z().a();
								if (callback != null) {
									callback.onStreamResponse(inputStream);
									resultCode = 1;
								} else {
									errorCode = 2;
									resultCode = 0;
									errorMessage = context.getString(R.string.str_error_internal_server_error);
								}
							} else {
								//VALUE 5  => response body is empty
								resultCode = 0;
								errorCode = 5;
								errorMessage = context.getString(R.string.str_error_unknown);
							}
						} else {
							//VALUE 0  => internalServerError
							resultCode = 0;
							errorCode = 0;
							errorMessage = context.getString(R.string.str_error_internal_server_error);
							httpResponse.close();
						}
						// Returning here skips the log below. That log runs only on the code 3
						// path, after an exception, or when no request was made.
						return return_value;
					} else {
						//VALUE 3 => failed
						resultCode = 0;
						errorCode = 3;
						errorMessage = context.getString(R.string.str_error_unknown);
					}
				} catch (Exception e) {
					//VALUE 4 => (failed)
					resultCode = 0;
					// Any exception, including one thrown from onStreamResponse, ends as code 4
					// with the internal-server-error text.
					errorCode = 4;
					e.printStackTrace();
					UtilMethods.log("response_eeeee",String.valueOf(e));
					errorMessage = context.getString(R.string.str_error_internal_server_error);
				}
			}
		}
		Log.e(LOG_TAG, "doInBackground: _____________7" );
		return return_value;
	}
}
