package ec;

import android.widget.TextView;

/** Shell until the child lock screen joins the build (README, "not yet joined"). */
public final class ActivityChildLockBinding {
    public TextView adContainer;
}
