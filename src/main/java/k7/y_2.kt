package k7

import android.view.View
import android.view.WindowManager
import beldavex.GuardOverlay

/** Kind 8: the guard settings' hide button folds the guard into its bubble. */
class y_2(val kind: Int, val guard: GuardOverlay) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = guard.guardBinding
        guard.fullScreenParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        guard.fullScreenParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        try {
            guard.overlayWindowManager.updateViewLayout(binding.root, guard.fullScreenParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.collapsedView.visibility = View.VISIBLE
        binding.expandedView.visibility = View.GONE
        binding.layoutGuard.visibility = View.GONE
        guard.floatingBinding.imgDrop.visibility = View.GONE
        guard.floatingBinding.imgLoading.visibility = View.GONE
        guard.mainHandler.removeCallbacks(guard.runnable)
    }
}
