package dorrotec.privacyscreen.hidescreen.UI;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ads.AdResumeCallback;

import com.airbnb.lottie.LottieAnimationView;

import databinding.ActivitySplashBinding;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.AppResumeAdManager;
import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.WalkThroughActivity;

import app.utils.Prefs;
import app.utils.ViewUtils;

/**
 * Launch screen. It gates startup on the installer source and network state, then routes either to
 * the walkthrough or to the main screen, possibly showing a resume ad first.
 */
public final class SplashActivity extends BaseActivity implements AdResumeCallback {
    public static final int $stable=0;
    public final Lazy binding;

    public SplashActivity() {
        final class BindingFactory extends Lambda implements Function0 {
            BindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View view = SplashActivity.this.getLayoutInflater()
                        .inflate(dorrotec.privacyscreen.hidescreen.R.layout.activity_splash, null, false);
                int id = dorrotec.privacyscreen.hidescreen.R.id.animationView;
                // Both child views are only checked for presence. The binding keeps just the root.
                if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                    id = dorrotec.privacyscreen.hidescreen.R.id.imageView;
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        return new ActivitySplashBinding((ConstraintLayout) view);
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        binding = LazyKt.lazy(new BindingFactory());
    }

    /**
     * Called when the resume ad is dismissed. `true` continues to the next screen, while `false`
     * runs the whole install and network check again, which can schedule another delayed step.
     */
    @Override
    public final void onAdDismissed(boolean z) {
        Log.e("TAG","onAdClosed: "+z);
        if(z){
            openNextScreen();
        }else{
            checkInstallAndProceed();
        }
    }

    /**
     * The walkthrough is shown until `is_demo_shown` is true in `remote_config_preferences`. A
     * missing key counts as false. The splash screen always finishes so it leaves the back stack.
     */
    public final void openNextScreen() {
        // The return value is ignored; the preferences are read directly below.
        Prefs.getInstance();
        if(!getSharedPreferences("remote_config_preferences",0).getBoolean("is_demo_shown",false)){
            Intent intent=new Intent(this,WalkThroughActivity.class);
            intent.putExtras(new Bundle());
            startActivity(intent);
        }else{
            Intent intent=new Intent(this,MainActivity.class);
            intent.putExtras(new Bundle());
            startActivity(intent);
        }
        finish();
    }

    public final void checkInstallAndProceed() {
        // The accepted installer package names. A null installer, as with a sideloaded install, is
        // rejected as well.
        String[] strArr={"com.android.vending","com.google.android.feedback"};
        ArrayList arrayList=new ArrayList<>(Arrays.asList(strArr));
        ArrayList arrayList2=new ArrayList<>(arrayList);
        String installerPackageName=getPackageManager().getInstallerPackageName(getPackageName());
        // Only installs coming from Google Play may continue
        if(installerPackageName==null||!arrayList2.contains(installerPackageName)){
            String string=getResources().getString(dorrotec.privacyscreen.hidescreen.R.string.apk_not_install_googleplay);
            ViewUtils.showToast(this,string);
            finish();
            return;
        }
        // Without a network connection, the ad path is skipped and the app moves on at once, with
        // no delay.
        if(!ViewUtils.isNetworkAvailable(this)){
            openNextScreen();
            return;
        }
        Prefs.getInstance();
        Function0<Unit> function0;
        long delay;
        // On first run, before the walkthrough has been shown, the app waits 2000 ms and opens the
        // walkthrough without trying an ad. Later runs wait 4000 ms and then try the resume ad.
        if(!getSharedPreferences("remote_config_preferences",0).getBoolean("is_demo_shown",false)){
            final class OpenNextScreenAction extends Lambda implements Function0 {
                OpenNextScreenAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    SplashActivity.this.openNextScreen();
                    return Unit.INSTANCE;
                }
            }
            function0=new OpenNextScreenAction();
            delay=2000L;
        }else{
            final class ShowResumeAdAction extends Lambda implements Function0 {
                ShowResumeAdAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    AppResumeAdManager appResumeAdManager=App.resumeAdManager;
                    boolean available=appResumeAdManager.isAdAvailable();
                    SplashActivity splashActivity=SplashActivity.this;
                    if(available){
                        Log.e("TAG","MyResumeAdCheck::SplashActivity IS_AVAILABLE");
                        AppResumeAdManager appResumeAdManager2=App.resumeAdManager;
                        // These flags are set before `showAdIfAvailable` so the manager already
                        // has this activity as its dismiss listener when the ad closes. That
                        // listener is `onAdClosed`.
                        appResumeAdManager2.resumeEnabled=true;
                        AppResumeAdManager appResumeAdManager3=App.resumeAdManager;
                        appResumeAdManager3.dismissListener=splashActivity;
                        AppResumeAdManager appResumeAdManager4=App.resumeAdManager;
                        appResumeAdManager4.skipNextShow=true;
                        AppResumeAdManager appResumeAdManager5=App.resumeAdManager;
                        appResumeAdManager5.showAdIfAvailable();
                    }else{
                        Log.e("TAG","MyResumeAdCheck::SplashActivity IS_NOT_AVAILABLE");
                        // When no ad is ready, the app continues directly, so startup never
                        // depends on an ad being loaded.
                        splashActivity.openNextScreen();
                    }
                    return Unit.INSTANCE;
                }
            }
            function0=new ShowResumeAdAction();
            delay=4000L;
        }
        // A splash destroyed during the delay (back, or recreated) opens nothing.
        Function0<Unit> step=function0;
        ViewUtils.runDelayed(delay,()->isDestroyed()?Unit.INSTANCE:step.invoke());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtils.setupWindow(this);
        // This is the first access to the binding, so the layout is inflated here, before the
        // checks that may finish the activity.
        setContentView(((ActivitySplashBinding) binding.getValue()).root);
        checkInstallAndProceed();
    }
}
