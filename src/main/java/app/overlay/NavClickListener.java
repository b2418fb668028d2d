package app.overlay;

import android.view.View;

import overlay.BlinkTask;
import overlay.OverlayController;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.FragmentTwo;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.WalkThroughActivity;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

import app.utils.ViewUtils;

/**
 * Shared by several buttons, chosen by kind: kind 0 is digit "8" on the lock overlay, kind 3 is
 * "1" on confirm PIN, kind 4 is "9" on new PIN, and the default is "9" on old PIN.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis;
        long j;
        long j2;
        switch (this.kind) {
            case 0:
                LockOverlay lockOverlay = (LockOverlay) this.target;
                Intrinsics.checkNotNullParameter(lockOverlay, "this$0");
                lockOverlay.appendDigit("8");
                return;
            case 1:
                Object obj = this.target;
                int i2 = FragmentTwo.initialIndex;
                Intrinsics.checkNotNullParameter((FragmentTwo) obj, "this$0");
                ((WalkThroughActivity) ((FragmentTwo) obj).requireActivity()).openLanguageSelection();
                return;
            case 2:
                // A second tap within the delay shows the text, a slower one moves the buttons
                OverlayController overlayController = (OverlayController) this.target;
                Intrinsics.checkNotNullParameter(overlayController, "this$0");
                currentTimeMillis = System.currentTimeMillis();
                // This is the time since the previous tap, because touchDownTime is overwritten at
                // the end of every tap. For example, with hideDelay at 500 ms, taps 300 ms apart
                // take the first branch.
                j2 = currentTimeMillis - overlayController.touchDownTime;
                j = overlayController.hideDelay;
                View view3 = overlayController.brightnessText;
                if (j2 < j) {
                    View view4 = overlayController.opacityButton;
                    Intrinsics.checkNotNull(view4);
                    // The opacity button stays disabled while the brightness text is shown.
                    // BlinkTask is queued to run 3000 ms later.
                    view4.setEnabled(false);
                    Intrinsics.checkNotNull(view3);
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE.
                    if (view3.getVisibility() == 4) {
                        view3.setVisibility(0);
                    }
                    ViewUtils.runDelayed(3000L, new BlinkTask(overlayController));
                } else {
                    Intrinsics.checkNotNull(view3);
                    // Buttons move to the corner only while the brightness text is hidden.
                    if (view3.getVisibility() == 4) {
                        overlayController.stickButtonsToCorner("Opacity");
                    }
                }
                // Updated on both branches so that each tap is measured against the one just
                // before it.
                overlayController.touchDownTime = currentTimeMillis;
                return;
            case 3:
                FragmentCnfrmPin fragmentCnfrmPin = (FragmentCnfrmPin) this.target;
                int i3 = FragmentCnfrmPin.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentCnfrmPin, "this$0");
                fragmentCnfrmPin.onDigitEntered("1");
                return;
            case 4:
                FragmentNewPin fragmentNewPin = (FragmentNewPin) this.target;
                int i4 = FragmentNewPin.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentNewPin, "this$0");
                fragmentNewPin.onDigitEntered("9");
                return;
            default:
                FragmentOldPin fragmentOldPin = (FragmentOldPin) this.target;
                int i5 = FragmentOldPin.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentOldPin, "this$0");
                fragmentOldPin.addDigit("9");
                return;
        }
    }
}
