package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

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
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding.ChildHelpBinding;

import clicks.ChildClickListener;

import app.help2.HelpFiveFragment;
import app.help2.HelpFourFragment;
import app.help2.HelpOneFragment;
import app.help2.HelpThreeFragment;
import app.help2.HelpTwoFragment;

import app.childlock.listeners.ScreenClickListener;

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

    public final class HelpPagerAdapter extends FragmentPagerAdapter {
        public HelpPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            // Page count. updateDots builds exactly five dots and the listener treats position 4
            // as the last page, so all three must change together.
            return 5;
        }

        @Override
        public final Fragment getItem(int position) {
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
            drawnDot.setImageDrawable(ContextCompat.getDrawable(childHelpScreen, R.drawable.white_circle));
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
        @DebugMetadata(c = "dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildHelpScreen$onCreate$1", f = "ChildHelpScreen.kt", l = {}, m = "invokeSuspend")
        final class PagerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((PagerSetup) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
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
                        // Position 4 is the last page and shows the done image; every other page
                        // shows the go image.
                        if (position == 4) {
                            int firstPage = ChildHelpScreen.startPage;
                            goButton = ChildHelpScreen.this.getBinding().goBtn;
                            resources = ChildHelpScreen.this.getResources();
                            drawableId = R.drawable.help_go_done;
                        } else {
                            int firstPage = ChildHelpScreen.startPage;
                            goButton = ChildHelpScreen.this.getBinding().goBtn;
                            resources = ChildHelpScreen.this.getResources();
                            drawableId = R.drawable.help_go_btn;
                        }
                        goButton.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null));
                        // Dots are redrawn after the button so the highlight follows the new page.
                        ChildHelpScreen.updateDots(ChildHelpScreen.this, position);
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
        // The coroutine body has no suspension points, so once started it completes the setup in
        // one pass.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerSetup(null));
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
        // Back is consumed here; other keys go on to super.
        return keyCode == 4 || super.onKeyDown(keyCode, keyEvent);
    }

}
