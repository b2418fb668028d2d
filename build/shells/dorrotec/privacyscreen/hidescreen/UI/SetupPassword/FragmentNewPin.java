package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import androidx.fragment.app.Fragment;

/** Shell until the PIN set-up flow joins the build (README, "not yet joined"). */
public final class FragmentNewPin extends Fragment {
    public static final int DEFAULT_CODE = 0;
    public String enteredPin = "";
    public String currentInput = "";

    public final android.graphics.drawable.Drawable getGrayCircleDrawable() {
        return null;
    }

    public final void onDigitEntered(String digit) {
    }
}
