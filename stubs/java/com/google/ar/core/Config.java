// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; a session's settings.
package com.google.ar.core;

/**
 * The session argument is ignored, and the setters return void where ARCore's return the Config
 * for chaining.
 */
public class Config {
    public enum DepthMode { DISABLED, AUTOMATIC, RAW_DEPTH_ONLY }
    public enum InstantPlacementMode { DISABLED, LOCAL_Y_UP }
    public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY, ENVIRONMENTAL_HDR }

    private DepthMode depthMode = DepthMode.DISABLED;
    private InstantPlacementMode instantPlacementMode = InstantPlacementMode.DISABLED;
    private LightEstimationMode lightEstimationMode = LightEstimationMode.AMBIENT_INTENSITY;

    public Config(Session session) { }

    public DepthMode getDepthMode() { return depthMode; }
    public void setDepthMode(DepthMode m) { depthMode = m; }
    public InstantPlacementMode getInstantPlacementMode() { return instantPlacementMode; }
    public void setInstantPlacementMode(InstantPlacementMode m) { instantPlacementMode = m; }
    public LightEstimationMode getLightEstimationMode() { return lightEstimationMode; }
    public void setLightEstimationMode(LightEstimationMode m) { lightEstimationMode = m; }
}
