package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.content.Intent;

import app.binding.ItemLayoutBinding;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.res.ResourcesCompat;

import dorrotec.privacyscreen.hidescreen.R;

import app.utils.ViewUtils;

/**
 * Failure and error only swap the thumb icon and leave the screen open, so the user can try again.
 */
public final class FingerprintAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final TransparentFingerPrint print;

    public FingerprintAuthCallback(TransparentFingerPrint print) {
        super();
        this.print = print;
    }

    @Override
    public void onAuthenticationFailed() {
        TransparentFingerPrint print = this.print;
        TransparentFingerPrint.getBinding(print).thumb.setImageDrawable(ResourcesCompat.getDrawable(print.getResources(), R.drawable.biometric_cancel, null));
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        TransparentFingerPrint print = this.print;
        TransparentFingerPrint.getBinding(print).thumb.setImageDrawable(ResourcesCompat.getDrawable(print.getResources(), R.drawable.biometric_cancel, null));
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intent intent = new Intent();
        // The action string is also used as the extra key, so a receiver matching this action
        // reads the value "STOP".
        intent.setAction("RECEIVER_APP_LOCK_LAYER_REMOVER");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtra("RECEIVER_APP_LOCK_LAYER_REMOVER", "STOP");
        TransparentFingerPrint print = this.print;
        TransparentFingerPrint.getBinding(print).thumb.setImageDrawable(ResourcesCompat.getDrawable(print.getResources(), R.drawable.biometric_ok, null));
        String string = print.getResources().getString(R.string.login_success);
        ViewUtils.showToast(print, string);
        ((ItemLayoutBinding) print.binding.getValue()).msgtext.setText(print.getResources().getString(R.string.login_successfull));
        // Only the broadcast waits 500 ms. The activity is finished straight away, so the send
        // runs on an already finishing activity.
        ViewUtils.runDelayed(500L, new SendBroadcastAction(print, intent));
        print.finish();
        print.finishAffinity();
    }

}
