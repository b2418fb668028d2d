package handlers;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/** Old-PIN pad key that enters the digit 6. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final FragmentOldPin fragment;

    public ClickDispatcher(int kind, FragmentOldPin fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addDigit("6");
    }
}
