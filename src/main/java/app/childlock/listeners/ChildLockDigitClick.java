package app.childlock.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.FragmentTwo;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentOldPin;

/**
 * Kind picks the target type: 0 is the activity keypad, 1 is the guide navigation, and anything
 * else is the old-PIN fragment. The target must match its kind.
 */
public final class ChildLockDigitClick implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChildLockDigitClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ChildLockActivity) obj).enterDigit("0");
                return;
            case 1:
                NavHostFragment.findNavController((FragmentTwo) obj).navigate(R.id.myThirdFragment, null);
                return;
            // This default also catches unknown kinds, so they are cast to FragmentOldPin.
            default:
                ((FragmentOldPin) obj).addDigit("0");
                return;
        }
    }
}
