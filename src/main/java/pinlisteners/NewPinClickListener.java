package pinlisteners;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;

/** Kind 1 is the PIN pad key "0"; kind 0 is the (hidden) back icon, which closes the PIN flow. */
public final class NewPinClickListener implements View.OnClickListener {
    public final FragmentNewPin fragment;
    public final int kind;

    public NewPinClickListener(FragmentNewPin fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 1 falls to the finish branch, not only kind 0.
        if (kind == 1) {
            // The digit is handed over as a string, the same path as a typed key.
            fragment.onDigitEntered("0");
        } else {
            fragment.requireActivity().finish();
        }
    }
}
