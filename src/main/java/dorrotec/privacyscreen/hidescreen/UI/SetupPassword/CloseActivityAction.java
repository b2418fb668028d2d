package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import app.functions.a_2;

import ma.j_2;

import z9.i_2;

public final class CloseActivityAction extends j_2 implements a_2 {

    public final TransparentFingerPrint print;

    public CloseActivityAction(TransparentFingerPrint print) {
        super(0);
        this.print = print;
    }

    @Override
    public final Object a() {
        print.finish();
        print.finishAffinity();
        return i_2.a;
    }
}
