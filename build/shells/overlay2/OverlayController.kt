package overlay2

import android.content.Intent

/** Shell until the single layer joins the build (README, "not yet joined"). */
class OverlayController {
    @JvmField
    val intent = Intent("offToggle")
}
