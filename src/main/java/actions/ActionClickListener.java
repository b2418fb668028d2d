package actions;

import android.view.View;
import android.widget.EditText;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SecurityQuestions;

/**
 * Kind 10, the security questions' done button. In set-up it stores the three answers and the new
 * PIN; when the PIN is forgotten it checks the answers against the stored ones. Each empty or wrong
 * answer is marked, and the screen goes on only when none is.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final SecurityQuestions screen;

    public ActionClickListener(int kind, SecurityQuestions screen) {
        this.kind = kind;
        this.screen = screen;
    }

    /**
     * An answer passes when it is non-empty after trimming and, outside set-up, equals the stored
     * answer ignoring case. In set-up any non-empty answer passes. A failing field gets its alert.
     */
    private boolean check(EditText field, String key, Runnable alert) {
        String answer = field.getText().toString().trim();
        boolean ok = !answer.isEmpty() && (screen.getSetupNew() || answer.equalsIgnoreCase(MyPrefs.getString(screen, key, "")));
        if (!ok) alert.run();
        return ok;
    }

    @Override
    public void onClick(View view) {
        // All three checks run before the early return, so every failing field is marked at once,
        // not just the first.
        boolean first = check(screen.getBinding().etFirstAns, "SECURITY_ANSWER_1", screen::alertFirst);
        boolean second = check(screen.getBinding().etSecondAns, "SECURITY_ANSWER_2", screen::alertSecond);
        boolean third = check(screen.getBinding().etThirdAns, "SECURITY_ANSWER_3", screen::alertThird);
        if (!first || !second || !third) return;
        if (screen.getSetupNew()) {
            // Answers are stored trimmed because check compares trimmed input.
            MyPrefs.putString(screen, "SECURITY_ANSWER_1", screen.getBinding().etFirstAns.getText().toString().trim());
            MyPrefs.putString(screen, "SECURITY_ANSWER_2", screen.getBinding().etSecondAns.getText().toString().trim());
            MyPrefs.putString(screen, "SECURITY_ANSWER_3", screen.getBinding().etThirdAns.getText().toString().trim());
            MyPrefs.putString(screen, "PASSCODE", screen.getIntent().getStringExtra("newPin"));
        }
        screen.proceedToNextScreen();
    }
}
