package dorrotec.privacyscreen.hidescreen.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroPageTransformerType;

import java.util.Objects;

import listeners.IntroInterstitialLoadCallback;

import prefs.AppPrefs;

import slides.SlideFragment;

import utils.NetworkUtils;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * Three-slide intro. Done may show an interstitial first; Skip always finishes at once without an
 * ad.
 */
public final class IntroActivity extends AppIntro {

    public s3.a_2 interstitialAd;
    /**
     * Set while the Done interstitial is showing, so the code run when the ad is dismissed can
     * call finishIntro.
     */
    public boolean finishAfterAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addSlide(SlideFragment.newInstance(R.layout.swipe_custom_layout, "one"));
        this.addSlide(SlideFragment.newInstance(R.layout.swipe_custom_layout, "two"));
        this.addSlide(SlideFragment.newInstance(R.layout.swipe_custom_layout, "three"));

        this.setTransformer(AppIntroPageTransformerType.Zoom.INSTANCE);

        j3.e_2.a_2 builder = new j3.e_2.a_2();
        j3.e_2 adRequest = new j3.e_2(builder);

        Objects.requireNonNull(AppPrefs.getInstance());
        s3.a_2.a(IntroActivity.this, getSharedPreferences("remote_config_preferences", 0)
                        .getString("ADMOB_INTERSTITIAL_INTRO_DONE", getResources().getString(R.string.ADMOB_INTERSTITIAL_INTRO_DONE)), adRequest,
                new IntroInterstitialLoadCallback(this));

    }

    /**
     * Records that the intro was shown. MainActivity opens only when launched with the "splash"
     * extra; otherwise the intro just closes and returns to the screen that opened it.
     */
    public final void finishIntro() {
        AppPrefs.getInstance().putBoolean(IntroActivity.this, "is_demo_shown", true);
        if (getIntent() != null && getIntent().hasExtra("splash"))
            startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Set before showing the ad. If no ad is loaded it is reset and the intro finishes at
        // once.
        finishAfterAd = true;
        if (interstitialAd != null) {
            NetworkUtils.beforeShow(interstitialAd);
            interstitialAd.d(this);
        } else {
            finishAfterAd = false;
            finishIntro();
        }
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        finishIntro();
    }
}
