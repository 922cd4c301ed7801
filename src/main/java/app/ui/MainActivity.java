/*
 * Each tile opens its own dialog, and both dialogs share state through epgUrl. The EPG dialog
 * saves the typed URL in epgUrl and starts a stream fetch. The VPN dialog builds its URL from that
 * saved value, so it only has a target after an EPG URL has been accepted. Both tasks report to
 * the single callback field. That callback puts the body into response on the worker thread and
 * later copies it, or a failure text, into the card on the main thread.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.r3alml20.player.maxtvpro.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.fetch.JsonFetchTask;
import app.fetch.StreamFetchTask;
import app.ui.binding.EpgDialogBinding;
import app.ui.binding.PrivateMenuBinding;
import app.ui.binding.VodSeriesCardBinding;
import app.ui.binding.VpnUserPassDialogBinding;
import callback.FetchCallback;
import qt.e0_2;

/*
 * The launcher screen: an EPG and a VPN private-menu card above the VOD/series card. The EPG
 * dialog keeps a URL and streams it; the VPN dialog fetches JSON from that URL with the user name
 * and password as query parameters. What comes back is shown in the card's txtEpisodeName.
 */
public class MainActivity extends Activity {
	/**
	 * Set once in onCreate; the callback writes every fetch result into its txtEpisodeName.
	 */
	private VodSeriesCardBinding card;
	/**
	 * The last URL accepted by the EPG dialog. It is null until then, which makes the VPN dialog
	 * pass a null URL to JsonFetchTask.
	 */
	private String epgUrl;
	/**
	 * Written on the worker thread by onJsonResponse or onStreamResponse and read on the main
	 * thread by onSuccess. A failed fetch leaves the previous value here.
	 */
	private String response;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		// Attaching adds each tile to root in order, so the EPG tile is child 0 and the VPN tile
		// child 1; MainActivityTest clicks them by these positions.
		PrivateMenuBinding epg = PrivateMenuBinding.inflate(getLayoutInflater(), root, true);
		epg.appName.setText(R.string.epg);
		epg.getRoot().setOnClickListener(v -> showEpgDialog());
		PrivateMenuBinding vpn = PrivateMenuBinding.inflate(getLayoutInflater(), root, true);
		vpn.appName.setText(R.string.vpn);
		vpn.getRoot().setOnClickListener(v -> showVpnDialog());
		// This inflate takes a parent and, as BindingTest shows, makes root the binding's root, so
		// the card's views are added to root after the two tiles.
		card = VodSeriesCardBinding.inflate(getLayoutInflater(), root);
		setContentView(root);
	}

	/**
	 * Returns the shown dialog so that the OK handler can dismiss it only after validation passes.
	 */
	private Dialog showDialog(View content, View cancel) {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(content);
		cancel.setOnClickListener(v -> dialog.dismiss());
		dialog.show();
		return dialog;
	}

	/** Puts an error on the field and returns false if it is empty. */
	private boolean filled(EditText field) {
		// Only the length is checked, so a field holding just a space counts as filled.
		if (field.getText().length() == 0) {
			field.setError(getString(R.string.str_error_required));
			return false;
		}
		return true;
	}

	private void showEpgDialog() {
		EpgDialogBinding binding = EpgDialogBinding.inflate(getLayoutInflater());
		Dialog dialog = showDialog(binding.getRoot(), binding.btnCancel);
		binding.btnOk.setOnClickListener(v -> {
			// On an empty field the dialog stays open with the error shown.
			if (filled(binding.etEpgUrl)) {
				epgUrl = binding.etEpgUrl.getText().toString();
				dialog.dismiss();
				new StreamFetchTask(this, StreamFetchTask.MODE_GET, epgUrl, null, callback).execute();
			}
		});
	}

	private void showVpnDialog() {
		VpnUserPassDialogBinding binding = VpnUserPassDialogBinding.inflate(getLayoutInflater());
		Dialog dialog = showDialog(binding.getRoot(), binding.btnCancel);
		binding.btnOk.setOnClickListener(v -> {
			// The && short-circuits: while the user name is empty, the password field gets no
			// error.
			if (filled(binding.etUserName) && filled(binding.etPass)) {
				dialog.dismiss();
				String url = epgUrl == null ? null : Uri.parse(epgUrl).buildUpon()
						.appendQueryParameter("username", binding.etUserName.getText().toString())
						.appendQueryParameter("password", binding.etPass.getText().toString())
						.toString();
				new JsonFetchTask(this, JsonFetchTask.MODE_GET, url, null, callback).execute();
			}
		});
	}

	/*
	 * The callback of both fetch tasks. It is not the activity itself, whose lifecycle onStart()
	 * would clash with FetchCallback.onStart().
	 */
	private final FetchCallback callback = new FetchCallback() {
		// Both fetches are plain GETs with no body and no extra headers.
		@Override
		public e0_2 getRequestBody() {
			return null;
		}

		@Override
		public HashMap<String, String> getHeaders() {
			return null;
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onJsonResponse(String json) {
			response = json;
		}

		@Override
		public void onStreamResponse(InputStream inputStream) throws IOException {
			// Try-with-resources closes the stream after the whole body has been read into memory.
			try (InputStream in = inputStream) {
				response = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		@Override
		public void onSuccess() {
			card.txtEpisodeName.setText(response);
		}

		@Override
		public void onFail(String errorMessage, int errorCode) {
			// For example, a 500 status seen by the JSON task gives the message Internal server
			// error with code 0.
			card.txtEpisodeName.setText(getString(R.string.str_fetch_failed, errorMessage, errorCode));
		}
	};
}
