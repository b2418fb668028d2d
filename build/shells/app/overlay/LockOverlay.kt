package app.overlay

/** Shell until the lock overlay joins the build (README, "not yet joined"). */
class LockOverlay {
    fun appendDigit(c: String) {}
}
