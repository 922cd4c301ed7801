/*
 * Holds typed references to the image and the label of a card layout whose root is a FrameLayout.
 * The inflate overloads load the layout and pass its root to bind. bind checks both children in
 * order, then either returns the filled binding or throws, naming the first child that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.r3alml20.player.maxtvpro.R;

import k.o0_2;
import k.q0_2;
import q5.c_2;
import q5.d_2;

public final class PrivateMenuBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ImageView appImage;

  @o0_2
  public final TextView appName;

  public PrivateMenuBinding(@o0_2 FrameLayout rootView, @o0_2 ImageView appImage,
      @o0_2 TextView appName) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appName = appName;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static PrivateMenuBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static PrivateMenuBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.cardview_private_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static PrivateMenuBinding bind(@o0_2 View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order app_image, then app_name, so a layout lacking both reports only
    // app_image.
    missingId: {
      id = R.id.app_image;
      ImageView appImage = (ImageView) d_2.a(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) d_2.a(rootView, id);
      if (appName == null) {
        break missingId;
      }

      return new PrivateMenuBinding((FrameLayout) rootView, appImage, appName);
    }
    // Reached only through a break; getResourceName turns the stored integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
