/* Stand-in for the view binding helper as this app's build renamed it. */
package q5;

import android.view.View;
import android.view.ViewGroup;

public final class d_2 {
  /** Returns the view with this id below rootView, or null when there is none. */
  public static View a(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        View view = group.getChildAt(i).findViewById(id);
        if (view != null) {
          return view;
        }
      }
    }
    return null;
  }
}
