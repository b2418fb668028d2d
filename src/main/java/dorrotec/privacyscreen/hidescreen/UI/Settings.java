package dorrotec.privacyscreen.hidescreen.UI;

import app.shortcut.PredictiveBackCallback;
import app.shortcut.PrivacyPolicyAction;
import app.shortcut.RateUsAction;
import app.shortcut.SettingsAppHelpAd;
import app.shortcut.SettingsHideOverlayAd;
import app.shortcut.SettingsLanguageAd;
import actions.ShareAppAction;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import databinding.ActivitySettingsBinding;

import app.help.ViewClickHandler;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import listeners.ClickDispatcher;
import listeners.ClickRouter;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.UI.AppHelp.AppHelpScreen;
import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen;
import dorrotec.privacyscreen.hidescreen.UI.Languages.LanguageSelection;

import toolbar.ToolbarBinding;

import app.utils.ViewUtils;

/**
 * Settings screen. Its view binding is built lazily on first use, so the layout is inflated only
 * when a member first reads `getBinding()`.
 */
public final class Settings extends BaseActivity {
    public static final int $stable=0;
    /**
     * Holds the factory below. The binding is created on the first `getValue()` call rather than
     * during construction, when the activity cannot yet inflate layouts.
     */
    public final Lazy binding;

    public Settings() {
        final class BindingFactory extends Lambda implements Function0 {
            BindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated with no parent and without attaching. The returned view becomes the
                // binding root and must be a `ConstraintLayout`, or the cast below fails.
                View view = Settings.this.getLayoutInflater()
                        .inflate(dorrotec.privacyscreen.hidescreen.R.layout.activity_settings, null, false);
                // Tracks the ID currently being looked up. When the block is left early, it names
                // the view that was missing in the exception message.
                int id;
                // Every required child must exist; the first missing one is reported below
                lookup:
                {
                    id = dorrotec.privacyscreen.hidescreen.R.id.allow_autostart;
                    TextView allowAutostart = (TextView) ViewBindings.findChildViewById(view, id);
                    if (allowAutostart == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.allow_battery;
                    TextView allowBattery = (TextView) ViewBindings.findChildViewById(view, id);
                    if (allowBattery == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.arrow;
                    // This view is only checked for presence, not kept. The layout must still
                    // contain it, or inflation fails.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.frameNative;
                    FrameLayout frameNative = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameNative == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.help;
                    CardView help = (CardView) ViewBindings.findChildViewById(view, id);
                    if (help == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.help_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.hide_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.hide_screen;
                    CardView hideScreen = (CardView) ViewBindings.findChildViewById(view, id);
                    if (hideScreen == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.lang_arrow;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.lang_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.language;
                    CardView language = (CardView) ViewBindings.findChildViewById(view, id);
                    if (language == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.loading_text;
                    TextView loadingText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (loadingText == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.pp_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.privacy;
                    CardView privacy = (CardView) ViewBindings.findChildViewById(view, id);
                    if (privacy == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.rate_app;
                    CardView rateApp = (CardView) ViewBindings.findChildViewById(view, id);
                    if (rateApp == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.rate_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.rootAutoStart;
                    CardView rootAutoStart = (CardView) ViewBindings.findChildViewById(view, id);
                    if (rootAutoStart == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.rootBatteryOptimization;
                    if ((CardView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.scroll;
                    if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.share_app;
                    CardView shareApp = (CardView) ViewBindings.findChildViewById(view, id);
                    if (shareApp == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.share_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.showAdTextLyt;
                    TextView showAdTextLyt = (TextView) ViewBindings.findChildViewById(view, id);
                    if (showAdTextLyt == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.tlb_settings;
                    View toolbarView = ViewBindings.findChildViewById(view, id);
                    if (toolbarView == null) break lookup;
                    // The toolbar is an included layout, so it gets its own nested binding instead
                    // of a plain view reference.
                    ToolbarBinding tlbSettings = ToolbarBinding.bind(toolbarView);
                    id = dorrotec.privacyscreen.hidescreen.R.id.tx_auto;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.tx_Battery;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.tx_BatteryDesc;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    id = dorrotec.privacyscreen.hidescreen.R.id.txt_autoDesc;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break lookup;
                    return new ActivitySettingsBinding((ConstraintLayout) view, allowAutostart, allowBattery,
                            frameNative, help, hideScreen, language, loadingText, privacy, rateApp,
                            rootAutoStart, shareApp, showAdTextLyt, tlbSettings);
                }
                // Reached only through a `break lookup`, so `id` is always the first missing view,
                // for example `allow_autostart` if that child is absent.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        binding = LazyKt.lazy(new BindingFactory());
    }

    /**
     * Opens the screen numbered `screen`: 1 is language selection, 2 is hide-on-apps, 3 is app
     * help. Any other value returns without starting anything. The loading label may already have
     * been shown by then.
     */
    public static final void openScreen(Settings settings,int screen,boolean showLoading) {
        Intent intent;
        Bundle bundle;
        // The label's text is cleared here. `onResume` hides the label again and restores the
        // localized loading text when the user comes back.
        if(showLoading){
            TextView textView=settings.getBinding().showAdTextLyt;
            textView.setVisibility(View.VISIBLE);
            textView.setText("");
        }
        if(screen==1){
            intent=new Intent(settings,LanguageSelection.class);
            bundle=new Bundle();
        }else if(screen==2){
            intent=new Intent(settings,HideOnAppsScreen.class);
            bundle=new Bundle();
        }else if(screen==3){
            intent=new Intent(settings,AppHelpScreen.class);
            bundle=new Bundle();
        }else{
            return;
        }
        // An empty extras bundle is attached, so the started screen receives a non-null but empty
        // extras set.
        Intent startActivity=intent;
        startActivity.putExtras(bundle);
        settings.startActivity(startActivity);
    }

    /**
     * All view setup runs in a coroutine on the main dispatcher, so it completes after `onCreate`
     * returns, not inside it.
     */
    @Override
    public final void onCreate(
            Bundle bundle) {
        super.onCreate(bundle);
        ViewUtils.setupWindow(this);
        @DebugMetadata(c="dorrotec.privacyscreen.hidescreen.UI.Settings$onCreate$1",f="Settings.kt",l={},m="invokeSuspend")
        final class SetupContent extends SuspendLambda implements Function2<Object, Object, Object> {
            SetupContent(Continuation<? super SetupContent> continuation) {
                super(2,(Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj,Object obj2) {
                return ((SetupContent) (Continuation) create((CoroutineScope) obj,(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows the failure if the coroutine was resumed with an exception, before any
                // view work.
                ResultKt.throwOnFailure(obj);
                Settings settings = Settings.this;
                // This is the first `getBinding()` call in this path, so it triggers inflation.
                // The content view must be set before listeners are attached to the same views.
                settings.setContentView(settings.getBinding().root);
                ActivitySettingsBinding binding = settings.getBinding();
                // `Locale.ROOT` keeps the lowercase conversion independent of the device language,
                // so the match cannot break under locales with special casing rules.
                String str = Build.MANUFACTURER;
                String string =
                        str.toLowerCase(Locale.ROOT);
                // The autostart entry is only offered on Xiaomi devices
                if("xiaomi".equals(string)){
                    // On other manufacturers this row keeps whatever visibility the layout
                    // declares.
                    binding.rootAutoStart.setVisibility(View.VISIBLE);
                }
                ((AppCompatImageView) binding.tlbSettings.backArrow).setOnClickListener(new ClickDispatcher(9,settings));
                ((TextView) binding.tlbSettings.titleText).setText(settings.getResources().getString(dorrotec.privacyscreen.hidescreen.R.string.setting));
                // The numeric argument chooses which action the shared handler runs for this
                // activity. The two different handler types here both use 6.
                binding.allowBattery.setOnClickListener(new ViewClickHandler
                        (6,settings));
                binding.allowAutostart.setOnClickListener(new ClickRouter
                        (6,settings));
                CardView cardView=binding.language;
                ViewUtils.setOnSafeClick(cardView,new SettingsLanguageAd(settings,binding));
                CardView cardView2=binding.hideScreen;
                ViewUtils.setOnSafeClick(cardView2,new SettingsHideOverlayAd(settings,binding));
                CardView cardView3=binding.help;
                // Help uses an explicit 2000 ms interval between accepted clicks, while the other
                // rows use the default safe-click helper.
                ViewUtils.setOnSafeClickWithInterval(cardView3,2000L,new SettingsAppHelpAd(settings,binding));
                CardView cardView4=binding.shareApp;
                ViewUtils.setOnSafeClick(cardView4,new ShareAppAction(settings));
                CardView cardView5=binding.rateApp;
                ViewUtils.setOnSafeClick(cardView5,new RateUsAction(settings));
                CardView cardView6=binding.privacy;
                ViewUtils.setOnSafeClick(cardView6,new PrivacyPolicyAction(settings));
                ConstraintLayout constraintLayout=settings.getBinding().root;
                // Example: on a 1080-pixel-wide display the value passed is 1080 / 20 = 54 pixels,
                // one twentieth of the physical screen width.
                PredictiveBackCallback predictiveBackCallback=new PredictiveBackCallback(constraintLayout,Resources.getSystem().getDisplayMetrics().widthPixels/20);
                OnBackPressedDispatcher onBackPressedDispatcher=settings.getOnBackPressedDispatcher();
                // This is registered with the dispatcher, while `onKeyDown` also handles the
                // hardware back key directly.
                onBackPressedDispatcher.addCallback(predictiveBackCallback);
                InterstitialManager interstitialManager=App.interstitialManager;
                // The native ad is only requested when the shared manager exists. Otherwise the ad
                // frame and loading text stay as laid out.
                if(interstitialManager!=null){
                    FrameLayout frameLayout=settings.getBinding().frameNative;
                    TextView textView=settings.getBinding().loadingText;
                    String string2=settings.getString(dorrotec.privacyscreen.hidescreen.R.string.ADMOB_NATIVE_SETTING);
                    interstitialManager.loadNativeAd(dorrotec.privacyscreen.hidescreen.R.layout.native_ad_1,frameLayout,textView,string2);
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj,Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new
                SetupContent((Continuation) continuation);
            }
        }
        // A new scope is created on each `onCreate`. It is not tied to the activity lifecycle, so
        // the setup block runs even if the activity is recreated.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher),EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,new SetupContent(null));
    }

    /**
     * The first call inflates the layout and throws `NullPointerException` if a required child
     * view is missing. Later calls return the same binding.
     */
    public final ActivitySettingsBinding getBinding() {
        return (ActivitySettingsBinding) binding.getValue();
    }

    @Override
    public final boolean onKeyDown(int i,KeyEvent keyEvent) {
        // Back closes the screen and is consumed; other keys go on to super
        if(i==KeyEvent.KEYCODE_BACK){
            finish();
        }
        return i==KeyEvent.KEYCODE_BACK||super.onKeyDown(i,keyEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This resets the label that `openScreen` may have shown, so returning from a child screen
        // does not leave it visible.
        getBinding().showAdTextLyt.setVisibility(View.GONE);
        getBinding().showAdTextLyt.setText(ViewUtils.getStringRes(this,dorrotec.privacyscreen.hidescreen.R.string.loading_Ad));
    }
}
