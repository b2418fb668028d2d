package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ab.r_2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.p;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.d0_2;
import androidx.biometric.u_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.w_2;
import androidx.lifecycle.k0_2;

import app.binding.ItemLayoutBinding;

import f0.f_2;

import java.util.concurrent.Executor;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

import app.utils.ViewUtils;

import coroutines2.b0;
import coroutines2.c0_2;


public final class TransparentFingerPrint extends BaseActivity {

    public final Lazy binding;
    public final p backPressCallback;

    public TransparentFingerPrint() {

        binding = LazyKt.lazy(new Function0() {
            @Override
            public final Object a() {
                View inflate = TransparentFingerPrint.this.getLayoutInflater().inflate(R.layout.transparent_finger_print, null, false);
                int id = R.id.cross;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.cross);
                if (appCompatImageView != null) {
                    id = R.id.desc;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.desc)) != null) {
                        id = R.id.header;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
                            id = R.id.icon;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon)) != null) {
                                id = R.id.msgtext;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.msgtext);
                                if (textView != null) {
                                    id = R.id.thumb;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.thumb);
                                    if (appCompatImageView2 != null) {
                                        return new ItemLayoutBinding((ConstraintLayout) inflate, appCompatImageView, textView, appCompatImageView2);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        
        backPressCallback = new p(true) {
            @Override
            public void b() {
                TransparentFingerPrint.this.finish();
                TransparentFingerPrint.this.finishAffinity();
            }
        };
    }

    public static final ItemLayoutBinding getBinding(TransparentFingerPrint print) {
        return (ItemLayoutBinding) print.binding.getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.lockPortrait(this);
        ab.j_2.p(c0_2.a(r_2.a), null, new SetupFingerprintBlock(null), 3);
    }

    final class SetupFingerprintBlock extends ea.h_2 implements la.p {

        public SetupFingerprintBlock(ca.d_2<? super SetupFingerprintBlock> continuation) {
            super(2, (ca.d_2) continuation);
        }
        
        @Override
        public final ca.d_2<Unit> n(Object obj, ca.d_2<?> continuation) {
            return (ca.d_2<Unit>) (ca.d_2) new SetupFingerprintBlock((ca.d_2) continuation);
        }

        @Override
        public final Object k(Object coroutineScope, Object continuation) {
            return ((SetupFingerprintBlock) (Object) n((b0) coroutineScope, (ca.d_2) continuation)).r(Unit.INSTANCE);
        }
        
        @Override
        public final Object r(Object obj) {
            ab.c_2.u(obj);
            TransparentFingerPrint transparentFingerPrint = TransparentFingerPrint.this;
            transparentFingerPrint.setContentView(((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).root);
            transparentFingerPrint.a().a(transparentFingerPrint, transparentFingerPrint.backPressCallback);
            ViewUtils.setDefaultDebouncedClick(((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).cross, new CloseActivityAction(transparentFingerPrint));
            int status = new u_2(new u_2.c_2(transparentFingerPrint)).a();
            if (status == -2) {
                throw new z9.e();
            }
            if (status == -1) {
                throw new z9.e();
            } else if (status != 0) {
                if (status != 1) {
                    if (status == 11) {
                        ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.resgister_fingerprint));
                    } else if (status == 12) {
                        ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.device_doesnot_fingerprint));
                    } else if (status == 15) {
                        throw new z9.e();
                    }
                } else {
                    ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.biometric_sensor_not_available));
                }
                if (status == 1 || status == 11 || status == 12) {
                    ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).thumb.setImageDrawable(f_2.a_2.a(transparentFingerPrint.getResources(), R.drawable.biometric_cancel, null));
                }
            } else {
                ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.you_use_finger_login));
            }
            Executor main = Build.VERSION.SDK_INT >= 28 ? d0.a_2.g_2.a(transparentFingerPrint) : new l0.i_2(new Handler(transparentFingerPrint.getMainLooper()));
            FingerprintAuthCallback fingerprintAuthCallback = new FingerprintAuthCallback(transparentFingerPrint);
            j0_2 fragmentManager = transparentFingerPrint.E();
            androidx.biometric.b0 viewModel = new k0_2(transparentFingerPrint).a(androidx.biometric.b0.class);
            viewModel.d = main;
            viewModel.e = fingerprintAuthCallback;
            androidx.biometric.z.a_2 promptBuilder = new androidx.biometric.z.a_2();
            String string = transparentFingerPrint.getResources().getString(R.string.bio_login);
            if (Build.VERSION.SDK_INT >= 30) {
                promptBuilder.a = string;
                promptBuilder.b = transparentFingerPrint.getResources().getString(R.string.use_system_Credintiol);
                promptBuilder.c = transparentFingerPrint.getResources().getString(R.string.place_finger_unlock);
                promptBuilder.d = true;
                // strong biometrics or device credential
                promptBuilder.e = 32783;
            } else {
                promptBuilder.a = string;
                promptBuilder.b = transparentFingerPrint.getResources().getString(R.string.use_system_Credintiol);
                promptBuilder.c = transparentFingerPrint.getResources().getString(R.string.place_finger_unlock);
                promptBuilder.d = true;
            }
            androidx.biometric.z promptInfo = promptBuilder.a();
            String tag = "BiometricPromptCompat";
            if (fragmentManager == null) {
                Log.e(tag, "Unable to start authentication. Client fragment manager was null.");
                return Unit.INSTANCE;
            } else if (fragmentManager.P()) {
                Log.e(tag, "Unable to start authentication. Called after onSaveInstanceState().");
                return Unit.INSTANCE;
            } else {
                androidx.biometric.f_2 fragment = (androidx.biometric.f_2) fragmentManager.E("androidx.biometric.BiometricFragment");
                if (fragment == null) {
                    fragment = new androidx.biometric.f_2();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.g(0, fragment, "androidx.biometric.BiometricFragment", 1);
                    transaction.f(true);
                    fragmentManager.y(true);
                    fragmentManager.F();
                }
                w_2 hostActivity = fragment.f();
                if (hostActivity == null) {
                    String fragmentTag = "BiometricFragment";
                    Log.e(fragmentTag, "Not launching prompt. Client activity was null.");
                    return Unit.INSTANCE;
                }
                androidx.biometric.b0 fragmentViewModel = fragment.n0;
                fragmentViewModel.f = promptInfo;
                int authenticators = promptInfo.e;
                if (authenticators == 0) {
                    if (promptInfo.d) {
                        authenticators = 33023;
                    } else {
                        authenticators = 255;
                    }
                }
                fragmentViewModel.g = Build.VERSION.SDK_INT < 30 && authenticators == 15 ? d0_2.a() : null;
                if (fragment.a0()) {
                    fragment.n0.k = fragment.o(R.string.confirm_device_credential_password);
                } else {
                    fragment.n0.k = null;
                }
                if (fragment.a0() && new u_2(new u_2.c_2(hostActivity)).a() != 0) {
                    fragment.n0.n = true;
                    fragment.c0();
                    return Unit.INSTANCE;
                } else if (fragment.n0.p) {
                    fragment.m0.postDelayed(new androidx.biometric.f_2.g_2(fragment), 600L);
                } else {
                    fragment.h0();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
