package overlay3

import android.content.Intent

/** Shell until the double layer joins the build (README, "not yet joined"). */
class OpacityOverlay {
    @JvmField
    val offToggleIntent = Intent("offToggle")
}
