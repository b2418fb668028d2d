package kb

import android.view.View
import beldavex.GuardOverlay
import k7.j_2

/** Kind 5: the guard settings' done button, which closes them as back does. */
class a_2(val kind: Int, val guard: GuardOverlay) : View.OnClickListener {
    override fun onClick(v: View) = j_2(5, guard).onClick(v)
}
