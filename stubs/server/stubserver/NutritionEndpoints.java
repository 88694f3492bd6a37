// Stand-in of the app's backend server: the nutrition area's read-only catalog (food and activity categories and items, food values, barcodes, comparisons, recipes).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class NutritionEndpoints {
    static final String[] UNITS = {"sg", "tsg", "jsg", "glg", "cug", "numberg", "skg", "porg", "hndg", "slg"};
    static final String[] VALUES = {"calorie", "protein", "carbohydrate", "fat", "sugar", "sodium", "calcium", "ferium", "phosphorus",
            "potassium", "fiber", "magnesium", "transfat", "monounsaturatedfattyacid", "saturatedfattyacid", "saturatedfat",
            "a", "c", "d", "e", "k", "b1", "b2", "b3", "b5", "b6", "b7", "b9", "b12",
            "histidine", "isoleucine", "leucine", "lysine", "methionine", "phenylalanine", "threonine", "tryptophan", "valine",
            "alanine", "arginine", "asparagine", "aspartic_acid", "cysteine", "glutamic_acid", "glutamine", "glycine", "proline", "serine", "tyrosine"};

    public static void register(StubServer s) {
        State st = s.state;
        s.register("getNutrientsCat", r -> list(st.section("foodCategories"), c -> Reply.obj().e1("id", c.get("id").getAsInt()).e1("nutrientname", str(c, "name"))));
        s.register("getActivitiesCat", r -> list(st.section("activityCategories"), c -> Reply.obj().e1("id", c.get("id").getAsInt()).e1("name", str(c, "name"))));
        s.register("getNutrientsGroupItems", r -> foodRows(foodsOf(st, r.d1("idnutrient"))));
        s.register("filterNutrient", r -> {
            List<JsonObject> foods = foodsOf(st, r.d1("idnutrient"));
            String param = r.d1("param");
            if (!param.isEmpty()) {
                foods.sort(Comparator.comparingDouble(f -> num(value(f, param))));
                if ("desc".equals(r.d1("ascOrDesc"))) java.util.Collections.reverse(foods);
            }
            return foodRows(foods);
        });
        s.register("searchNutrient", r -> {
            String key = r.d1("searchKey").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : objects(st.section("foods"))) if (!key.isEmpty() && str(f, "name").contains(key)) out.add(f);
            return foodRows(out);
        });
        s.register("getActivityGroupItems", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonObject a : objects(st.section("activities")))
                if (str(a, "cat").equals(r.d1("idactivity")))
                    out.add(Reply.obj().e1("id", a.get("id").getAsInt()).e1("idactivity", str(a, "cat")).e1("name", str(a, "name")).e1("calorie", str(a, "calorie")));
            return Reply.text(Reply.array(out));
        });
        s.register("getNutrientItemValues", r -> {
            JsonObject f = food(st, r.d1("idnutrient"));
            if (f == null) throw new Handler.Fail(404, "no such food");
            JsonArray out = new JsonArray();
            out.add(values(st, f, r).json());
            out.add(moslehs(st, f));
            JsonArray tags = new JsonArray();
            for (JsonObject t : objects(f.getAsJsonArray("tags"))) tags.add(Reply.obj().e1("title", str(t, "title")).e1("url", str(t, "url")).json());
            out.add(tags);
            return Reply.text(out);
        });
        s.register("getNutrientItemValuesWithBarcode", r -> {
            String code = r.d1("barcode");
            for (JsonObject f : objects(st.section("foods")))
                if (code.equals(str(f, "barcode"))) {
                    JsonArray out = new JsonArray();
                    out.add(values(st, f, r).json());
                    out.add(moslehs(st, f));
                    return Reply.text(out);
                }
            return "300";
        });
        s.register("getNutrientsComparison", r -> {
            JsonObject a = food(st, r.d1("idfirstnutrient")), b = food(st, r.d1("idsecondnutrient"));
            if (a == null || b == null) throw new Handler.Fail(404, "no such food");
            JsonArray out = new JsonArray();
            out.add(compared(a, "First").json());
            out.add(compared(b, "Second").json());
            return Reply.text(out);
        });
        s.register("getRecipeCategory", r -> {
            JsonArray out = new JsonArray();
            JsonObject v = new JsonObject();
            v.addProperty("version_code", st.seed.has("recipeVersion") ? st.seed.get("recipeVersion").getAsString() : "1");
            out.add(v);
            for (JsonObject c : objects(st.section("recipeCategories")))
                out.add(Reply.obj().e1("id", str(c, "id")).e1("name", str(c, "name")).e1("image", st.url(str(c, "image")))
                        .e1("contentDescription", str(c, "contentDescription")).json());
            return Reply.text(out);
        });
        s.register("getRecipeCategoryItems", r -> recipes(st, x -> str(x, "cat").equals(r.d1("id"))));
        s.register("searchRecipeTitle", r -> {
            String k = r.d1("first_keyword").trim();
            return recipes(st, x -> !k.isEmpty() && str(x, "name").contains(k));
        });
        s.register("searchRecipe", r -> {
            List<String> words = new ArrayList<>();
            for (String n : new String[]{"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth", "tenth"}) {
                String w = r.has(n + "_keyword") ? r.d1(n + "_keyword").trim() : "";
                if (!w.isEmpty()) words.add(w);
            }
            return recipes(st, x -> !words.isEmpty() && words.stream().allMatch(w -> str(x, "ingredients").contains(w)));
        });
        s.register("getRecipe", r -> {
            JsonObject x = recipe(st, r.d1("id"));
            List<Reply> out = new ArrayList<>();
            out.add(Reply.obj().e2("imgUrl", st.url("media/")));
            out.add(Reply.obj().e1("rateCount", str(x, "rateCount")).e1("finalrating", str(x, "finalrating")));
            Reply d = Reply.obj();
            for (String f : new String[]{"id", "name", "level", "level_tag", "time", "fhmp", "video", "yvi", "description", "recipe", "note"}) d.e1(f, f.equals("video") ? st.url(str(x, f)) : str(x, f));
            out.add(d);
            for (JsonObject i : objects(x.getAsJsonArray("ingList")))
                out.add(Reply.obj().e1("title", str(i, "title")).e1("image", st.url(str(i, "image"))).e1("amount", str(i, "amount")));
            return Reply.text(Reply.array(out));
        });
        s.register("getRecipeGallery", r -> list(recipe(st, r.d1("id")).getAsJsonArray("gallery"), g -> Reply.obj().e1("media_type", str(g, "media_type"))
                .e1("media", st.url(str(g, "media"))).e1("title", str(g, "title")).e1("description", str(g, "description"))));
    }

    static JsonObject recipe(State st, String id) {
        for (JsonObject x : objects(st.section("recipes"))) if (str(x, "id").equals(id)) return x;
        throw new Handler.Fail(404, "");
    }

    interface Row { Reply of(JsonObject o); }
    interface Match { boolean test(JsonObject o); }

    static String list(JsonArray a, Row row) {
        List<Reply> out = new ArrayList<>();
        for (JsonObject o : objects(a)) out.add(row.of(o));
        return Reply.text(Reply.array(out));
    }

    static String recipes(State st, Match m) {
        List<Reply> out = new ArrayList<>();
        for (JsonObject x : objects(st.section("recipes")))
            if (m.test(x)) out.add(Reply.obj().e1("id", str(x, "id")).e1("name", str(x, "name")).e1("image", st.url(str(x, "image")))
                    .e1("ingredients", str(x, "ingredients")).e1("time", str(x, "time")));
        return Reply.text(Reply.array(out));
    }

    static List<JsonObject> foodsOf(State st, String cat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : objects(st.section("foods"))) if (str(f, "cat").equals(cat)) out.add(f);
        return out;
    }

    static String foodRows(List<JsonObject> foods) {
        List<Reply> out = new ArrayList<>();
        for (JsonObject f : foods) out.add(Reply.obj().e1("id", f.get("id").getAsInt()).e1("idnutrient", str(f, "cat")).e1("name", str(f, "name")));
        return Reply.text(Reply.array(out));
    }

    static JsonObject food(State st, String id) {
        for (JsonObject f : objects(st.section("foods"))) if (str(f, "id").equals(id)) return f;
        return null;
    }

    /** A food's record: unit weights, per-gram values ("" where the food has none) and access by the token's subscription. */
    static Reply values(State st, JsonObject f, Request r) {
        Reply o = Reply.obj().e1("id", str(f, "id")).e1("name", str(f, "name")).e1("nature", str(f, "nature"));
        for (String u : UNITS) o.e1(u, str(f.getAsJsonObject("units"), u));
        for (String v : VALUES) o.e1(v, value(f, v));
        String token = r.has("token") ? r.d2("token") : "";
        return o.e2("access", st.subscription(token) > State.now() ? "access_GRANTED_1" : "access_DENIED_0");
    }

    static JsonArray moslehs(State st, JsonObject f) {
        JsonArray out = new JsonArray();
        for (JsonElement id : f.getAsJsonArray("moslehs")) {
            JsonObject m = food(st, id.getAsString());
            if (m != null) out.add(Reply.obj().e1("id", m.get("id").getAsInt()).e1("name", str(m, "name")).json());
        }
        return out;
    }

    static Reply compared(JsonObject f, String suffix) {
        Reply o = Reply.obj().e1("id" + suffix, str(f, "id")).e1("name" + suffix, str(f, "name"));
        for (String v : new String[]{"calorie", "protein", "carbohydrate", "fat", "sugar", "fiber", "phosphorus", "potassium", "magnesium", "ferium", "calcium", "sodium"})
            o.e1(v + suffix, value(f, v));
        for (String u : new String[]{"sg", "tsg", "glg", "cug"}) o.e1(u + suffix, str(f.getAsJsonObject("units"), u));
        return o;
    }

    static String value(JsonObject f, String name) {
        return str(f.getAsJsonObject("v"), name);
    }

    static double num(String v) {
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
