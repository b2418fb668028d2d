package app.shortcut;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * Discards the view and only reads MainActivity.state into an unused local, so it never changes
 * anything.
 */
public final class MainClickListener implements View.OnClickListener {

    // The click has no effect beyond reading MainActivity's static state.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainActivity.NO_FLAG;
    }
}
