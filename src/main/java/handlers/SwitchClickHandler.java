package handlers;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;

/** PIN pad key: kind 11 is "4" on the new-PIN page, kind 10 "6" on the confirm-PIN page. */
public final class SwitchClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public SwitchClickHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 11) {
            ((FragmentNewPin) fragment).onDigitEntered("4");
        } else {
            ((FragmentCnfrmPin) fragment).onDigitEntered("6");
        }
    }
}
