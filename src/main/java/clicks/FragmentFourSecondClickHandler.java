package clicks;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.FragmentFour;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.WalkThroughActivity;

/** The last walkthrough page's next (kind 4): the walkthrough ends. */
public final class FragmentFourSecondClickHandler implements View.OnClickListener {
    public final int kind;
    public final FragmentFour fragment;

    public FragmentFourSecondClickHandler(int kind, FragmentFour fragment) {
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
