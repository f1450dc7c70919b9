// Stand-in for androidx.fragment.app.Fragment: a framework Fragment (hosted by the framework FragmentManager).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class Fragment extends android.app.Fragment {
    /** The host activity; throws when the fragment is not attached. */
    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** The host context; throws when the fragment is not attached. */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
