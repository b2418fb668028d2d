package clicks;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.FragmentFour;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.WalkThroughActivity;

/** The last walkthrough page's skip (kind 3): the walkthrough ends. */
public final class FragmentFourFirstClickHandler implements View.OnClickListener {
    public final int kind;
    public final FragmentFour fragment;

    public FragmentFourFirstClickHandler(int kind, FragmentFour fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Needs a WalkThroughActivity host: requireActivity throws when the fragment is detached, and
     * the cast throws for any other host.
     */
    @Override
    public final void onClick(View view) {
        ((WalkThroughActivity) fragment.requireActivity()).finishWalkThrough();
    }
}
