package dorrotec.privacyscreen.hidescreen.UI.SetupPassword

import dorrotec.privacyscreen.hidescreen.UI.BaseActivity

/** Shell until the PIN recovery questions join the build (README, "not yet joined"). */
class SecurityQuestions : BaseActivity()
