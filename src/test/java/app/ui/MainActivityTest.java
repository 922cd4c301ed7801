/*
 * Drives MainActivity from end to end. It checks the empty-URL error, fetches the EPG URL from a
 * MockWebServer into the card, then runs the VPN dialog and checks the path of each request. The
 * responses are queued in order, so the EPG request gets #EXTM3U and the VPN request gets the
 * JSON. This also shows that the VPN request reuses the EPG path with the credentials added as
 * query parameters.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.r3alml20.player.maxtvpro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Waits up to ten seconds for the fetch task, idling the main looper, until the card shows text. */
	private static String awaitCard(TextView card, String before) {
		// Polls instead of blocking, because the task's onPostExecute only runs when this thread
		// idles the main looper; Thread.yield lets the worker thread progress.
		long end = SystemClock.uptimeMillis() + 10_000;
		while (card.getText().toString().equals(before) && SystemClock.uptimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}
		return card.getText().toString();
	}

	@Test
	public void epgThenVpnFetchIntoTheCard() throws Exception {
		MockWebServer server = new MockWebServer();
		server.enqueue(new MockResponse().setBody("#EXTM3U"));
		server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The first child of the content view is the LinearLayout built in onCreate; its children
		// 0 and 1 are the EPG and VPN tiles.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		TextView card = activity.findViewById(R.id.txtEpisodeName);

		root.getChildAt(0).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText url = dialog.findViewById(R.id.et_epg_url);
		dialog.findViewById(R.id.btn_ok).performClick();
		assertEquals("Required", url.getError().toString());
		assertTrue(dialog.isShowing());
		url.setText(server.url("/epg").toString());
		dialog.findViewById(R.id.btn_ok).performClick();
		assertFalse(dialog.isShowing());
		// The card starts empty, so any text at all means the EPG fetch has finished.
		assertEquals("#EXTM3U", awaitCard(card, ""));

		root.getChildAt(1).performClick();
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_user_name)).setText("me");
		((EditText) dialog.findViewById(R.id.et_pass)).setText("secret");
		dialog.findViewById(R.id.btn_ok).performClick();
		// #EXTM3U is passed as the text to wait past, because the card already shows the EPG
		// result.
		assertEquals("{\"ok\":true}", awaitCard(card, "#EXTM3U"));
		assertEquals("/epg", server.takeRequest().getPath());
		assertEquals("/epg?username=me&password=secret", server.takeRequest().getPath());
		server.shutdown();
	}
}
