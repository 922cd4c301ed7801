/*
 * Checks that each binding's fields are the same objects that findViewById returns under its root.
 * It also checks that bind throws a NullPointerException naming the full resource id once a
 * required view is gone. assertMissing first removes the given view from its parent and then
 * rebinds the root. Inflating with a parent and true attaches the new root to that parent. The
 * card's inflate(inflater, parent) works differently: it uses the parent itself as the root, and
 * it rejects null.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.r3alml20.player.maxtvpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final LayoutInflater inflater = LayoutInflater.from(activity);

	/**
	 * Removing the view changes the shared root for good, so each test calls this last.
	 */
	private static void assertMissing(String name, View view, Runnable bind) {
		((ViewGroup) view.getParent()).removeView(view);
		// bind::run must throw; a bind that quietly returned a binding with a null field would
		// fail this check.
		NullPointerException e = assertThrows(NullPointerException.class, bind::run);
		assertEquals("Missing required view with ID: com.r3alml20.player.maxtvpro:id/" + name,
				e.getMessage());
	}

	@Test
	public void epgDialogBindsItsViews() {
		EpgDialogBinding binding = EpgDialogBinding.inflate(inflater);
		FrameLayout root = binding.getRoot();
		assertSame(root.findViewById(R.id.et_epg_url), binding.etEpgUrl);
		assertSame(root.findViewById(R.id.btn_ok), binding.btnOk);
		assertSame(root.findViewById(R.id.btn_cancel), binding.btnCancel);
		assertSame(root.findViewById(R.id.text_header), binding.textHeader);
		assertMissing("text_header", binding.textHeader, () -> EpgDialogBinding.bind(root));
	}

	@Test
	public void vpnDialogBindsItsViews() {
		FrameLayout parent = new FrameLayout(activity);
		VpnUserPassDialogBinding binding = VpnUserPassDialogBinding.inflate(inflater, parent, true);
		FrameLayout root = binding.getRoot();
		// Attaching places the dialog's own FrameLayout root inside the given parent.
		assertSame(parent, root.getParent());
		assertSame(root.findViewById(R.id.et_user_name), binding.etUserName);
		assertSame(root.findViewById(R.id.et_pass), binding.etPass);
		assertSame(root.findViewById(R.id.header_simple_recording), binding.headerSimpleRecording);
		assertSame(root.findViewById(R.id.txtreq_name), binding.txtReqName);
		assertSame(root.findViewById(R.id.txtreq_name1), binding.txtReqName1);
		assertSame(root.findViewById(R.id.btn_ok), binding.btnOk);
		assertMissing("et_pass", binding.etPass, () -> VpnUserPassDialogBinding.bind(root));
	}

	@Test
	public void privateMenuBindsItsViews() {
		PrivateMenuBinding binding = PrivateMenuBinding.inflate(inflater);
		FrameLayout root = binding.getRoot();
		assertSame(root.findViewById(R.id.app_image), binding.appImage);
		assertSame(root.findViewById(R.id.app_name), binding.appName);
		assertMissing("app_name", binding.appName, () -> PrivateMenuBinding.bind(root));
	}

	@Test
	public void vodSeriesCardBindsItsViewsInTheParent() {
		FrameLayout parent = new FrameLayout(activity);
		// The card has no root view of its own: its views are added straight into parent, so
		// getRoot() is parent and the first child added is browseChannelContainer.
		VodSeriesCardBinding binding = VodSeriesCardBinding.inflate(inflater, parent);
		assertSame(parent, binding.getRoot());
		assertSame(parent.getChildAt(0), binding.browseChannelContainer);
		assertSame(parent.findViewById(R.id.card_view_channel_logo), binding.channelLogo);
		assertSame(parent.findViewById(R.id.card_view_channel_plus), binding.channelPlus);
		assertSame(parent.findViewById(R.id.card_view_channel_plus_bg), binding.channelPlusBg);
		assertSame(parent.findViewById(R.id.card_view_channel_title), binding.channelTitle);
		assertSame(parent.findViewById(R.id.skyCorner), binding.skyCorner);
		assertSame(parent.findViewById(R.id.txtChannelLocation), binding.txtChannelLocation);
		assertSame(parent.findViewById(R.id.txtEpisodeDuration), binding.txtEpisodeDuration);
		assertSame(parent.findViewById(R.id.txtEpisodeName), binding.txtEpisodeName);
		assertSame(parent.findViewById(R.id.txtShowTitle), binding.txtShowTitle);
		// bind is called on parent itself, because that is where the card's views live.
		assertMissing("txtShowTitle", binding.txtShowTitle, () -> VodSeriesCardBinding.bind(parent));
		// Inflating the card without a parent fails, with parent as the message.
		NullPointerException e = assertThrows(NullPointerException.class,
				() -> VodSeriesCardBinding.inflate(inflater, null));
		assertEquals("parent", e.getMessage());
	}
}
