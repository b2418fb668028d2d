package tornedor;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen;

@DebugMetadata(c = "dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen$attachAdapter$1", f = "HideOnAppsScreen.kt", l = {}, m = "invokeSuspend")
public final class AttachAdapterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HideOnAppsScreen screen;

    public AttachAdapterContinuation(HideOnAppsScreen hideOnAppsScreen, Continuation<? super AttachAdapterContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.screen = hideOnAppsScreen;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance bound to the same screen, so nothing carries over between
        // runs.
        return (Continuation<Unit>) (Continuation) new AttachAdapterContinuation(this.screen, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachAdapterContinuation) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Sets up the list of apps on the screen's RecyclerView
    @Override
    public final Object invokeSuspend(Object obj) {
        // Never returned, because the body has no suspension point and finishes in one pass.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int index = HideOnAppsScreen.DEFAULT_INDEX;
        HideOnAppsScreen hideOnAppsScreen = this.screen;
        RecyclerView recyclerView = hideOnAppsScreen.getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(hideOnAppsScreen));
        // Item changes do not alter the RecyclerView's own size, so updates can skip a full
        // re-measure.
        recyclerView.setHasFixedSize(true);
        // appAdapter must hold a HiddenAppsAdapter or this cast throws.
        recyclerView.setAdapter((HiddenAppsAdapter) hideOnAppsScreen.appAdapter.getValue());
        return Unit.INSTANCE;
    }
}
