/*
 * Binds a dialog layout for entering a user name and a password: two edit fields, a header, two
 * label text views, and OK and Cancel buttons, all held as typed final fields. The inflate
 * overloads load the layout detached, add it to a parent if asked, then call bind. bind resolves
 * the seven children in a fixed order. It either returns the binding or throws a
 * NullPointerException naming the first id whose lookup gave null.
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

public final class VpnUserPassDialogBinding implements c_2 {
  /**
   * Typed FrameLayout, so bind casts whatever root it receives, and a root of any other type
   * throws ClassCastException.
   */
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final TextView btnCancel;

  @o0_2
  public final TextView btnOk;

  @o0_2
  public final EditText etPass;

  @o0_2
  public final EditText etUserName;

  @o0_2
  public final TextView headerSimpleRecording;

  @o0_2
  public final TextView txtReqName;

  @o0_2
  public final TextView txtReqName1;

  public VpnUserPassDialogBinding(@o0_2 FrameLayout rootView, @o0_2 TextView btnCancel,
      @o0_2 TextView btnOk, @o0_2 EditText etPass, @o0_2 EditText etUserName,
      @o0_2 TextView headerSimpleRecording, @o0_2 TextView txtReqName,
      @o0_2 TextView txtReqName1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etPass = etPass;
    this.etUserName = etUserName;
    this.headerSimpleRecording = headerSimpleRecording;
    this.txtReqName = txtReqName;
    this.txtReqName1 = txtReqName1;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static VpnUserPassDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static VpnUserPassDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params without
    // being attached twice when attachToParent is true.
    View root = inflater.inflate(com.r3alml20.player.maxtvpro.R.layout.dialog_vpn_userpass, parent,
        false);
    // A true attachToParent requires a non-null parent; the single-argument overload always passes
    // false with null, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static VpnUserPassDialogBinding bind(@o0_2 View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null; if et_pass is absent, et_user_name and the later ids are
    // never checked, and the message names et_pass.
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

      id = com.r3alml20.player.maxtvpro.R.id.et_pass;
      EditText etPass = (EditText) d_2.a(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = com.r3alml20.player.maxtvpro.R.id.et_user_name;
      EditText etUserName = (EditText) d_2.a(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = com.r3alml20.player.maxtvpro.R.id.header_simple_recording;
      TextView headerSimpleRecording = (TextView) d_2.a(rootView, id);
      if (headerSimpleRecording == null) {
        break missingId;
      }

      // txtreq_name and txtreq_name1 are separate ids, and each must be present for the binding to
      // be built.
      id = com.r3alml20.player.maxtvpro.R.id.txtreq_name;
      TextView txtReqName = (TextView) d_2.a(rootView, id);
      if (txtReqName == null) {
        break missingId;
      }

      id = com.r3alml20.player.maxtvpro.R.id.txtreq_name1;
      TextView txtReqName1 = (TextView) d_2.a(rootView, id);
      if (txtReqName1 == null) {
        break missingId;
      }

      return new VpnUserPassDialogBinding((FrameLayout) rootView, btnCancel, btnOk, etPass,
          etUserName, headerSimpleRecording, txtReqName, txtReqName1);
    }
    // Only reached through a break, with id still holding the view that failed; the message
    // carries its full package:type/entry name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
