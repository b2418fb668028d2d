package dorrotec.privacyscreen.hidescreen.UI.AppHelp;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding.AppHelpBinding;

import clicks.AppClickListener;

import app.help.AppHelpFiveFragment;
import app.help.AppHelpFourFragment;
import app.help.AppHelpOneFragment;
import app.help.AppHelpThreeFragment;
import app.help.AppHelpTwoFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

import app.utils.ViewUtils;

public final class AppHelpScreen extends BaseActivity {

    /**
     * First page shown and highlighted. It must stay within 0..4, because updateDots indexes a
     * five-element array with it.
     */
    public static final int startPage = 0;
    /**
     * Inflation is deferred until getBinding is first called. onCreate triggers it through
     * setContentView, so the views exist before the pager setup runs.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingInflater());

    // Lazily inflates the layout and binds its required views
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View inflate = AppHelpScreen.this.getLayoutInflater().inflate(R.layout.activity_app_help_screen, null, false);
            // missingId is advanced before each lookup, so the exception names the first view that
            // was not found. The chain stops at that view.
            int missingId = R.id.go_btn;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.go_btn);
            if (appCompatImageView != null) {
                missingId = R.id.layoutDots;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDots);
                if (linearLayout != null) {
                    missingId = R.id.showAdTextLyt;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.showAdTextLyt);
                    if (textView != null) {
                        missingId = R.id.viewpager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.viewpager);
                        if (viewPager != null) {
                            return new AppHelpBinding((ConstraintLayout) inflate, appCompatImageView, linearLayout, textView, viewPager);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the id into its
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }

    public final class HelpPagerAdapter extends FragmentPagerAdapter {
        public HelpPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            // Page count. updateDots builds exactly five dots and the page-change listener treats
            // position 4 as the last page, so all three must change together.
            return 5;
        }

        @Override
        public final Fragment getItem(int position) {
            // Positions 0-4 map to fragments One to Five in order, and any other position falls
            // back to One. A new fragment instance is returned on every call.
            return position != 0 ? position != 1 ? position != 2 ? position != 3 ? position != 4 ? new AppHelpOneFragment() : new AppHelpFiveFragment() : new AppHelpFourFragment() : new AppHelpThreeFragment() : new AppHelpTwoFragment() : new AppHelpOneFragment();
        }
    }

    public final AppHelpBinding getBinding() {
        return (AppHelpBinding) this.binding$delegate.getValue();
    }

    /**
     * Rebuilds every dot on each call instead of retinting the old ones; removeAllViews keeps the
     * row at five. A position outside 0..4 throws ArrayIndexOutOfBoundsException at the
     * selected-dot lookup.
     */
    public static final void updateDots(AppHelpScreen appHelpScreen, int position) {
        ImageView[] dots = new ImageView[5];
        appHelpScreen.getBinding().layoutDots.removeAllViews();
        for (int index = 0; index < 5; index++) {
            dots[index] = new ImageView(appHelpScreen);
            // The size is read as pixels and truncated to int. Weight 1 spreads the five dots
            // evenly over the row.
            LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams((int) appHelpScreen.getResources().getDimension(R.dimen._8sdp), (int) appHelpScreen.getResources().getDimension(R.dimen._8sdp), 1.0f);
            // The left margin of 10 is in raw pixels, not scaled by density.
            marginLayoutParams.setMargins(10, 0, 0, 0);
            ImageView sizedDot = dots[index];
            Intrinsics.checkNotNull(sizedDot);
            sizedDot.setLayoutParams(marginLayoutParams);
            ImageView drawnDot = dots[index];
            Intrinsics.checkNotNull(drawnDot);
            drawnDot.setImageDrawable(ContextCompat.getDrawable(appHelpScreen, R.drawable.white_circle));
            ImageView tintedDot = dots[index];
            Intrinsics.checkNotNull(tintedDot);
            // All dots start gray; the selected one is retinted after the loop.
            ViewUtils.setTint(tintedDot, R.color.very_light_gray);
            appHelpScreen.getBinding().layoutDots.addView(dots[index]);
        }
        ImageView selectedDot = dots[position];
        Intrinsics.checkNotNull(selectedDot);
        ViewUtils.setTint(selectedDot, R.color.app_color);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Orientation is locked before the content view is set.
        ViewUtils.lockPortrait(this);
        setContentView(getBinding().root);
        @DebugMetadata(c = "dorrotec.privacyscreen.hidescreen.UI.AppHelp.AppHelpScreen$onCreate$1", f = "AppHelpScreen.kt", l = {}, m = "invokeSuspend")
        final class PagerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((PagerSetup) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                AppHelpScreen screen = AppHelpScreen.this;
                FragmentManager fragmentManager = screen.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                screen.getBinding().viewpager.setAdapter(new HelpPagerAdapter(fragmentManager));
                // Keeps one page on each side of the current page alive.
                screen.getBinding().viewpager.setOffscreenPageLimit(1);
                // The listener fires only on later page changes, so the starting dot is
                // highlighted here.
                AppHelpScreen.updateDots(screen, AppHelpScreen.startPage);
                screen.getBinding().goBtn.setOnClickListener(new AppClickListener(1, screen));
                // setOnPageChangeListener replaces any listener set earlier rather than adding
                // another.
                screen.getBinding().viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public final void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public final void onPageSelected(int position) {
                        AppCompatImageView goButton;
                        Resources resources;
                        int drawableId;
                        // Position 4 is the last of the five pages. There the go button shows the
                        // done image; every other page shows the go image.
                        if (position == 4) {
                            int firstPage = AppHelpScreen.startPage;
                            goButton = AppHelpScreen.this.getBinding().goBtn;
                            resources = AppHelpScreen.this.getResources();
                            drawableId = R.drawable.help_go_done;
                        } else {
                            int firstPage = AppHelpScreen.startPage;
                            goButton = AppHelpScreen.this.getBinding().goBtn;
                            resources = AppHelpScreen.this.getResources();
                            drawableId = R.drawable.help_go_btn;
                        }
                        goButton.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null));
                        // Dots are redrawn after the button so the highlight follows the newly
                        // selected page.
                        AppHelpScreen.updateDots(AppHelpScreen.this, position);
                    }
                });
                return Unit.INSTANCE;
            }

            public PagerSetup(Continuation<? super PagerSetup> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new PagerSetup((Continuation) completion);
            }
        }
        // The coroutine body has no suspension points, so once started it completes the whole
        // setup in one pass.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerSetup(null));
    }
}
