package dorrotec.privacyscreen.hidescreen.UI.SetupPassword

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import app.ads.BannerAdLoader
import app.utils.ViewUtils
import listeners.SecurityClickListener
import databinding.ActivitySecurityQuestionsBinding
import actions.ActionClickListener
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity

class SecurityQuestions : BaseActivity() {

    private lateinit var originalBackground: Drawable
    var forgotPassword = false
    var forgotInside = false
    var setupNew = false
    companion object {
        const val DEFAULT_STATE = 0
    }

    val binding by lazy { ActivitySecurityQuestionsBinding.inflate(layoutInflater) }

    fun alertFirst() {
        binding.etFirstAns.setBackgroundResource(R.drawable.red_border)
        // The red border stays for two seconds, and then the saved background replaces it.
        lifecycleScope.launch {
            delay(2000)
            binding.etFirstAns.background = originalBackground
        } // Reset the background
    }

    fun alertSecond() {
        binding.etSecondAns.setBackgroundResource(R.drawable.red_border)
        lifecycleScope.launch{
            delay(2000)
            binding.etSecondAns.background = originalBackground.constantState?.newDrawable() ?: originalBackground
        } // Reset the background
    }

    fun alertThird() {
        binding.etThirdAns.setBackgroundResource(R.drawable.red_border)
        lifecycleScope.launch {
            delay(2000)
            binding.etThirdAns.background = originalBackground.constantState?.newDrawable() ?: originalBackground
        } // Reset the background
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ViewUtils.lockPortrait(this)
        // Dispatchers.Main dispatches this block rather than running it inline, so the content
        // view, flags and listeners are in place only after it has run.
        CoroutineScope(Dispatchers.Main).launch {

            setContentView(binding.root)
            supportActionBar?.hide()

            // The one background captured from the first answer field is what all three alert
            // functions restore, and it must be set before any of them runs or the lateinit access
            // throws.
            originalBackground = binding.etFirstAns.background
            forgotPassword = intent.getBooleanExtra("Forgot", false)
            setupNew = intent.getBooleanExtra("setupNew", false)
            forgotInside = intent.getBooleanExtra("ForgotInside", false)
            // Both forgot flows relabel the done button and answer prompt, while the setupNew flow
            // keeps the layout's own text.
            if (forgotPassword || forgotInside) {
                binding.imgDone.text = resources.getString(R.string.done)
                binding.imgThree.text = "3"
                binding.txtAnswer3Q.text = resources.getString(R.string.answer_these_question)
            }

            binding.imgCancel.setOnClickListener(SecurityClickListener())
            // ActionClickListener receives action 10 and this activity.
            binding.imgDone.setOnClickListener(ActionClickListener(10, this@SecurityQuestions))
        }

    }


    /**
     * The flags are checked in this order and only the first true one picks a screen. finish()
     * runs in every case, so with no flag set the activity just closes.
     */
    fun proceedToNextScreen() {
        if (forgotPassword) {
            val newIntent = Intent(this, SetUpNewPassActivity::class.java)
            val nextBundle = Bundle()
            nextBundle.putBoolean("Forgot", true)
            nextBundle.putBoolean("setupNew", false)
            nextBundle.putBoolean("ForgotInside", false)
            // securityOk tells SetUpNewPassActivity that the questions step has passed.
            nextBundle.putBoolean("securityOk", true)
            newIntent.putExtras(nextBundle)
            startActivity(newIntent)
        } else if (forgotInside) {
            val newIntent = Intent(this, SetUpNewPassActivity::class.java)
            val nextBundle = Bundle()
            nextBundle.putBoolean("Forgot", false)
            nextBundle.putBoolean("setupNew", false)
            nextBundle.putBoolean("ForgotInside", true)
            nextBundle.putBoolean("securityOk", true)
            newIntent.putExtras(nextBundle)
            startActivity(newIntent)
        } else if (setupNew) {
            val newIntent = Intent(this, ChildLockActivity::class.java).apply {
                val nextBundle = Bundle()
                putExtras(nextBundle)
            }
            startActivity(newIntent)
        }

        finish()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and other keys go on to super. Back closes the whole app only in the
        // forgotPassword flow.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (forgotPassword) {
                    ViewUtils.closeApp(this)
                } else {
                    finish()
                }
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // The banner is loaded again on each resume.
        lifecycleScope.launch {
            BannerAdLoader.loadBanner(
                this@SecurityQuestions,
                binding.frameBanner,
                binding.loadingText,
                getString(R.string.ADMOB_BANNER_SECURITY)
            )
        }
    }


}
