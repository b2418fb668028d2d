package actions;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/** Old-PIN page: kind 0 is the key "1"; kind 1 is the (hidden) back icon, which closes the PIN flow. */
public final class ActionListener implements View.OnClickListener {
    public final FragmentOldPin fragment;
    public final int kind;

    public ActionListener(FragmentOldPin fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 closes the host activity, which ends the whole PIN flow, not just
        // this page.
        if (kind == 0) {
            fragment.addDigit("1");
        } else {
            fragment.requireActivity().finish();
        }
    }
}
