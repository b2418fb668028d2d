package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

import app.functions.l_2;

import ma.j_2;

import z9.i_2;

public final class FinishListener extends j_2 implements l_2 {

    public final ChildHelpScreen screen;

    /**
     * The value must be a non-null Boolean or the cast throws. It is otherwise ignored, and the
     * screen always finishes.
     */
    @Override
    public final Object h(Object value) {
        ((Boolean) value).booleanValue();
        screen.finish();
        return i_2.a;
    }

    public FinishListener(ChildHelpScreen childHelpScreen) {
        super(1);
        this.screen = childHelpScreen;
    }

}
