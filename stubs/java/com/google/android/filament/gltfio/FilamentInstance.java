// Stand-in for Filament's gltfio FilamentInstance, which no served package provides.
package com.google.android.filament.gltfio;

public class FilamentInstance {
    private final FilamentAsset asset;

    FilamentInstance(FilamentAsset asset) { this.asset = asset; }

    public FilamentAsset getAsset() { return asset; }
}
