package app.internal;

import android.os.Bundle;

public final class ActivityStateSaver implements androidx.savedstate.a_2.b_2 {
    public final ComponentActivity2 activity;

    public ActivityStateSaver(ComponentActivity2 componentActivity) {
        activity = componentActivity;
    }

    /**
     * Saves nothing: the returned bundle is always empty.
     */
    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // fails fast when the activity has no delegate
        activity.getDelegate().getClass();
        return bundle;
    }
}
