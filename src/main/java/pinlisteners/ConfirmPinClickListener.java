package pinlisteners;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;

/** Kind 1 is the PIN pad key "0"; kind 0 is the (hidden) back icon, which closes the PIN flow. */
public final class ConfirmPinClickListener implements View.OnClickListener {
    public final FragmentCnfrmPin fragment;
    public final int kind;

    public ConfirmPinClickListener(FragmentCnfrmPin fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.onDigitEntered("0");
        } else {
            fragment.requireActivity().finish();
        }
    }
}
