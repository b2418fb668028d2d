package dorrotec.privacyscreen.hidescreen.UI.GuideScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.childlock.listeners.ChildLockMultiClick;
import app.childlock.listeners.ScreenClickListener;

import dorrotec.privacyscreen.hidescreen.R;

/** The walkthrough's third page. */
public final class FragmentThree extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.walkthrough_three, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // findViewById returns null for a missing id, and setOnClickListener on it throws.
        view.findViewById(R.id.skip).setOnClickListener(new ScreenClickListener(4, this));
        view.findViewById(R.id.next).setOnClickListener(new ChildLockMultiClick(2, this));
    }
}
