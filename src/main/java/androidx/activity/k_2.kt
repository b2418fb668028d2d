package androidx.activity

import android.view.View

/** Kind 6: shows the cancel target once it has faded in. */
class k_2(val kind: Int, val view: View) : Runnable {
    override fun run() {
        // This is posted for the end of the fade-in, so the view appears only then.
        view.visibility = View.VISIBLE
    }
}
