package app.hidenotify;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import app.utils.ViewUtils;

import app.binding.PinPadBinding;

import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/**
 * Shared click listener: case 0 closes the notification menu popup, case 1 is backspace on the
 * new-PIN pad, any other caseId is backspace on the old-PIN pad.
 */
public final class PinFillClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object target;

    public PinFillClickListener(Object owner, int caseId, Object target) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
        case 0: {
            HideNotificationActivity activity = (HideNotificationActivity) this.owner;
            PopupWindow popup = (PopupWindow) this.target;
            activity.getBinding().searchView.setText("");
            // Resets the list to the full selection, as the search box is cleared too.
            activity.updateNotifications(activity.getSelectedNotifications());
            AppCompatImageView menuIcon = activity.getBinding().menuIcon;
            ViewUtils.setGrayTint(menuIcon);
            popup.dismiss();
            return;
        }
        case 1: {
            PinPadBinding binding = (PinPadBinding) this.owner;
            FragmentNewPin fragment = (FragmentNewPin) this.target;
            // Clears the last filled PIN dot and drops the matching digit.
            View pinDot = binding.fourthPinView;
            String currentInput;
            if (Intrinsics.areEqual(pinDot.getTag(), "fill")) {
                // substring throws if currentInput is shorter than the dot tags imply, so input
                // and dot tags must stay in step.
                currentInput = fragment.currentInput.substring(0, 3);
            } else {
                pinDot = binding.thirdPinView;
                if (Intrinsics.areEqual(pinDot.getTag(), "fill")) {
                    currentInput = fragment.currentInput.substring(0, 2);
                } else {
                    pinDot = binding.secondPinView;
                    if (!Intrinsics.areEqual(pinDot.getTag(), "fill")) {
                        pinDot = binding.firstPinView;
                        if (!Intrinsics.areEqual(pinDot.getTag(), "fill")) {
                            // No dot filled means an empty PIN, so backspace does nothing.
                            return;
                        }
                        currentInput = fragment.currentInput.substring(0, 0);
                    } else {
                        currentInput = fragment.currentInput.substring(0, 1);
                    }
                }
            }
            fragment.currentInput = currentInput;
            pinDot.setBackground(fragment.getGrayCircleDrawable());
            pinDot.setTag("");
            return;
        }
        default: {
            PinPadBinding binding = (PinPadBinding) this.owner;
            FragmentOldPin fragment = (FragmentOldPin) this.target;
            // Clears the last filled PIN dot and drops the matching digit.
            View pinDot = binding.fourthPinView;
            String currentInput;
            if (Intrinsics.areEqual(pinDot.getTag(), "fill")) {
                currentInput = fragment.enteredPin.substring(0, 3);
            } else {
                pinDot = binding.thirdPinView;
                if (Intrinsics.areEqual(pinDot.getTag(), "fill")) {
                    currentInput = fragment.enteredPin.substring(0, 2);
                } else {
                    pinDot = binding.secondPinView;
                    if (!Intrinsics.areEqual(pinDot.getTag(), "fill")) {
                        pinDot = binding.firstPinView;
                        if (!Intrinsics.areEqual(pinDot.getTag(), "fill")) {
                            return;
                        }
                        currentInput = fragment.enteredPin.substring(0, 0);
                    } else {
                        currentInput = fragment.enteredPin.substring(0, 1);
                    }
                }
            }
            fragment.enteredPin = currentInput;
            pinDot.setBackground(fragment.getEmptyDot());
            pinDot.setTag("");
            return;
        }
        }
    }
}
