package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.ChildHelpBinding;

import clicks.ChildClickListener;

import app.help2.HelpFiveFragment;
import app.help2.HelpFourFragment;
import app.help2.HelpOneFragment;
import app.help2.HelpThreeFragment;
import app.help2.HelpTwoFragment;


import app.childlock.listeners.ScreenClickListener;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

import app.utils.ViewUtils;

import coroutines2.b0;
import coroutines2.c0_2;
import coroutines2.o0_2;


public final class ChildHelpScreen extends BaseActivity {
    /**
     * Read from the "FromService" extra during setup. It stays false until the setup coroutine has
     * run, so an earlier back press only finishes this screen.
     */
    public boolean fromService;

    /**
     * First page shown and highlighted. It must stay within 0..4, because updateDots indexes a
     * five-element array with it.
     */
    public static final int startPage = 0;

    /**
     * Inflation is deferred until getBinding is first called, which here happens inside the setup
     * coroutine.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingInflater());

    // Lazily inflates the layout and binds its required views
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View inflate = ChildHelpScreen.this.getLayoutInflater().inflate(R.layout.activity_child_help_screen, null, false);
            // missingId is advanced before each lookup, so the exception names the first view that
            // was not found. The toolbar is checked but not passed to the binding.
            int missingId = R.id.back;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (appCompatImageView != null) {
                missingId = R.id.go_btn;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.go_btn);
                if (appCompatImageView2 != null) {
                    missingId = R.id.layoutDots;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDots);
                    if (linearLayout != null) {
                        missingId = R.id.showAdTextLyt;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.showAdTextLyt);
                        if (textView != null) {
                            missingId = R.id.toolbar;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                            if (relativeLayout != null) {
                                missingId = R.id.viewpager;
                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.viewpager);
                                if (viewPager != null) {
                                    return new ChildHelpBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, linearLayout, textView, viewPager);
                                }
                            }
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
            // Page count. updateDots builds exactly five dots and the listener treats position 4
            // as the last page, so all three must change together.
            return 5;
        }

        @Override
        public final Fragment j(int position) {
            // Positions 0-4 map to fragments One to Five in order, and any other position falls
            // back to One. A new instance is returned per call.
            return position != 0 ? position != 1 ? position != 2 ? position != 3 ? position != 4 ? new HelpOneFragment() : new HelpFiveFragment() : new HelpFourFragment() : new HelpThreeFragment() : new HelpTwoFragment() : new HelpOneFragment();
        }
    }

    public final ChildHelpBinding getBinding() {
        return (ChildHelpBinding) this.binding$delegate.getValue();
    }

    /**
     * Rebuilds every dot on each call; removeAllViews keeps the row at five. A position outside
     * 0..4 throws ArrayIndexOutOfBoundsException at the selected-dot lookup.
     */
    public static final void updateDots(ChildHelpScreen childHelpScreen, int position) {
        ImageView[] dots = new ImageView[5];
        childHelpScreen.getBinding().layoutDots.removeAllViews();
        for (int index = 0; index < 5; index++) {
            dots[index] = new ImageView(childHelpScreen);
            // The size is read as pixels and truncated to int. Weight 1 spreads the dots evenly
            // over the row.
            LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams((int) childHelpScreen.getResources().getDimension(R.dimen._8sdp), (int) childHelpScreen.getResources().getDimension(R.dimen._8sdp), 1.0f);
            // The left margin of 10 is in raw pixels, not scaled by density.
            marginLayoutParams.setMargins(10, 0, 0, 0);
            ImageView sizedDot = dots[index];
            Intrinsics.checkNotNull(sizedDot);
            sizedDot.setLayoutParams(marginLayoutParams);
            ImageView drawnDot = dots[index];
            Intrinsics.checkNotNull(drawnDot);
            Object ignored = d0.a_2.a;
            drawnDot.setImageDrawable(d0.a_2.c_2.b(childHelpScreen, R.drawable.white_circle));
            ImageView tintedDot = dots[index];
            Intrinsics.checkNotNull(tintedDot);
            // All dots start gray; the selected one is retinted after the loop.
            ViewUtils.setTint(tintedDot, R.color.very_light_gray);
            childHelpScreen.getBinding().layoutDots.addView(dots[index]);
        }
        ImageView selectedDot = dots[position];
        Intrinsics.checkNotNull(selectedDot);
        ViewUtils.setTint(selectedDot, R.color.app_color);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtils.lockPortrait(this);
        bb.c_2 dispatcher = o0_2.a;
        @ea.e(c = "dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildHelpScreen$onCreate$1", f = "ChildHelpScreen.kt", l = {}, m = "invokeSuspend")
        final class PagerSetup extends ea.h_2 implements Function2 {
            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((PagerSetup) (Object) n((b0) scope, (ca.d_2) continuation)).r(Unit.INSTANCE);
            }

            @Override
            public final Object r(Object result) {
                da.a_2 coroutineSuspended = da.a_2.COROUTINE_SUSPENDED;
                ab.c_2.u(result);
                int firstPage = ChildHelpScreen.startPage;
                ChildHelpScreen childHelpScreen = ChildHelpScreen.this;
                // The content view is set inside the coroutine, so the layout appears only once
                // the coroutine runs, not directly in onCreate.
                childHelpScreen.setContentView(childHelpScreen.getBinding().root);
                // When the extra is absent, the default is false.
                ChildHelpScreen.this.fromService = ChildHelpScreen.this.getIntent().getBooleanExtra("FromService", false);
                ChildHelpScreen helpScreen = ChildHelpScreen.this;
                FragmentManager fragmentManager = helpScreen.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                helpScreen.getBinding().viewpager.setAdapter(new HelpPagerAdapter(fragmentManager));
                // Keeps one page on each side of the current page alive.
                ChildHelpScreen.this.getBinding().viewpager.setOffscreenPageLimit(1);
                ChildHelpScreen.this.getBinding().back.setOnClickListener(new ChildClickListener(1, ChildHelpScreen.this));
                // The listener fires only on later page changes, so the starting dot is
                // highlighted here.
                ChildHelpScreen.updateDots(ChildHelpScreen.this, ChildHelpScreen.startPage);
                ChildHelpScreen.this.getBinding().goBtn.setOnClickListener(new ScreenClickListener(0, ChildHelpScreen.this));
                // setOnPageChangeListener replaces any listener set earlier rather than adding
                // another.
                ChildHelpScreen.this.getBinding().viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
                        // Position 4 is the last page and shows the done image; every other page
                        // shows the go image.
                        if (position == 4) {
                            int firstPage = ChildHelpScreen.startPage;
                            goButton = ChildHelpScreen.this.getBinding().goBtn;
                            resources = ChildHelpScreen.this.getResources();
                            ThreadLocal<TypedValue> typedValues = f0.f_2.a;
                            drawableId = R.drawable.help_go_done;
                        } else {
                            int firstPage = ChildHelpScreen.startPage;
                            goButton = ChildHelpScreen.this.getBinding().goBtn;
                            resources = ChildHelpScreen.this.getResources();
                            ThreadLocal<TypedValue> typedValues = f0.f_2.a;
                            drawableId = R.drawable.help_go_btn;
                        }
                        goButton.setImageDrawable(f0.f_2.a_2.a(resources, drawableId, null));
                        // Dots are redrawn after the button so the highlight follows the new page.
                        ChildHelpScreen.updateDots(ChildHelpScreen.this, position);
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
        // The coroutine body has no suspension points, so once started it completes the setup in
        // one pass.
        ab.j_2.p(c0_2.a(r_2.a), null, new PagerSetup(null), 3);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. When opened from the service, finishAffinity also finishes
        // the activities below this one in the task that share its affinity.
        if (keyCode == 4) {
            finish();
            if (this.fromService) {
                finishAffinity();
            }
        }
        // True is returned for every key, so all key-down events are consumed here, not only back.
        return true;
    }

}
