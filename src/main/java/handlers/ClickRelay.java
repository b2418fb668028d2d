package handlers;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/** Old-PIN pad key that enters the digit 3. */
public final class ClickRelay implements View.OnClickListener {
    public final int kind;
    public final FragmentOldPin fragment;

    public ClickRelay(int kind, FragmentOldPin fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addDigit("3");
    }
}
