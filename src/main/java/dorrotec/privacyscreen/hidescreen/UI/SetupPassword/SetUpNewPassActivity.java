package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import databinding.ActivitySetUpNewPassBinding;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;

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

import app.utils.ViewUtils;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

/**
 * Host for the PIN setup flow. The intent extras decide whether the flow starts at the old-PIN
 * screen or goes straight to new-PIN entry.
 */
public final class SetUpNewPassActivity extends BaseActivity {
    public final Lazy binding;
    public NavController navController;

    /**
     * The binding is created lazily, so the layout is inflated on first access and not at
     * construction.
     */
    public SetUpNewPassActivity() {
        // Inflates the activity layout on first use
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = SetUpNewPassActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_set_up_new_pass, null, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                return new ActivitySetUpNewPassBinding((ConstraintLayout) view);
            }

            public BindingInflater() {
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewUtils.lockPortrait(this);
        // The setup work is launched as a coroutine on a main-thread scope. Content and
        // navigation are set inside it, not directly in onCreate.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockSecondActivity(this, null));

    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK, and back closes the whole activity. Other keys go on to
        // super.
        if (i == 4) {
            finish();
        }
        return i == 4 || super.onKeyDown(i, keyEvent);
    }



    @DebugMetadata(c = "dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SetUpNewPassActivity$onCreate$1", f = "SetUpNewPassActivity.kt", l = {}, m = "invokeSuspend")
    public static final class BlockSecondActivity extends SuspendLambda implements Function2<Object, Object, Object> {
        final SetUpNewPassActivity activity;


        public BlockSecondActivity(SetUpNewPassActivity setUpNewPassActivity, Continuation continuation) {
            super(2, continuation);
            this.activity = setUpNewPassActivity;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new BlockSecondActivity(this.activity, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((BlockSecondActivity) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            SetUpNewPassActivity setUpNewPassActivity = this.activity;
            setUpNewPassActivity.setContentView(((ActivitySetUpNewPassBinding) setUpNewPassActivity.binding.getValue()).root);
            NavController foundController = Navigation.findNavController(setUpNewPassActivity, R.id.nav_pass_host_fragment);

            if (foundController != null) {
                this.activity.navController = foundController;

                // Set of the PIN destinations; built but not used further
                Integer[] destinations = {new Integer(R.id.oldpin), new Integer(R.id.newPin), new Integer(R.id.cnfrmPin)};
                Collection collection = new LinkedHashSet<>();
                for (int index = 0; index < 3; index++) {
                    collection.add(destinations[index]);
                }
                new HashSet<>().addAll(collection);

                // The extras are checked in priority order: setupNew, then Forgot, then
                // ForgotInside. With none set, no navigation happens and the graph's start
                // destination stays shown.
                if (this.activity.getIntent().getBooleanExtra("setupNew", false)) {
                    Bundle bundle = new Bundle();
                    // All three keys are always written so the next screen never reads a stale
                    // value. In this bundle, setupNew is the only true flag.
                    bundle.putBoolean("Forgot", false);
                    bundle.putBoolean("ForgotInside", false);
                    bundle.putBoolean("setupNew", true);
                    NavController setupController = this.activity.navController;
                    if (setupController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    setupController.navigate(R.id.newPin, bundle);
                } else if (setUpNewPassActivity.getIntent().getBooleanExtra("Forgot", false)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("Forgot", true);
                    bundle2.putBoolean("ForgotInside", false);
                    bundle2.putBoolean("setupNew", false);
                    // Without securityOk the user must first confirm the old PIN. With it, the
                    // flow skips straight to entering a new PIN. The Forgot and ForgotInside flags
                    // still travel along either way.
                    if (!this.activity.getIntent().getBooleanExtra("securityOk", false)) {
                        NavController forgotOldController = this.activity.navController;
                        if (forgotOldController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        forgotOldController.navigate(R.id.oldpin, bundle2);
                    } else {
                        NavController forgotNewController = this.activity.navController;
                        if (forgotNewController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        forgotNewController.navigate(R.id.newPin, bundle2);
                    }
                } else if (setUpNewPassActivity.getIntent().getBooleanExtra("ForgotInside", false)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putBoolean("Forgot", false);
                    bundle3.putBoolean("setupNew", false);
                    bundle3.putBoolean("ForgotInside", true);
                    if (!this.activity.getIntent().getBooleanExtra("securityOk", false)) {
                        NavController insideOldController = this.activity.navController;
                        if (insideOldController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        insideOldController.navigate(R.id.oldpin, bundle3);
                    } else {
                        NavController insideNewController = this.activity.navController;
                        if (insideNewController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        insideNewController.navigate(R.id.newPin, bundle3);
                    }

                }

                // Navigation is done synchronously inside the block, so no suspension point is
                // used. The block completes immediately.
                return Unit.INSTANCE;
            }

            // This is reached only when no ancestor of the host view carries a NavController.
            throw new IllegalStateException("Activity " + setUpNewPassActivity + " does not have a NavController set on " + 2131296812);
        }

    }

}
