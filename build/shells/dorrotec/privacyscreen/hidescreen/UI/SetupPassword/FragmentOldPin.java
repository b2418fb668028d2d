package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import androidx.fragment.app.Fragment;

/** Shell until the PIN set-up flow joins the build (README, "not yet joined"). */
public final class FragmentOldPin extends Fragment {
    public static final int DEFAULT_CODE = 0;
    public String enteredPin = "";
    public boolean forgot;

    public final android.graphics.drawable.Drawable getEmptyDot() {
        return null;
    }
    public boolean forgotInside;

    public final void addDigit(String digit) {
    }
}
