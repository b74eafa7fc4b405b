// Stand-in for androidx.databinding:viewbinding, which no registry reachable here serves:
// the two members the committed view-binding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; its root view is the inflated layout. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
