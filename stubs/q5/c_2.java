/* Stand-in for the view binding interface as this app's build renamed it. */
package q5;

import android.view.View;

public interface c_2 {
  View getRoot();
}
