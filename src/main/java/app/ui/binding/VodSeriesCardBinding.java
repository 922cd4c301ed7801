/*
 * Gives typed access to the child views of a series card: a container, a logo, a plus icon and its
 * background, a title, a rounded-corner wrapper and four text fields. Unlike the dialog bindings,
 * the layout is inflated straight into a parent supplied by the caller, and that parent becomes
 * the binding's root. getRoot therefore returns a plain View and not a node of the layout itself.
 * bind checks the ids in a fixed order and stops at the first one that comes back null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.libsdk.utils.SkyRoundCornerLayout;
import com.purpleplayer.iptv.android.views.l19BtnTextView;
import com.r3alml20.player.maxtvpro.R;

import k.o0_2;
import q5.c_2;
import q5.d_2;

public final class VodSeriesCardBinding implements c_2 {
  /**
   * Typed View because it holds whatever view bind received; through inflate, that is the caller's
   * parent.
   */
  @o0_2
  public final View rootView;

  @o0_2
  public final ConstraintLayout browseChannelContainer;

  @o0_2
  public final ImageView channelLogo;

  @o0_2
  public final ImageView channelPlus;

  @o0_2
  public final ImageView channelPlusBg;

  @o0_2
  public final l19BtnTextView channelTitle;

  @o0_2
  public final SkyRoundCornerLayout skyCorner;

  @o0_2
  public final AppCompatTextView txtChannelLocation;

  @o0_2
  public final AppCompatTextView txtEpisodeDuration;

  @o0_2
  public final AppCompatTextView txtEpisodeName;

  @o0_2
  public final AppCompatTextView txtShowTitle;

  public VodSeriesCardBinding(@o0_2 View rootView,
      @o0_2 ConstraintLayout browseChannelContainer,
      @o0_2 ImageView channelLogo, @o0_2 ImageView channelPlus,
      @o0_2 ImageView channelPlusBg, @o0_2 l19BtnTextView channelTitle,
      @o0_2 SkyRoundCornerLayout skyCorner,
      @o0_2 AppCompatTextView txtChannelLocation,
      @o0_2 AppCompatTextView txtEpisodeDuration,
      @o0_2 AppCompatTextView txtEpisodeName, @o0_2 AppCompatTextView txtShowTitle) {
    this.rootView = rootView;
    this.browseChannelContainer = browseChannelContainer;
    this.channelLogo = channelLogo;
    this.channelPlus = channelPlus;
    this.channelPlusBg = channelPlusBg;
    this.channelTitle = channelTitle;
    this.skyCorner = skyCorner;
    this.txtChannelLocation = txtChannelLocation;
    this.txtEpisodeDuration = txtEpisodeDuration;
    this.txtEpisodeName = txtEpisodeName;
    this.txtShowTitle = txtShowTitle;
  }

  @Override
  @o0_2
  public View getRoot() {
    return rootView;
  }

  @o0_2
  public static VodSeriesCardBinding inflate(@o0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent) {
    // A parent is required because the layout's views are added to it and it is then searched; a
    // null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so no separate addView
    // is needed; the returned view is dropped because the lookups run on parent.
    inflater.inflate(R.layout.card_view_browse_vod_series, parent);
    // Binding parent rather than the inflated view is what makes getRoot return parent.
    return bind(parent);
  }

  @o0_2
  public static VodSeriesCardBinding bind(@o0_2 View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // The ten lookups run in field order; if both skyCorner and txtShowTitle are absent, the break
    // happens with id equal to R.id.skyCorner, so only that view is named.
    missingId: {
      id = R.id.card_view_browse_channel_container;
      ConstraintLayout browseChannelContainer = (ConstraintLayout) d_2.a(rootView, id);
      if (browseChannelContainer == null) {
        break missingId;
      }

      id = R.id.card_view_channel_logo;
      ImageView channelLogo = (ImageView) d_2.a(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.card_view_channel_plus;
      ImageView channelPlus = (ImageView) d_2.a(rootView, id);
      if (channelPlus == null) {
        break missingId;
      }

      id = R.id.card_view_channel_plus_bg;
      ImageView channelPlusBg = (ImageView) d_2.a(rootView, id);
      if (channelPlusBg == null) {
        break missingId;
      }

      id = R.id.card_view_channel_title;
      l19BtnTextView channelTitle = (l19BtnTextView) d_2.a(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.skyCorner;
      SkyRoundCornerLayout skyCorner = (SkyRoundCornerLayout) d_2.a(rootView, id);
      if (skyCorner == null) {
        break missingId;
      }

      id = R.id.txtChannelLocation;
      AppCompatTextView txtChannelLocation = (AppCompatTextView) d_2.a(rootView, id);
      if (txtChannelLocation == null) {
        break missingId;
      }

      id = R.id.txtEpisodeDuration;
      AppCompatTextView txtEpisodeDuration = (AppCompatTextView) d_2.a(rootView, id);
      if (txtEpisodeDuration == null) {
        break missingId;
      }

      id = R.id.txtEpisodeName;
      AppCompatTextView txtEpisodeName = (AppCompatTextView) d_2.a(rootView, id);
      if (txtEpisodeName == null) {
        break missingId;
      }

      id = R.id.txtShowTitle;
      AppCompatTextView txtShowTitle = (AppCompatTextView) d_2.a(rootView, id);
      if (txtShowTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root here, unlike
      // the FrameLayout-rooted bindings.
      return new VodSeriesCardBinding(rootView, browseChannelContainer, channelLogo, channelPlus,
          channelPlusBg, channelTitle, skyCorner, txtChannelLocation, txtEpisodeDuration,
          txtEpisodeName, txtShowTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
