package app.results;

import androidx.activity.result.ActivityResultCallback;

import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/** The home screen's permission-request result; the home screen does nothing with it. */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public ResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
    }
}
