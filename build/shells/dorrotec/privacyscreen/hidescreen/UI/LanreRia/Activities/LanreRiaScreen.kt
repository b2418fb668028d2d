package dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities

import dorrotec.privacyscreen.hidescreen.UI.BaseActivity

/** Shell until the hide-contacts screen joins the build (README, "not yet joined"). */
class LanreRiaScreen : BaseActivity()
