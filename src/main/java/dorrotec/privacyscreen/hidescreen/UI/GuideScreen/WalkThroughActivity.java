package dorrotec.privacyscreen.hidescreen.UI.GuideScreen;

import android.content.Intent;
import android.os.Bundle;

import app.utils.Prefs;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;
import dorrotec.privacyscreen.hidescreen.UI.Languages.LanguageSelection;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * First-run walkthrough: four pages in the navigation graph walkthrough_graph. Shown by the
 * splash screen until is_demo_shown is set.
 */
public final class WalkThroughActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkthrough);
    }

    /** Skip, or next on the last page: the walkthrough is not shown again, and home opens. */
    public final void finishWalkThrough() {
        // The flag is stored before leaving, so the walkthrough is not shown again even if home
        // fails to start.
        Prefs.getInstance().putBoolean(this, "is_demo_shown", true);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps back from returning to the walkthrough.
        finish();
    }

    public final void openLanguageSelection() {
        // Not finished here, so back from the language screen returns to the walkthrough.
        startActivity(new Intent(this, LanguageSelection.class));
    }
}
