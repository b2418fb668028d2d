package actions;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;

/** PIN pad key: kind 5 is "1" on the new-PIN page, kind 4 "2" on the confirm-PIN page. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public ClickAction(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any kind but 5 casts fragment to FragmentCnfrmPin, so the kind must match the fragment
        // passed.
        if (kind == 5) {
            ((FragmentNewPin) fragment).onDigitEntered("1");
        } else {
            ((FragmentCnfrmPin) fragment).onDigitEntered("2");
        }
    }
}
