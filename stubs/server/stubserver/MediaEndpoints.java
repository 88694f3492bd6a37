// Stand-in of the app's backend server: the media part's files (3D models for the model viewers).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class MediaEndpoints {
    public static void register(StubServer s) {
        for (JsonElement e : s.state.section("models")) {
            JsonObject m = e.getAsJsonObject();
            s.register("models/" + m.get("name").getAsString() + ".glb", r -> glb(m));
        }
    }

    /** A glTF 2.0 GLB holding only its JSON chunk: one scene with a node per part the seed names.
     *  The JSON is padded with spaces until every length byte is ASCII, so the text reply carries it byte for byte. */
    static String glb(JsonObject model) {
        JsonArray nodes = new JsonArray();
        for (JsonElement p : model.getAsJsonArray("parts")) {
            JsonObject n = new JsonObject();
            n.add("name", p);
            nodes.add(n);
        }
        JsonArray roots = new JsonArray();
        for (int i = 0; i < nodes.size(); i++) roots.add(i);
        JsonObject scene = new JsonObject();
        scene.add("nodes", roots);
        JsonArray scenes = new JsonArray();
        scenes.add(scene);
        JsonObject asset = new JsonObject();
        asset.addProperty("version", "2.0");
        asset.addProperty("generator", "stand-in server");
        JsonObject gltf = new JsonObject();
        gltf.add("asset", asset);
        gltf.addProperty("scene", 0);
        gltf.add("scenes", scenes);
        gltf.add("nodes", nodes);
        StringBuilder json = new StringBuilder(Reply.GSON.toJson(gltf));
        while (json.length() % 4 != 0 || !ascii(json.length()) || !ascii(json.length() + 20)) json.append(' ');
        return "glTF" + u32(2) + u32(json.length() + 20) + u32(json.length()) + "JSON" + json;
    }

    private static boolean ascii(int v) {
        return (v & 0x80808080) == 0;
    }

    private static String u32(int v) {
        return new String(new char[] {(char) (v & 0xff), (char) (v >> 8 & 0xff), (char) (v >> 16 & 0xff), (char) (v >>> 24)});
    }
}
