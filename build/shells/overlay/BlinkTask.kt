package overlay

/** Shell until the row layer joins the build (README, "not yet joined"). */
class BlinkTask(val controller: OverlayController) : () -> Unit {
    override fun invoke() {}
}
