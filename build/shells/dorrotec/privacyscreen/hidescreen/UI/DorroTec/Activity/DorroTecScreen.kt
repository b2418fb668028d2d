package dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity

import dorrotec.privacyscreen.hidescreen.UI.BaseActivity

/** Shell until the screen guard joins the build (README, "not yet joined"). */
class DorroTecScreen : BaseActivity() {
    @JvmField
    var toggleReady = true

    fun selectLayer(layer: Int) {}
    fun disableAllLayers() {}
}
