package clicks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.FragmentOne;

/** The first walkthrough page's next (kind 4): on to the second page. */
public final class FragmentOneSecondClickHandler implements View.OnClickListener {
    public final int kind;
    public final FragmentOne fragment;

    public FragmentOneSecondClickHandler(int kind, FragmentOne fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Throws if mySecondFragment can't be reached from the current destination in the
        // navigation graph.
        NavHostFragment.findNavController(fragment).navigate(R.id.mySecondFragment, null);
    }
}
