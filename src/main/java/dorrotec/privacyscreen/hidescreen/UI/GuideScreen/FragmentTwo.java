package dorrotec.privacyscreen.hidescreen.UI.GuideScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.childlock.listeners.ChildLockDigitClick;
import app.overlay.NavClickListener;

import dorrotec.privacyscreen.hidescreen.R;

/** The walkthrough's second page. */
public final class FragmentTwo extends Fragment {
    public static final int initialIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.walkthrough_two, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // findViewById returns null for a missing id, and setOnClickListener on it throws.
        view.findViewById(R.id.language).setOnClickListener(new NavClickListener(1, this));
        view.findViewById(R.id.next).setOnClickListener(new ChildLockDigitClick(1, this));
    }
}
