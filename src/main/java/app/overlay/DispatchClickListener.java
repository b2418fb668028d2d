package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.Languages.LanguageSelection;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SecurityQuestions;

/**
 * Five buttons share this listener, chosen by kind. Target is cast to LockOverlay,
 * HideNotificationActivity, LanguageSelection, FragmentCnfrmPin or FragmentOldPin to match, so a
 * wrong pairing fails with a ClassCastException.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LockOverlay lockOverlay = (LockOverlay) this.target;
                Intrinsics.checkNotNullParameter(lockOverlay, "this$0");
                // removeView throws if the view is not attached to the window manager. Catching it
                // keeps a repeated tap from crashing.
                try {
                    lockOverlay.getWindowManager().removeView(lockOverlay.getPinBinding().root);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                Object obj = this.target;
                Boolean bool = HideNotificationActivity.returnedFromSettings;
                Intrinsics.checkNotNullParameter((HideNotificationActivity) obj, "this$0");
                ((HideNotificationActivity) obj).finish();
                return;
            case 2:
                Object obj2 = this.target;
                int i = LanguageSelection.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter((LanguageSelection) obj2, "this$0");
                ((LanguageSelection) obj2).finish();
                return;
            case 3:
                FragmentCnfrmPin fragmentCnfrmPin = (FragmentCnfrmPin) this.target;
                int i2 = FragmentCnfrmPin.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentCnfrmPin, "this$0");
                // Kind 3 is the "3" key on the confirm-PIN screen.
                fragmentCnfrmPin.onDigitEntered("3");
                return;
            default:
                FragmentOldPin fragmentOldPin = (FragmentOldPin) this.target;
                int i3 = FragmentOldPin.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentOldPin, "this$0");
                Context context = fragmentOldPin.requireActivity();
                Intent intent = new Intent(context, SecurityQuestions.class);
                Bundle bundle = new Bundle();
                // forgot takes precedence over forgotInside. With neither set, the bundle stays
                // empty and SecurityQuestions gets none of these flags.
                if (fragmentOldPin.forgot) {
                    bundle.putBoolean("Forgot", true);
                    bundle.putBoolean("setupNew", false);
                    bundle.putBoolean("ForgotInside", false);
                } else if (fragmentOldPin.forgotInside) {
                    bundle.putBoolean("Forgot", false);
                    bundle.putBoolean("setupNew", false);
                    bundle.putBoolean("ForgotInside", true);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
                // Finishing the host activity after the start keeps back navigation from returning
                // to the old-PIN screen.
                fragmentOldPin.requireActivity().finish();
                return;
        }
    }
}
