package listeners;

import android.view.KeyEvent;
import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SecurityQuestions;

/** The security questions' cancel button: leaves the screen the way the back key does. */
public final class SecurityClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ((SecurityQuestions) view.getContext()).onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }
}
