package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemLayoutBinding;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;

import app.utils.ViewUtils;

/**
 * Asks for a strong biometric or the device credential. On success it broadcasts the unlock and
 * closes itself together with the activities below it.
 */
public final class TransparentFingerPrint extends BaseActivity {

    public final Lazy binding;
    public final OnBackPressedCallback backPressCallback;

    public TransparentFingerPrint() {

        // Inflated on first access, and every binding use afterwards shares this one view tree.
        binding = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                View inflate = TransparentFingerPrint.this.getLayoutInflater().inflate(R.layout.transparent_finger_print, null, false);
                // id always holds the view being looked up, so the exception names the first
                // missing one. desc, header and icon are checked but not kept in the binding.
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
        
        // Back behaves like the cross button and also closes the activities below in the task.
        backPressCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                TransparentFingerPrint.this.finish();
                TransparentFingerPrint.this.finishAffinity();
            }
        };
    }

    /**
     * Static accessor used by the callback. The first call inflates the layout.
     */
    public static final ItemLayoutBinding getBinding(TransparentFingerPrint print) {
        return (ItemLayoutBinding) print.binding.getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.lockPortrait(this);
        // Dispatchers.Main posts the block, so the content view and prompt appear after onCreate
        // returns. The scope is not tied to the activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupFingerprintBlock(null));
    }

    /**
     * Builds the screen and starts the prompt. Each invoke creates a fresh instance and ignores
     * the scope argument.
     */
    final class SetupFingerprintBlock extends SuspendLambda implements Function2<Object, Object, Object> {

        public SetupFingerprintBlock(Continuation<? super SetupFingerprintBlock> continuation) {
            super(2, (Continuation) continuation);
        }
        
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new SetupFingerprintBlock((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            return ((SetupFingerprintBlock) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
        
        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            TransparentFingerPrint transparentFingerPrint = TransparentFingerPrint.this;
            transparentFingerPrint.setContentView(((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).root);
            // Registered with the activity as lifecycle owner, so the callback is dropped when the
            // activity is destroyed.
            transparentFingerPrint.getOnBackPressedDispatcher().addCallback(transparentFingerPrint, transparentFingerPrint.backPressCallback);
            ViewUtils.setDefaultDebouncedClick(((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).cross, new CloseActivityAction(transparentFingerPrint));
            // Checks the same authenticator set the prompt uses below. BiometricManager codes: 0
            // success, -1 unknown, -2 unsupported, 1 hardware unavailable, 11 none enrolled, 12 no
            // hardware, 15 security update required.
            int status = BiometricManager.from(transparentFingerPrint).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
            // Unsupported keeps this text, then also enters the non-zero branch below, which adds
            // the cancel icon.
            if (status == -2) {
                ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.biometric_sensor_not_available));
            }
            if (status == -1) {
                ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.biometric_sensor_not_available));
            } else if (status != 0) {
                // Every non-zero status ends with the cancel icon. Codes not listed here keep the
                // layout's own text.
                if (status != 1) {
                    if (status == 11) {
                        ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.resgister_fingerprint));
                    } else if (status == 12) {
                        ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.device_doesnot_fingerprint));
                    } else if (status == 15) {
                        ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.biometric_sensor_not_available));
                    }
                } else {
                    ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.biometric_sensor_not_available));
                }
                if (status != 0) {
                    ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).thumb.setImageDrawable(ResourcesCompat.getDrawable(transparentFingerPrint.getResources(), R.drawable.biometric_cancel, null));
                }
            } else {
                ((ItemLayoutBinding) transparentFingerPrint.binding.getValue()).msgtext.setText(transparentFingerPrint.getResources().getString(R.string.you_use_finger_login));
            }
            // Callbacks run on the main thread because they update views.
            Executor main = ContextCompat.getMainExecutor(transparentFingerPrint);
            FingerprintAuthCallback fingerprintAuthCallback = new FingerprintAuthCallback(transparentFingerPrint);
            BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(transparentFingerPrint.getResources().getString(R.string.bio_login))
                    .setSubtitle(transparentFingerPrint.getResources().getString(R.string.use_system_Credintiol))
                    .setDescription(transparentFingerPrint.getResources().getString(R.string.place_finger_unlock));
            // Strong biometrics combined with the device credential is accepted only from API 30;
            // older versions use the credential flag.
            if (Build.VERSION.SDK_INT >= 30) {
                // strong biometrics or device credential
                promptBuilder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
            } else {
                // No negative button is set, because build() rejects one while the credential
                // fallback is allowed.
                promptBuilder.setDeviceCredentialAllowed(true);
            }
            // The prompt starts whatever status was reported above; the message only informs the
            // user.
            new BiometricPrompt(transparentFingerPrint, main, fingerprintAuthCallback).authenticate(promptBuilder.build());
            return Unit.INSTANCE;
        }
    }
}
