// Stand-in for Filament's gltfio ResourceLoader, which no served package provides.
package com.google.android.filament.gltfio;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class ResourceLoader {
    private final Map<String, ByteBuffer> data = new HashMap<>();

    public ResourceLoader addResourceData(String uri, ByteBuffer buffer) {
        data.put(uri, buffer);
        return this;
    }

    /** Marks the asset's resources that were added as loaded. */
    public ResourceLoader loadResources(FilamentAsset asset) {
        for (String u : asset.getResourceUris()) if (data.containsKey(u)) asset.loaded.add(u);
        return this;
    }
}
