package overlay3

import android.content.Intent
import android.view.View

/** Shell until the double layer joins the build (README, "not yet joined"). */
class OpacityOverlay {
    @JvmField
    val offToggleIntent = Intent("offToggle")
    var handleView: View? = null
    var label: View? = null
}
