/*
 * Wraps a dialog layout that has a header, a URL text field and OK and Cancel buttons, so callers
 * reach each child through a typed final field. Both inflate overloads load the layout and pass
 * its root to bind. bind resolves the four children, then builds the instance. bind can also be
 * called directly on a root that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fof.android.vlcplayer.R;

import k.o0_2;
import k.q0_2;
import q5.c_2;
import q5.d_2;

public final class EpgDialogBinding implements c_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final TextView btnCancel;

  @o0_2
  public final TextView btnOk;

  @o0_2
  public final EditText etEpgUrl;

  @o0_2
  public final TextView textHeader;

  public EpgDialogBinding(@o0_2 FrameLayout rootView, @o0_2 TextView btnCancel,
      @o0_2 TextView btnOk, @o0_2 EditText etEpgUrl, @o0_2 TextView textHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etEpgUrl = etEpgUrl;
    this.textHeader = textHeader;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static EpgDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static EpgDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching is left to the next
    // step, and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.r3alml20.player.maxtvpro.R.layout.dialog_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static EpgDialogBinding bind(@o0_2 View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // came back null.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) d_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) d_2.a(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.r3alml20.player.maxtvpro.R.id.et_epg_url;
      EditText etEpgUrl = (EditText) d_2.a(rootView, id);
      if (etEpgUrl == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = (TextView) d_2.a(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // Casting the root means a root that is not a FrameLayout throws ClassCastException here.
      return new EpgDialogBinding((FrameLayout) rootView, btnCancel, btnOk, etEpgUrl, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
