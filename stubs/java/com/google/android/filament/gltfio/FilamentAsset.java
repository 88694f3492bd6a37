// Stand-in for Filament's gltfio FilamentAsset, which no served package provides: the parsed glTF JSON of a model.
package com.google.android.filament.gltfio;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

public class FilamentAsset {
    private final JSONObject json;
    private final FilamentInstance instance = new FilamentInstance(this);
    final Set<String> loaded = new LinkedHashSet<>();

    FilamentAsset(JSONObject json) { this.json = json; }

    public JSONObject getJson() { return json; }

    public FilamentInstance getInstance() { return instance; }

    /** The external files (buffers, images) the model names, data: URIs excepted. */
    public String[] getResourceUris() {
        List<String> out = new ArrayList<>();
        for (String k : new String[] {"buffers", "images"}) {
            JSONArray a = json.optJSONArray(k);
            for (int i = 0; a != null && i < a.length(); i++) {
                String u = a.optJSONObject(i) == null ? "" : a.optJSONObject(i).optString("uri", "");
                if (!u.isEmpty() && !u.startsWith("data:")) out.add(u);
            }
        }
        return out.toArray(new String[0]);
    }

    /** True once every resource of getResourceUris() was given to a ResourceLoader and loaded. */
    public boolean isLoaded() { return loaded.containsAll(List.of(getResourceUris())); }
}
