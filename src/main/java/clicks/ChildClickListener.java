package clicks;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildHelpScreen;

/** Kind 1: the child-lock help's back arrow closes it. */
public final class ChildClickListener implements View.OnClickListener {
    public final int kind;
    public final ChildHelpScreen screen;

    public ChildClickListener(int kind, ChildHelpScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Closes the help and returns to the screen below it.
        screen.finish();
    }
}
