package pinlisteners;

import android.view.KeyEvent;
import android.view.View;

import app.utils.ViewUtils;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.FragmentNewPin;

/** When the PIN was forgotten outside the app, Back closes the app, as it does on the security questions. */
public final class NewPinKeyListener implements View.OnKeyListener {
    public final FragmentNewPin fragment;

    public NewPinKeyListener(FragmentNewPin fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Any key other than Back is passed on; returning false lets the view's normal key
        // handling run.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        // Only the key-up closes the app, so one press of Back closes it once.
        if (event.getAction() == KeyEvent.ACTION_UP) ViewUtils.closeApp(fragment.requireActivity());
        // Back is consumed on both down and up, so the system's own Back handling never runs here.
        return true;
    }
}
