package handlers;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/** Old-PIN pad key that enters the digit 4. */
public final class ClickForwarder implements View.OnClickListener {
    public final int kind;
    public final FragmentOldPin fragment;

    public ClickForwarder(int kind, FragmentOldPin fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addDigit("4");
    }
}
