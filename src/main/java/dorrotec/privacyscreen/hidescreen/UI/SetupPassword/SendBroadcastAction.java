package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.content.Intent;

import app.functions.a_2;

import ma.j_2;

import z9.i_2;

public final class SendBroadcastAction extends j_2 implements a_2 {

    public final TransparentFingerPrint print;
    public final Intent intent;

    public SendBroadcastAction(TransparentFingerPrint fingerprintActivity, Intent intent) {
        super(0);
        this.print = fingerprintActivity;
        this.intent = intent;
    }

    @Override
    public final Object a() {
        print.sendBroadcast(this.intent);
        return i_2.a;
    }
}
