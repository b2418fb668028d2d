package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.overlay.LockOverlay;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/**
 * The app's click actions that the build placed under this name; kind picks the action: 1 enters
 * 2 on the child lock's PIN pad, 2 enters 0 on the lock overlay's, 3 closes the child-lock help, 4 enters 4 when confirming a new PIN,
 * 5 enters 2 in a new PIN, 6 enters 2 in the old PIN.
 */
public final class p implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public p(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each kind casts target to its own type, so a mismatched pair throws ClassCastException.
        // Unknown kinds do nothing.
        switch (kind) {
            case 2:
                ((LockOverlay) target).appendDigit("0");
                break;
            case 1:
                ((ChildLockActivity) target).enterDigit("2");
                break;
            // Closes the activity that hosts the child-lock help fragment.
            case 3:
                ((Fragment) target).requireActivity().finish();
                break;
            case 4:
                ((FragmentCnfrmPin) target).onDigitEntered("4");
                break;
            case 5:
                ((FragmentNewPin) target).onDigitEntered("2");
                break;
            // The old-PIN screen takes digits through addDigit, the other PIN screens through
            // onDigitEntered.
            case 6:
                ((FragmentOldPin) target).addDigit("2");
                break;
            default:
                break;
        }
    }
}
