package app.help;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import app.childlock.listeners.MultiClickListener;
import app.lanreria.ClickDispatcher;
import app.lanreria.ContactsOrAdClickListener;
import app.overlay.LockOverlay;

import dorrotec.privacyscreen.hidescreen.R;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.WalkThroughActivity;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentCnfrmPin;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;

/**
 * Click actions shared by several screens; kind picks the action and the target's type: 0 closes
 * the help pages, 1 enters 5 on the child lock's PIN pad, 2 enters 4 on the lock overlay's, 3
 * skips the walkthrough, 4 opens the hide-contacts filter menu, 6 asks to leave the app out of
 * battery optimisation, 7 enters 7 when confirming a new PIN, 8 enters 5 in a new PIN.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind must match target's type, or the cast throws ClassCastException on click. Kind 5
        // and unknown kinds do nothing.
        switch (kind) {
            case 0:
                ((Fragment) target).requireActivity().finish();
                break;
            case 2:
                ((LockOverlay) target).appendDigit("4");
                break;
            case 1:
                ((ChildLockActivity) target).enterDigit("5");
                break;
            case 3:
                ((WalkThroughActivity) ((Fragment) target).requireActivity()).finishWalkThrough();
                break;
            case 4: {
                LanreRiaScreen screen = (LanreRiaScreen) target;
                // The menu is inflated with no parent because popup content has none.
                View menu = LayoutInflater.from(screen).inflate(R.layout.popup_app_filter, null);
                // The last argument makes the popup focusable, so it takes key input and Back
                // dismisses it.
                PopupWindow popup = new PopupWindow(menu, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                menu.findViewById(R.id.filterAll).setOnClickListener(new MultiClickListener(screen, 1, popup));
                menu.findViewById(R.id.filterSelected).setOnClickListener(new ClickDispatcher(screen, popup, 0));
                menu.findViewById(R.id.filterUnselected).setOnClickListener(new ContactsOrAdClickListener(screen, popup, 0));
                // The popup is anchored below the tapped view.
                popup.showAsDropDown(view);
                break;
            }
            case 6: {
                dorrotec.privacyscreen.hidescreen.UI.Settings settings = (dorrotec.privacyscreen.hidescreen.UI.Settings) target;
                // This asks about this one package by name. It needs the
                // REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission and may have no handler on some
                // devices.
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + settings.getPackageName()));
                try {
                    settings.startActivity(intent);
                } catch (Exception e) {
                    settings.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                }
                break;
            }
            case 7:
                ((FragmentCnfrmPin) target).onDigitEntered("7");
                break;
            case 8:
                ((FragmentNewPin) target).onDigitEntered("5");
                break;
            default:
                break;
        }
    }
}
