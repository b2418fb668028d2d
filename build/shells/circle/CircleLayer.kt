package circle

import android.content.Context
import android.view.View

/** Shell until the circle layer joins the build (README, "not yet joined"). */
class CircleLayer(val context: Context) {
    class ExitController(val context: Context, val exitView: View)
    val circleView = View(context)
    val exitController = ExitController(context, View(context))
    fun setAlpha(alpha: Int) {}
}
