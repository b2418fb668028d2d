package dorrotec.privacyscreen.hidescreen.UI;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.bindings.TlbHomeBinding;
import app.childlock.listeners.MultiClickListener;
import app.databinding.ActivityMainBinding;
import app.lanreria.ClickDispatcher;
import app.lanreria.ContactsOrAdClickListener;
import app.results.ResultHandler;
import app.review.ReviewCompleteHandler;
import app.review.ReviewDismissHandler;
import app.shortcut.MainClickListener;
import app.shortcut.MainInterstitialAd;
import app.shortcut.MainShortcutsSetup;
import app.utils.AdsInitListener;
import app.utils.ViewUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import tornedor.ActionClickListener;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Home screen. It routes to each feature, runs the one-time in-app review prompt and hosts a
 * native ad.
 */
public final class MainActivity extends BaseActivity {

    public static final int NO_FLAG = 0;

    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    public final Lazy bindingLazy;

    public MainActivity() {
        super();
        // Inflates activity_main and looks up each required view. The variable i, or i2 inside the
        // toolbar, tracks the ID being checked, so the exception names the first view that is
        // missing.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View contentView = MainActivity.this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                int i = R.id.arrow1;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.arrow1);
                if (appCompatImageView != null) {
                    i = R.id.arrow2;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.arrow2);
                    if (appCompatImageView2 != null) {
                        i = R.id.arrow3;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.arrow3);
                        if (appCompatImageView3 != null) {
                            i = R.id.arrow4;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.arrow4);
                            if (appCompatImageView4 != null) {
                                i = R.id.btn_childLock;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(contentView, R.id.btn_childLock);
                                if (cardView != null) {
                                    i = R.id.btn_HideContact;
                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(contentView, R.id.btn_HideContact);
                                    if (cardView2 != null) {
                                        i = R.id.btn_hideNotification;
                                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(contentView, R.id.btn_hideNotification);
                                        if (cardView3 != null) {
                                            i = R.id.cl_buttons;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.cl_buttons);
                                            if (constraintLayout != null) {
                                                i = R.id.contact_icon;
                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.contact_icon);
                                                if (appCompatImageView5 != null) {
                                                    i = R.id.frameNative;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.frameNative);
                                                    if (frameLayout != null) {
                                                        i = R.id.loading_text;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(contentView, R.id.loading_text);
                                                        if (textView != null) {
                                                            i = R.id.lock_icon;
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.lock_icon);
                                                            if (appCompatImageView6 != null) {
                                                                i = R.id.notification_icon;
                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.notification_icon);
                                                                if (appCompatImageView7 != null) {
                                                                    i = R.id.screen_guard;
                                                                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(contentView, R.id.screen_guard);
                                                                    if (cardView4 != null) {
                                                                        i = R.id.screen_icon;
                                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.screen_icon);
                                                                        if (appCompatImageView8 != null) {
                                                                            i = R.id.scrollviewMain;
                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(contentView, R.id.scrollviewMain);
                                                                            if (scrollView != null) {
                                                                                i = R.id.showAdTextLyt;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(contentView, R.id.showAdTextLyt);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.tlb_home;
                                                                                    View tlb_home = ViewBindings.findChildViewById(contentView, R.id.tlb_home);
                                                                                    if (tlb_home != null) {
                                                                                        int i2 = R.id.imgv_help;
                                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(tlb_home, R.id.imgv_help);
                                                                                        if (imageView != null) {
                                                                                            i2 = R.id.imgv_setting;
                                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(tlb_home, R.id.imgv_setting);
                                                                                            if (appCompatImageView9 != null) {
                                                                                                // The toolbar root is passed twice, once as the root
                                                                                                // and once as the container.
                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) tlb_home;
                                                                                                i2 = R.id.txt_hidenotification;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(tlb_home, R.id.txt_hidenotification);
                                                                                                if (textView3 != null) {
                                                                                                    TlbHomeBinding tlbHomeBinding = new TlbHomeBinding(constraintLayout2, imageView, appCompatImageView9, constraintLayout2, textView3);
                                                                                                    return new ActivityMainBinding((ConstraintLayout) contentView, cardView, cardView2, cardView3, frameLayout, textView, cardView4, textView2, tlbHomeBinding);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Reached when a view inside the toolbar include is
                                                                                        // missing. It reports the toolbar child's ID, not
                                                                                        // the outer layout's.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(tlb_home.getResources().getResourceName(i2)));
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i)));
            }

            BindingInflater() {
                super(0);
            }
        }
        BindingInflater inflater = new BindingInflater();
        // The binding is built lazily, on the first getBinding call, which happens after onCreate
        // has set up the inflater.
        bindingLazy = LazyKt.lazy(inflater);
        ActivityResultContracts.RequestPermission resultContract = new ActivityResultContracts.RequestPermission();
        // The result launcher is registered in the constructor because activity result
        // registration must happen before the activity is started.
        registerForActivityResult(resultContract, new ResultHandler(this));
    }

    /**
     * Opens a feature screen by code: 1 Settings, 2 Screen Guard, 3 Hide Notifications, 4 Hide
     * Contacts, 5 Child Lock. Any other code returns without navigating. When z is true, the ad
     * label is shown first with empty text.
     */
    public static final void openScreen(MainActivity mainActivity, int i, boolean z) {
        if (z) {
            TextView textView = mainActivity.getBinding().showAdTextLyt;
            textView.setVisibility(View.VISIBLE);
            textView.setText("");
        }
        Intent intent = null;
        Bundle bundle;
        switch (i) {
            case 1: {
                intent = new Intent(mainActivity, Settings.class);
                bundle = new Bundle();
                break;
            }

            case 2: {
                intent = new Intent(mainActivity, DorroTecScreen.class);
                bundle = new Bundle();
                break;
            }

            case 3: {
                intent = new Intent(mainActivity, HideNotificationActivity.class);
                bundle = new Bundle();
                break;
            }

            case 4: {
                intent = new Intent(mainActivity, LanreRiaScreen.class);
                bundle = new Bundle();
                break;
            }

            case 5: {
                intent = new Intent(mainActivity, ChildLockActivity.class);
                bundle = new Bundle();
                break;
            }

            default:
                return;
        }
        // Holds only the unit value and has no effect on navigation.
        Unit unit = Unit.INSTANCE;
        intent.putExtras(bundle);
        mainActivity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Also done in the base onCreate, so portrait is locked twice.
        ViewUtils.lockPortrait(this);

        ActivityMainBinding binding = getBinding();
        setContentView(binding.root);

        // Sets up shortcuts on a coroutine scope created from the given dispatcher, so it does not
        // hold up the rest of onCreate.
        MainShortcutsSetup.setupShortcuts(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), this);

        // The review flow is requested only until RatingShowed is set, which happens on the first
        // back press. After that, no review manager is created.
        if (!getSharedPreferences("Rating", 0).getBoolean("RatingShowed", false)) {
            Context applicationContext = getApplicationContext();
            // Falls back to the activity if there is no application context.
            if (applicationContext == null) {
                applicationContext = this;
            }
            ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
            this.reviewManager = reviewManager;
            // Request the in-app review flow. Without the Play Store the task fails, and
            // reviewInfo stays null.
            // ReviewCompleteHandler receives the result of the request. The back-key handler
            // relies on it having stored reviewInfo.
            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteHandler(this));
        }
        // Runs only on the first launch. It stores black as the default colour in a separate
        // preference file, then clears the flag so this does not run again.
        if (getSharedPreferences("PREFERENCE", 0).getBoolean("firstrun1", true)) {
            SharedPreferences.Editor edit = getSharedPreferences("dorrotec.privacyscreen.hidescreen", 0).edit();
            edit.putInt("color", getResources().getColor(R.color.black, null));
            edit.apply();
            getSharedPreferences("PREFERENCE", 0).edit().putBoolean("firstrun1", false).apply();
        }


        View.OnClickListener tlbHelpClick = new MainClickListener();
        ((ImageView) binding.tlbHome.imgvHelp).setOnClickListener(tlbHelpClick);


        ActionClickListener tlbSettingClick = new ActionClickListener(this, binding, 1);
        ((AppCompatImageView) binding.tlbHome.imgvSetting).setOnClickListener(tlbSettingClick);

        ClickDispatcher clickDispatcher4 = new ClickDispatcher(this, binding, 3);
        binding.dorroTec.setOnClickListener(clickDispatcher4);

        ContactsOrAdClickListener contactsOrAdClickListener3 = new ContactsOrAdClickListener(this, binding, 1);
        binding.btnHideNotification.setOnClickListener(contactsOrAdClickListener3);

        CardView cardView = binding.btnHideContact;
        Intrinsics.checkNotNullExpressionValue(cardView, "btnHideContact");
        // A 1500 ms debounce stops repeated taps from opening the interstitial or the contacts
        // screen more than once.
        ViewUtils.setDebouncedClick(cardView, 1500L, new MainInterstitialAd(this, binding));

        MultiClickListener childLockClickListener5 = new MultiClickListener(this, 3, binding);
        binding.btnChildLock.setOnClickListener(childLockClickListener5);

        // The native ad loads only if the App has created an interstitial manager. Without one,
        // frameNative stays empty.
        InterstitialManager interstitialManager = App.interstitialManager;
        if (interstitialManager != null) {
            FrameLayout frameLayout = getBinding().frameNative;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "frameNative");
            TextView textView = getBinding().loadingText;
            Intrinsics.checkNotNullExpressionValue(textView, "loadingText");

            String string = getString(R.string.ADMOB_APP_UNIT_HOME);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            interstitialManager.loadNativeAd(R.layout.native_ad_10, frameLayout, textView, string);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Mobile Ads is initialized on every resume.
        MobileAds.initialize(this, new AdsInitListener());

        // Hides the ad label and resets its text, undoing the visible state that openScreen may
        // have set before leaving.
        TextView textView = getBinding().showAdTextLyt;
        textView.setVisibility(View.GONE);
        textView.setText(ViewUtils.getStringRes(this, R.string.loading_Ad));
    }

    // Back key: launch the in-app review once, afterwards close the activity
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. All other keys go on to super, so volume and the rest still
        // work.
        if (keyCode == 4) {
            // On the first back press, RatingShowed is set before launching, so the prompt is
            // attempted only once. The press does not close the activity, and later presses call
            // finish.
            if (!getSharedPreferences("Rating", 0).getBoolean("RatingShowed", false)) {
                getSharedPreferences("Rating", 0).edit().putBoolean("RatingShowed", true).apply();
                ReviewManager reviewManager2 = this.reviewManager;
                // A request that failed, or has not finished, leaves nothing to launch.
                ReviewInfo reviewInfo2 = this.reviewInfo;
                if (reviewManager2 != null && reviewInfo2 != null) {
                    reviewManager2.launchReviewFlow(this, reviewInfo2).addOnCompleteListener(new ReviewDismissHandler());
                }
            } else {
                finish();
            }
        }
        return keyCode == 4 || super.onKeyDown(keyCode, event);
    }

    /**
     * The first call inflates the layout and throws NullPointerException if any required view is
     * missing. Later calls return the same binding.
     */
    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) this.bindingLazy.getValue();
    }
}
