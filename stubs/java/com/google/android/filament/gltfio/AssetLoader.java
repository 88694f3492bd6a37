// Stand-in for Filament's gltfio AssetLoader, which no served package provides: reads a GLB (or glTF JSON) buffer.
package com.google.android.filament.gltfio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class AssetLoader {
    /** The asset of a glTF 2.0 GLB or JSON buffer, or null when the buffer is no glTF 2.0 model. */
    public FilamentAsset createAsset(ByteBuffer buffer) {
        try {
            ByteBuffer b = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            String json;
            if (b.remaining() >= 20 && b.getInt(b.position()) == 0x46546C67) { // "glTF"
                int p = b.position();
                if (b.getInt(p + 4) != 2 || b.getInt(p + 16) != 0x4E4F534A) return null; // version 2, "JSON" chunk
                byte[] bytes = new byte[b.getInt(p + 12)];
                b.position(p + 20);
                b.get(bytes);
                json = new String(bytes, StandardCharsets.UTF_8);
            } else {
                byte[] bytes = new byte[b.remaining()];
                b.get(bytes);
                json = new String(bytes, StandardCharsets.UTF_8);
            }
            JSONObject o = new JSONObject(json.trim());
            return o.getJSONObject("asset").getString("version").startsWith("2.") ? new FilamentAsset(o) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public void destroyAsset(FilamentAsset asset) { }
}
