/*
 * Sends one HTTP GET or POST to url, checks that the response text parses as JSON, and passes that
 * text to the FetchCallback. onPreExecute shows progressView and calls onStart. doInBackground
 * reads the request body and headers from the callback, builds and executes the request, and
 * records the outcome in resultCode, errorCode and errorMessage rather than in its return value.
 * onPostExecute hides progressView and reads those fields to call onSuccess or onFail.
 */
package app.fetch;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.purpleplayer.iptv.android.utils.UtilMethods;
import com.r3alml20.player.maxtvpro.R;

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

/*
 * Fetching json data with given url.
 * if completed, send json data to callback method.
 * and if failed, send error message to callback method.
 */
public class JsonFetchTask extends BaseFetchTask<Object, Object> {

	public static final String LOG_TAG = "MyAsyncClass";
	public final static boolean DEBUG = false;

	public final Context   context;
	public final String    url;
	public final int       requestType;
	public final View      progressView;
	public final FetchCallback callback;
	public HashMap<String, String>      headers;
	public int             resultCode;    //  1: success, 0: failed
	/**
	 * errorCode starts at 3 and resultCode at 0. So when doInBackground skips the request (null
	 * url, requestType -1, or a url without "http"), onPostExecute calls onFail with the empty
	 * errorMessage and code 3.
	 */
	public int             errorCode = 3; //  0: error status code, 2: invalid response or no callback, 3: no response, 4: exception, 5: result empty, specify this with errorMessage

	public String          errorMessage = "";
	/**
	 * When true, text that Gson rejects is still handed to onJsonResponse. It is read inside
	 * doInBackground, so set it before the task runs.
	 */
	public boolean allowInvalidJson = false;
	public e0_2 requestBody;

	public static final int MODE_GET        = 11011;
	public static final int MODE_POST       = 11111;

	/**
	 * The parse target is Object, so any JSON value type is accepted. Only JsonSyntaxException
	 * turns into false; any other exception thrown by fromJson is not caught here.
	 */
	public static boolean isJsonValid(String jsonString) {
		try {
			Gson gson = new Gson();
			gson.fromJson(jsonString, Object.class);
			return true;
		} catch (JsonSyntaxException ex) {
			Log.e(LOG_TAG, "isJSONValid: " + ex.getMessage());
			return false;
		}
	}


	public JsonFetchTask(Context context, int requestType, String url, View progressView, FetchCallback callback) {
		super();
		this.context      = context;
		this.requestType  = requestType;
		this.url          = url;
		this.progressView = progressView;
		this.callback     = callback;
	}

	@Override
	public Object doInBackground(Object... params) {
		// Stays -1 on every path; the real outcome travels through the fields that onPostExecute
		// reads.
		Integer return_value = -1;
		if(this.url != null && requestType != -1) {
			if(url.contains("http")) {
				// With no callback, the request is still sent with a null body and null headers,
				// and the run ends as errorCode 2.
				if(callback != null) {
					requestBody = callback.getRequestBody();
				}
				if(callback != null) {
					headers = callback.getHeaders();
				}
				d0_2.a_2 builder = new d0_2.a_2();
				builder.B(url);
				// Only MODE_POST takes the body branch. MODE_GET and any other value except -1
				// take the else branch.
				if(requestType == MODE_POST) {
					builder.r(requestBody);
				} else {
					builder.g();
				}
				if (headers != null) {
					for (String key : headers.keySet()) {
						String value = headers.get(key);
						// Null header values are skipped, so an entry such as "X" mapped to null
						// adds nothing to the request.
						if (value != null) {
							builder.n(key, value);
						}
					}
				}
				// Added after the callback's headers on every request from this task.
				builder.n("Connection", "keep-alive");

				d0_2 request = builder.b();
				// The list handed to the client holds three entries in order: a spec built from
				// l_2.h with TLS_1_2, TLS_1_1, TLS_1_0 and six i_2 constants, then l_2.h itself,
				// then l_2.j.
				List<l_2> specs = new ArrayList<>();
				l_2 cs = l_2.h;
				specs.add(new l_2.a_2(cs)
						.n(true)
						.p(i0_2.TLS_1_2, i0_2.TLS_1_1, i0_2.TLS_1_0)
						.e(i_2.Z0, i_2.d1, i_2.k0, i_2.k1,
								i_2.A0, i_2.B0)
						.c());
				specs.addAll(Arrays.asList(cs, l_2.j));

				try {
					hu.a_2 logging = new hu.a_2();
					logging.g(hu.a_2.a_3.NONE);
					f0_2 httpResponse = new b0_2.a_2().Z(new HostnameVerifier() {
						@Override
						   public boolean verify(String hostname, SSLSession session) {
							   // Each host check is delegated to the platform default verifier of
							   // HttpsURLConnection.
							   return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
							}
					})
							.n(specs)
							.k(60, TimeUnit.SECONDS)
							.j0(1, TimeUnit.MINUTES)
							.R0(3, TimeUnit.MINUTES)
							.c(logging)
							.f()
							.b(request)
							.execute();

					// If either response accessor returns null, the outcome is code 3 with the
					// unknown-error text.
					if (httpResponse.z0() != null && httpResponse.z() != null) {
						int response_code = httpResponse.z0().P();

						UtilMethods.log("response_status",String.valueOf(response_code));
						// A 401 is treated like 200: its text is checked, passed to the callback,
						// and reported as success. Any other status, for example 404 or 500, gives
						// code 0.
						if (response_code == 200 || response_code==401) {
							String json_string = httpResponse.z().P();
							Log.e(LOG_TAG, "doInBackground: json_string"+json_string );
							// An empty string is rejected with code 5 before any JSON check is
							// made.
							if (!json_string.equalsIgnoreCase("")) {
								UtilMethods.log("response_res",json_string);
								// Validity is checked before the callback, so invalid text and a
								// missing callback both end as code 2 with the same message.
								if (!JsonFetchTask.isJsonValid(json_string) && !allowInvalidJson) {
									//VALUE 2 => (Json data is not parsed properly. response string is invalid.)
									errorCode = 2;
									resultCode = 0;
									Log.e(LOG_TAG, "doInBackground: error code:" + errorCode);
									errorMessage = context.getString(R.string.str_error_internal_server_error);
								} else {
									if(callback != null) {
										// Runs inside doInBackground, before onPostExecute calls
										// onSuccess. resultCode becomes 1 only after
										// onJsonResponse returns, so an exception it throws lands
										// in the catch as code 4.
										callback.onJsonResponse(json_string);
										resultCode = 1;
									} else {
										errorCode = 2;
										resultCode = 0;
										Log.e(LOG_TAG, "doInBackground: error code:" + errorCode);
										errorMessage = context.getString(R.string.str_error_internal_server_error);
									}
								}
							} else {
								//VALUE 5  => json is empty
								resultCode = 0;
								errorCode = 5;
								errorMessage = context.getString(R.string.str_error_unknown);
							}
						} else {
							//VALUE 0  => internalServerError
							resultCode = 0;
							errorCode = 0;
							Log.e(LOG_TAG, "doInBackground: error code:" + errorCode);
							errorMessage = context.getString(R.string.str_error_internal_server_error);
							// The response is closed only on this non-200/401 branch of the
							// method.
							httpResponse.close();
						}
					} else {
						//VALUE 3 => failed
						resultCode = 0;
						errorCode = 3;
						errorMessage = context.getString(R.string.str_error_unknown);
					}
				} catch (Exception e) {
					// Any exception from building the client, executing the call, reading the text
					// or running the callback ends here as code 4.
					Log.e(LOG_TAG, "doInBackground: catch:"+e.getMessage());
					//VALUE 4 => (failed)
					resultCode = 0;
					errorCode = 4;
					e.printStackTrace();
					UtilMethods.log("response_eeeee",String.valueOf(e));
					Log.e(LOG_TAG, "doInBackground: error code:" + errorCode);
					errorMessage = context.getString(R.string.str_error_internal_server_error);
				}

			}
		}

		return return_value;
	}

	@Override
	public void onPostExecute(Object result) {
		super.onPostExecute(result);
		if(progressView != null) {
			progressView.setVisibility(View.GONE);
		}
		if(callback != null) {
			// resultCode 1 calls onSuccess and 0 passes the stored message and code to onFail. Any
			// other value first replaces the message with the unknown-error text.
			if (resultCode == 1) {
				callback.onSuccess();
			} else if (resultCode == 0) {
				callback.onFail(errorMessage, errorCode);
			} else {
				errorMessage = context.getString(R.string.str_error_unknown);
				callback.onFail(errorMessage,errorCode);
			}
		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		if(progressView != null) {
			progressView.setVisibility(View.VISIBLE);
		}
		if(callback != null) {
			callback.onStart();
		}
	}

	public void setAllowInvalidJson(boolean allowInvalidJson) {
		this.allowInvalidJson = allowInvalidJson;
	}
}
