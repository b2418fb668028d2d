package dorrotec.privacyscreen.hidescreen.UI.AppHelp;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ab.r_2;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.AppHelpBinding;

import clicks.AppClickListener;

import app.help.AppHelpFiveFragment;
import app.help.AppHelpFourFragment;
import app.help.AppHelpOneFragment;
import app.help.AppHelpThreeFragment;
import app.help.AppHelpTwoFragment;


import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

import app.utils.ViewUtils;

import coroutines2.b0;
import coroutines2.c0_2;
import coroutines2.o0_2;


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

    public final class HelpPagerAdapter extends androidx.fragment.app.o0_2 {
        public HelpPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int c() {
            // Page count. updateDots builds exactly five dots and the page-change listener treats
            // position 4 as the last page, so all three must change together.
            return 5;
        }

        @Override
        public final Fragment j(int position) {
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
            Object ignored = d0.a_2.a;
            drawnDot.setImageDrawable(d0.a_2.c_2.b(appHelpScreen, R.drawable.white_circle));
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
        bb.c_2 dispatcher = o0_2.a;
        @ea.e(c = "dorrotec.privacyscreen.hidescreen.UI.AppHelp.AppHelpScreen$onCreate$1", f = "AppHelpScreen.kt", l = {}, m = "invokeSuspend")
        final class PagerSetup extends ea.h_2 implements Function2 {
            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((PagerSetup) (Object) n((b0) scope, (ca.d_2) continuation)).r(Unit.INSTANCE);
            }

            @Override
            public final Object r(Object result) {
                da.a_2 coroutineSuspended = da.a_2.COROUTINE_SUSPENDED;
                ab.c_2.u(result);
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
                    public final void b() {
                    }

                    @Override
                    public final void a() {
                    }

                    @Override
                    public final void c(int position) {
                        AppCompatImageView goButton;
                        Resources resources;
                        int drawableId;
                        // Position 4 is the last of the five pages. There the go button shows the
                        // done image; every other page shows the go image.
                        if (position == 4) {
                            int firstPage = AppHelpScreen.startPage;
                            goButton = AppHelpScreen.this.getBinding().goBtn;
                            resources = AppHelpScreen.this.getResources();
                            ThreadLocal<TypedValue> typedValues = f0.f_2.a;
                            drawableId = R.drawable.help_go_done;
                        } else {
                            int firstPage = AppHelpScreen.startPage;
                            goButton = AppHelpScreen.this.getBinding().goBtn;
                            resources = AppHelpScreen.this.getResources();
                            ThreadLocal<TypedValue> typedValues = f0.f_2.a;
                            drawableId = R.drawable.help_go_btn;
                        }
                        goButton.setImageDrawable(f0.f_2.a_2.a(resources, drawableId, null));
                        // Dots are redrawn after the button so the highlight follows the newly
                        // selected page.
                        AppHelpScreen.updateDots(AppHelpScreen.this, position);
                    }
                });
                return Unit.INSTANCE;
            }

            public PagerSetup(ca.d_2<? super PagerSetup> completion) {
                super(2, (ca.d_2) completion);
            }

            @Override
            public final ca.d_2<Unit> n(Object value, ca.d_2<?> completion) {
                return (ca.d_2<Unit>) (ca.d_2) new PagerSetup((ca.d_2) completion);
            }
        }
        // The coroutine body has no suspension points, so once started it completes the whole
        // setup in one pass.
        ab.j_2.p(c0_2.a(r_2.a), null, new PagerSetup(null), 3);
    }
}
