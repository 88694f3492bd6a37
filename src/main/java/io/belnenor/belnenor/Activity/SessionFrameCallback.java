/*
 * Adapts a two-argument Kotlin function to the model viewer's per-frame AR handler. The
 * constructor captures the viewer state, UI state, activity, Filament engine, scene model and
 * loader once. Each invoke call passes these, along with the ARCore session and frame it receives,
 * to the static onSessionFrame handler and returns that handler's result.
 */
package io.belnenor.belnenor.Activity;

import com.google.android.filament.Engine;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import kotlin.jvm.functions.Function2;
import scene.SceneLoader;
import scene.SceneModel;
import state.ViewerState;
import ui.ViewerUiState;

public final class SessionFrameCallback implements Function2 {
    public final ViewerState viewerState;
    public final ViewerUiState viewerUiState;
    public final ActivityModelViewerCompose activity;
    public final Engine engine;
    public final SceneModel sceneModel;
    public final SceneLoader sceneLoader;

    public SessionFrameCallback(ViewerState viewerState, ViewerUiState viewerUiState, ActivityModelViewerCompose activityModelViewerCompose, Engine engine, SceneModel sceneModel, SceneLoader sceneLoader) {
        this.viewerState = viewerState;
        this.viewerUiState = viewerUiState;
        this.activity = activityModelViewerCompose;
        this.engine = engine;
        this.sceneModel = sceneModel;
        this.sceneLoader = sceneLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the first argument is a Session and the second
        // a Frame.
        return ActivityModelViewerCompose$onCreate$1$1.onSessionFrame(this.viewerState, this.viewerUiState, this.activity, this.engine, this.sceneModel, this.sceneLoader, (Session) obj, (Frame) obj2);
    }
}
