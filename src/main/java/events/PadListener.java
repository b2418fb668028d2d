package events;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/** Old-PIN pad key that enters the digit 5. */
public final class PadListener implements View.OnClickListener {
    public final int kind;
    public final FragmentOldPin fragment;

    public PadListener(int kind, FragmentOldPin fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addDigit("5");
    }
}
