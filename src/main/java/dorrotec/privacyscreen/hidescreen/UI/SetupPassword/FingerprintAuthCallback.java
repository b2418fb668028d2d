package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.content.Intent;

import androidx.biometric.w_2;
import androidx.biometric.x_2;

import app.binding.ItemLayoutBinding;

import f0.f_2;

import dorrotec.privacyscreen.hidescreen.R;

import app.utils.ViewUtils;

public final class FingerprintAuthCallback extends w_2 {

    public final TransparentFingerPrint print;

    public FingerprintAuthCallback(TransparentFingerPrint print) {
        super();
        this.print = print;
    }

    @Override
    public void o() {
        TransparentFingerPrint print = this.print;
        TransparentFingerPrint.getBinding(print).thumb.setImageDrawable(f_2.a_2.a(print.getResources(), R.drawable.biometric_cancel, null));
    }

    @Override
    public void l(CharSequence errString) {
        TransparentFingerPrint print = this.print;
        TransparentFingerPrint.getBinding(print).thumb.setImageDrawable(f_2.a_2.a(print.getResources(), R.drawable.biometric_cancel, null));
    }

    @Override
    public void q(x_2 result) {
        Intent intent = new Intent();
        intent.setAction("RECEIVER_APP_LOCK_LAYER_REMOVER");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtra("RECEIVER_APP_LOCK_LAYER_REMOVER", "STOP");
        TransparentFingerPrint print = this.print;
        TransparentFingerPrint.getBinding(print).thumb.setImageDrawable(f_2.a_2.a(print.getResources(), R.drawable.biometric_ok, null));
        String string = print.getResources().getString(R.string.login_success);
        ViewUtils.showToast(print, string);
        ((ItemLayoutBinding) print.binding.getValue()).msgtext.setText(print.getResources().getString(R.string.login_successfull));
        ViewUtils.runDelayed(500L, new SendBroadcastAction(print, intent));
        print.finish();
        print.finishAffinity();
    }

}
