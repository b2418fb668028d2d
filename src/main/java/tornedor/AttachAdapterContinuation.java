package tornedor;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import coroutines.d_2;

import app.coroutines.a_2;



import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen;



@e(c = "dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen$attachAdapter$1", f = "HideOnAppsScreen.kt", l = {}, m = "invokeSuspend")
public final class AttachAdapterContinuation extends h_2 implements Function2 {
    public final HideOnAppsScreen screen;

    public AttachAdapterContinuation(HideOnAppsScreen hideOnAppsScreen, d_2<? super AttachAdapterContinuation> continuation) {
        super(2, (d_2) continuation);
        this.screen = hideOnAppsScreen;
    }

    @Override
    public final d_2<Unit> n(Object obj, d_2<?> continuation) {
        // Each run gets a fresh instance bound to the same screen, so nothing carries over between
        // runs.
        return (d_2<Unit>) (d_2) new AttachAdapterContinuation(this.screen, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachAdapterContinuation) (Object) n((b0) obj, (d_2) obj2)).r(Unit.INSTANCE);
    }

    // Sets up the list of apps on the screen's RecyclerView
    @Override
    public final Object invokeSuspend(Object obj) {
        // Never returned, because the body has no suspension point and finishes in one pass.
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        c_2.u(obj);
        int index = HideOnAppsScreen.DEFAULT_INDEX;
        HideOnAppsScreen hideOnAppsScreen = this.screen;
        RecyclerView recyclerView = hideOnAppsScreen.getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Item changes do not alter the RecyclerView's own size, so updates can skip a full
        // re-measure.
        recyclerView.setHasFixedSize(true);
        // appAdapter must hold a HiddenAppsAdapter or this cast throws.
        recyclerView.setAdapter((HiddenAppsAdapter) hideOnAppsScreen.appAdapter.getValue());
        return Unit.INSTANCE;
    }
}
