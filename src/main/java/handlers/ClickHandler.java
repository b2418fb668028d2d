package handlers;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;

/** PIN pad key: kind 8 is "3" on the new-PIN page, kind 7 "5" on the confirm-PIN page. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public ClickHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            ((FragmentNewPin) fragment).onDigitEntered("3");
        } else {
            ((FragmentCnfrmPin) fragment).onDigitEntered("5");
        }
    }
}
