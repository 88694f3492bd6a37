// Stand-in of the app's backend server: the shop (catalogue, basket, addresses, carriers, gateway, orders, comments, codes, plans).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * Seed sections shop*; per-user state lives in the objects shopBaskets, shopAddresses, shopOrders,
 * shopComments and shopAppliedPlanCodes (keyed by user id). The gateway answers unpaid until a test
 * calls {@link #setPaid}.
 */
public final class ShopEndpoints {
    private ShopEndpoints() {
    }

    /** Lets the next gateway calls answer paid (true) or unpaid (false). Only tests call this. */
    public static void setPaid(State st, boolean paid) {
        synchronized (st) {
            st.object("shopGateway").addProperty("paid", paid);
        }
    }

    public static void register(StubServer s) {
        State st = s.state;
        Wire w = Wire.get();
        s.register("getProductCategoryBasedOnSubType", r -> list(st, "shopSubTypes", o -> Reply.obj().e1("id", i(o, "id")).e1("title", t(o, "title")).e1("media", st.url(t(o, "media")))));
        s.register("getMarketBanner", r -> list(st, "shopBanners", o -> Reply.obj().e1("media", st.url(t(o, "media"))).e1("title", t(o, "title"))));
        for (String[] e : new String[][] {{"getAlphaProductList", "alpha"}, {"getBetaProductList", "beta"}, {"getAllTheAlphaProduct", "alpha"}, {"getAllTheBetaProduct", "beta"}})
            s.register(e[0], r -> productList(st, e[1]));
        s.register("category", r -> {
            JsonArray main = new JsonArray(), sub = new JsonArray();
            for (JsonObject o : objs(st, "shopMainCategories")) main.add(Reply.obj().e1("id", i(o, "id")).e1("media", st.url(t(o, "media"))).e1("titlecategory", t(o, "titlecategory")).json());
            for (JsonObject o : objs(st, "shopSubTypes")) sub.add(Reply.obj().e1("id", i(o, "id")).e1("title", t(o, "title")).e1("media", st.url(t(o, "media"))).json());
            return Reply.obj().put("main_category", main).put("sub_type_category", sub).toString();
        });
        s.register("subCategory", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonObject o : objs(st, "shopSubCategories"))
                if (t(o, "idcat").equals(r.d1("id"))) out.add(Reply.obj().e1("id", i(o, "id")).e1("idcat", i(o, "idcat")).e1("title", t(o, "title")).e1("media", st.url(t(o, "media"))));
            return Reply.text(Reply.array(out));
        });
        // The map's reverse geocoder (GET v1/reverse?lat=&lng=): the nearest seed place. Plain JSON with
        // non-ASCII escaped, since the app re-reads the body as ISO-8859-1 bytes.
        s.register("v1/reverse", r -> {
            double lat = Double.parseDouble(r.query.get("lat")), lng = Double.parseDouble(r.query.get("lng"));
            JsonObject best = objs(st, "shopPlaces").stream().min(java.util.Comparator.comparingDouble(o -> Math.hypot(
                    o.get("lat").getAsDouble() - lat, o.get("lng").getAsDouble() - lng))).orElseThrow(() -> new Handler.Fail(404, "{}"));
            StringBuilder b = new StringBuilder();
            for (char c : Reply.GSON.toJson(best).toCharArray()) b.append(c < 128 ? String.valueOf(c) : String.format(Locale.ROOT, "\\u%04x", (int) c));
            return b.toString();
        });
        // ActivityWebGate's payment records (all fields E2): a new refid is kept and answers "1", a repeated one "0".
        for (String e : new String[] {"sendSubscription", "sendVIPSubscription", "sendAdvicePaymentData", "sendUserCorrectiveExercisesPayment"})
            s.register(e, r -> {
                synchronized (st) {
                    JsonObject recs = st.object("shopPaymentRecords");
                    String ref = r.d2("refid");
                    if (ref == null || recs.has(ref)) return w.e2("0");
                    JsonObject rec = new JsonObject();
                    rec.addProperty("kind", e);
                    for (String k : new String[] {"token", "email", "acid", "date", "type", "specialist", "specialistid", "correctiveexerciseid", "price"})
                        if (r.has(k)) rec.addProperty(k, r.d2(k));
                    recs.add(ref, rec);
                }
                return w.e2("1");
            });
        s.register("getSubTypeItems", r -> items(st, p -> t(p, "subType").equals(r.d1("id"))));
        s.register("searchInProducts", r -> {
            String k = r.d1("keyword") == null ? "" : r.d1("keyword").trim();
            return items(st, p -> !k.isEmpty() && (t(p, "title") + " " + t(p, "description")).contains(k));
        });
        s.register("getProductFilter", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : objs(st, "shopFilters"))
                if (t(f, "subType").equals(r.d1("id"))) {
                    JsonObject o = Reply.obj().e1("title", t(f, "title")).json();
                    o.add("values", f.get("values"));
                    out.add(o);
                }
            return Reply.text(out);
        });
        s.register("filterVariation", r -> {
            String sel = r.form.getOrDefault("selected_ids", "[]");
            JsonArray ids = JsonParser.parseString(sel).getAsJsonArray();
            return items(st, p -> {
                if (ids.isEmpty()) return true;
                for (JsonElement f : p.getAsJsonArray("filters")) if (ids.toString().contains("\"" + f.getAsString() + "\"") || ids.contains(f)) return true;
                return false;
            });
        });
        s.register("getProductSpecification", r -> {
            JsonObject p = product(st, r.d1("id"));
            List<Reply> out = new ArrayList<>();
            out.add(Reply.obj().e1("result", p == null ? "0" : "1"));
            if (p != null) for (JsonElement e : p.getAsJsonArray("specs")) {
                JsonObject o = e.getAsJsonObject();
                out.add(Reply.obj().e1("id", i(o, "id")).e1("title", t(o, "title")).e1("value", t(o, "value")));
            }
            return Reply.text(Reply.array(out));
        });
        s.register("getVariationLeaders", r -> {
            JsonObject p = product(st, r.d1("id").replaceAll("\\D", ""));
            List<Reply> out = new ArrayList<>();
            if (p != null) for (JsonObject v : variations(p))
                out.add(Reply.obj().e1("id", i(v, "id")).e1("price", i(v, "price")).e1("weight", t(v, "weight")).e1("media", st.url(t(v, "media"))).e1("groupTag", t(v, "groupTag"))
                        .e1("discountExpiration", "none".equals(t(v, "discountValue")) ? "none" : expiry()).e1("discountValue", t(v, "discountValue")).e1("userBuyLimit", i(v, "userBuyLimit")));
            return Reply.text(Reply.array(out));
        });
        s.register("getVariationForms", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonObject p : objs(st, "shopProducts")) for (JsonObject v : variations(p))
                if (t(v, "groupTag").equals(r.d1("groupTag"))) {
                    boolean none = "none".equals(t(v, "discountValue"));
                    out.add(Reply.obj().e1("variationId", i(v, "id")).e1("size", t(v, "size")).e1("price", i(v, "price")).e1("discountValue", none ? "" : t(v, "discountValue"))
                            .e1("discountExpiration", none ? "" : expiry()).e1("stockQuantity", i(v, "stockQuantity")).e1("stockQuantityLimit", i(v, "stockQuantityLimit"))
                            .e1("userBuyLimit", i(v, "userBuyLimit")).e1("3dModel", "none".equals(t(v, "3dModel")) ? "none" : st.url(t(v, "3dModel"))));
                }
            return Reply.text(Reply.array(out));
        });
        s.register("getProductGallery", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonObject p : objs(st, "shopProducts")) for (JsonObject v : variations(p))
                if (t(v, "groupTag").equals(r.d1("groupTag"))) out.add(Reply.obj().e1("media", st.url(t(v, "media"))));
            return Reply.text(Reply.array(out));
        });
        s.register("getItemCountInUserBasket", r -> {
            State.User u = user(st, w, r.raw("token"));
            JsonObject line = u == null ? null : line(st, u, r.d1("productVarId"));
            return Reply.text(Reply.array(List.of(Reply.obj().e1("result", u == null ? "100" : "1").e1("itemCounter", line == null ? "" : i(line, "counter")))));
        });
        s.register("addToBasket", r -> w.e1(addToBasket(st, user(st, w, r.raw("token")), r.d1("productId"), r.d1("productVarId"))));
        s.register("removeFromBasket", r -> {
            State.User u = user(st, w, r.raw("token"));
            if (u == null) return w.e1("100");
            synchronized (st) {
                JsonObject line = line(st, u, r.d1("id"));
                if (line == null) return w.e1("0");
                int c = line.get("counter").getAsInt() - 1;
                if (c > 0) {
                    line.addProperty("counter", c);
                    return w.e1("2");
                }
                basket(st, u).remove(line);
                return w.e1("1");
            }
        });
        s.register("getBasketU", r -> {
            State.User u = user(st, w, r.raw("token"));
            List<Reply> out = new ArrayList<>();
            if (u != null) synchronized (st) {
                for (JsonElement e : basket(st, u)) {
                    JsonObject l = e.getAsJsonObject(), p = product(st, t(l, "productId")), v = variation(st, t(l, "variationId"));
                    int unit = unitPrice(v), n = l.get("counter").getAsInt();
                    out.add(Reply.obj().e1("id", i(l, "id")).e1("productId", t(l, "productId")).e1("productVariationId", t(l, "variationId")).e1("title", t(p, "title"))
                            .e1("productVariationType", t(p, "productVariationType")).e1("provider", t(p, "provider")).e1("image", st.url(t(v, "media"))).e1("price", unit)
                            .e1("totalprice", unit * n).e1("counter", n).e1("sizeGuide", st.url(t(p, "sizeGuide"))).e1("discountValue", t(v, "discountValue"))
                            .e1("discountExpiration", "none".equals(t(v, "discountValue")) ? "none" : expiry()).e1("stockQuantity", i(v, "stockQuantity"))
                            .e1("stockQuantityLimit", i(v, "stockQuantityLimit")).e1("userBuyLimit", i(v, "userBuyLimit")).e1("groupTag", t(v, "groupTag"))
                            .e1("detailMediaUrl", st.url(t(p, "detailMediaUrl"))).e1("type", t(p, "type")).e1("detail", t(p, "detail")).e1("description", t(p, "description")));
                }
            }
            return Reply.text(Reply.array(out));
        });
        s.register("getDiscountTags", r -> list(st, "shopDiscountTags", o -> Reply.obj().e1("id", t(o, "id")).e1("title", t(o, "title")).e1("media", st.url(t(o, "media")))));
        s.register("getUserDiscountCodeForMarket", r -> {
            State.User u = user(st, w, r.raw("token"));
            if (u == null) return Reply.text(Reply.array(List.of(Reply.obj().e1("result", "100"))));
            List<Reply> out = new ArrayList<>();
            for (JsonObject c : objs(st, "shopDiscountCodes"))
                if (t(c, "tag").equals(r.d1("productType")))
                    out.add(Reply.obj().e1("result", "1").e1("description", t(c, "description")).e1("usageCount", t(c, "usageCount")).e1("maxUsage", t(c, "maxUsage"))
                            .e1("expirationTime", t(c, "expirationTime")).e1("discountCode", t(c, "discountCode")).e1("media", st.url(t(c, "media"))));
            return Reply.text(Reply.array(out));
        });
        s.register("getUserAddress", r -> {
            State.User u = user(st, w, r.raw("token"));
            List<Reply> out = new ArrayList<>();
            out.add(Reply.obj().e1("result", u == null ? "100" : "1"));
            if (u != null) synchronized (st) {
                for (JsonElement e : perUser(st, "shopAddresses", u)) {
                    Reply a = Reply.obj();
                    for (String f : ADDRESS) a.e2(f, t(e.getAsJsonObject(), f));
                    out.add(a);
                }
            }
            return Reply.text(Reply.array(out));
        });
        s.register("registerUserAddr", r -> saveAddress(st, w, r, false));
        s.register("editUserAddr", r -> saveAddress(st, w, r, true));
        s.register("getProvinceList", r -> list(st, "shopProvinces", o -> Reply.obj().e1("id", i(o, "id")).e1("provinceTitle", t(o, "provinceTitle"))));
        s.register("getCitiesList", r -> {
            List<Reply> out = new ArrayList<>();
            for (JsonObject p : objs(st, "shopProvinces"))
                if (t(p, "id").equals(r.d1("id")))
                    for (JsonElement c : p.getAsJsonArray("cities")) out.add(Reply.obj().e1("id", i(c.getAsJsonObject(), "id")).e1("cityTitle", t(c.getAsJsonObject(), "cityTitle")));
            return Reply.text(Reply.array(out));
        });
        s.register("getCarriersAndPrice", r -> {
            String province = r.d1("sppc");
            List<Reply> out = new ArrayList<>();
            for (JsonObject c : objs(st, "shopCarriers"))
                if (c.getAsJsonArray("provinces").toString().matches(".*\\b" + province + "\\b.*"))
                    out.add(Reply.obj().e1("id", t(c, "id")).e1("title", t(c, "title")).e1("deliveryDescription", t(c, "deliveryDescription")).e1("media", st.url(t(c, "media")))
                            .e1("mediaNight", st.url(t(c, "mediaNight"))).e1("shippingPrice", t(c, "shippingPrice")));
            return Reply.text(Reply.array(out));
        });
        s.register("getPaymentMethods", r -> list(st, "shopPaymentMethods", o -> Reply.obj().e1("id", t(o, "id")).e1("title", t(o, "title")).e1("media", st.url(t(o, "media"))).e1("isEnable", t(o, "isEnable"))));
        s.register("irPayment", r -> gateway(st, w, r));
        s.register("getOrder", r -> {
            State.User u = user(st, w, r.raw("token"));
            List<Reply> out = new ArrayList<>();
            if (u != null) synchronized (st) {
                for (JsonElement e : perUser(st, "shopOrders", u)) {
                    JsonObject o = e.getAsJsonObject();
                    JsonArray lines = o.getAsJsonArray("lines");
                    Reply x = Reply.obj().e1("id", t(o, "id")).e1("resid", t(o, "resNum")).e1("DTUnix", t(o, "unix")).e1("totalprice", t(o, "total")).e1("status", t(o, "status"))
                            .e1("statusNumber", t(o, "statusNumber")).e1("totalOrderItemsCount", lines.size());
                    String[] slots = {"firstOrderMedia", "secondOrderMedia", "thirdOrderMedia"};
                    for (int k = 0; k < 3; k++) x.e1(slots[k], k < lines.size() ? t(lines.get(k).getAsJsonObject(), "media") : "");
                    out.add(x);
                }
            }
            return Reply.text(Reply.array(out));
        });
        s.register("getOrderDetail", r -> {
            State.User u = user(st, w, r.raw("token"));
            if (u == null) return Reply.text(Reply.array(List.of(Reply.obj().e1("result", "100"))));
            synchronized (st) {
                for (JsonElement e : perUser(st, "shopOrders", u)) {
                    JsonObject o = e.getAsJsonObject();
                    if (!t(o, "resNum").equals(r.d1("resNum"))) continue;
                    JsonArray lines = new JsonArray();
                    for (JsonElement le : o.getAsJsonArray("lines")) {
                        JsonObject l = le.getAsJsonObject();
                        lines.add(Reply.obj().e2("id", t(l, "id")).e2("title", t(l, "title")).e2("media", t(l, "media")).e2("number", t(l, "number")).e2("price", t(l, "price"))
                                .e2("totalItemPrice", t(l, "total")).e2("discountValue", t(l, "discountValue")).e1("productId", t(l, "productId")).e1("variationId", t(l, "variationId"))
                                .e1("rate", "0").json());
                    }
                    JsonObject last = new JsonObject();
                    last.add("orders", lines);
                    JsonArray out = Reply.array(List.of(Reply.obj().e1("result", "1"), Reply.obj().e2("resNum", t(o, "resNum")).e2("dateAndTime", t(o, "unix")).e2("totalPrice", t(o, "total"))
                            .e2("status", t(o, "status")).e2("statusNumber", t(o, "statusNumber")).e2("deliveryAddress", t(o, "address"))));
                    out.add(last);
                    return Reply.text(out);
                }
            }
            return Reply.text(Reply.array(List.of(Reply.obj().e1("result", "0"))));
        });
        for (String kind : new String[] {"Product", "Recipe", "Supplement"}) {
            s.register("get" + kind + "Comment", r -> comments(st, w, r, kind));
            s.register("send" + kind + "Comment", r -> sendComment(st, w, r, kind));
        }
        for (String kind : new String[] {"Recipe", "Supplement"})
            s.register("delete" + kind + "Comment", r -> {
                State.User u = user(st, w, r.raw("token"));
                if (u == null) return w.e1("100");
                synchronized (st) {
                    JsonArray list = commentList(st, kind, r.d1(kind.toLowerCase(Locale.ROOT) + "Id"));
                    for (JsonElement e : list)
                        if (t(e.getAsJsonObject(), "userId").equals(u.id)) {
                            list.remove(e);
                            break;
                        }
                }
                return w.e1("1");
            });
        s.register("getBuyAccountOffer", r -> list(st, "shopPlans", o -> {
            Reply x = Reply.obj();
            for (String f : new String[] {"id", "image", "title", "FD", "SD", "price", "pricewithdiscount", "set", "subPeriodWithoutDiscount", "subPeriodWithDiscount", "subPeriodTitle", "discountPercent"})
                x.e1(f, f.equals("image") ? st.url(t(o, f)) : t(o, f));
            return x;
        }));
        s.register("getVipAccountFeature", r -> list(st, "shopVipFeatures", o -> {
            Reply x = Reply.obj();
            for (String f : new String[] {"id", "media", "title", "description", "featureDetailMediaType", "featureDetailMedia"}) x.e1(f, f.contains("edia") && !f.endsWith("Type") ? st.url(t(o, f)) : t(o, f));
            return x;
        }));
        s.register("getVipAccountOffer", r -> list(st, "shopVipPlans", o -> Reply.obj().e1("id", t(o, "id")).e1("image", st.url(t(o, "image"))).e1("title", t(o, "title")).e1("price", t(o, "price")).e1("pricewithdiscount", t(o, "pricewithdiscount"))));
        s.register("getUserAccountSubscriptionDiscountIfExist", r -> {
            State.User u = user(st, w, r.raw("token"));
            if (u == null) return planReply("100", null, null);
            synchronized (st) {
                JsonObject applied = st.object("shopAppliedPlanCodes").getAsJsonObject(u.id + ":" + r.d1("accountId"));
                return applied == null ? planReply("0", null, null) : planReply("1", planCode(st, t(applied, "code")), plan(st, r.d1("accountId")));
            }
        });
        s.register("registerDiscountCode", r -> {
            State.User u = user(st, w, r.raw("token"));
            if (u == null) return planReply("100", null, null);
            String planId = r.d1("id"), code = r.d1("discountCode");
            JsonObject c = planCode(st, code), p = plan(st, planId);
            String status = c == null ? "101" : switch (t(c, "status")) {
                case "used" -> "102";
                case "expired" -> "103";
                case "full" -> "104";
                case "inactive" -> "105";
                default -> i(c, "plan") != 0 && !String.valueOf(i(c, "plan")).equals(planId) ? "106" : "1";
            };
            if (status.equals("1")) synchronized (st) {
                JsonObject a = new JsonObject();
                a.addProperty("code", code);
                st.object("shopAppliedPlanCodes").add(u.id + ":" + planId, a);
            }
            if (status.equals("106")) return Reply.text(Reply.array(List.of(Reply.obj().e1("result_status", status).e1("title", t(plan(st, t(c, "plan")), "title"))
                    .e1("totalPriceWithOperation", "").e1("apply_onPrice", "").e1("discountPercent", "").e1("discountCode", ""))));
            return planReply(status, status.equals("1") ? c : null, p);
        });
        s.register("deleteAccountDiscountCode", r -> {
            State.User u = user(st, w, r.raw("token"));
            if (u == null) return w.e1("100");
            String code = r.d1("discountCode");
            synchronized (st) {
                JsonObject applied = st.object("shopAppliedPlanCodes");
                for (String k : new ArrayList<>(applied.keySet()))
                    if (k.startsWith(u.id + ":") && t(applied.getAsJsonObject(k), "code").equals(code)) applied.remove(k);
            }
            return w.e1("1");
        });
        s.register("getKidding", r -> list(st, "shopKidding", o -> Reply.obj().e1("media", st.url(t(o, "media")))));
    }

    static final String[] ADDRESS = {"tag", "placeName", "country", "sppc", "sppcId", "ctv", "ctvId", "addressDetail", "bnon", "numberOrUnit", "zipOrPostcode", "latitude", "longitude", "receiverName", "receiverNumber", "isUserReceiver"};

    /** One user's token arrives as plain, E1, E2 or E1(E1): all map to the one user. */
    static State.User user(State st, Wire w, String raw) {
        if (raw == null) return null;
        List<String> c = new ArrayList<>(List.of(raw));
        for (Function<String, String> f : List.<Function<String, String>>of(w::d1, w::d2, x -> w.d1(w.d1(x))))
            try {
                c.add(f.apply(raw));
            } catch (RuntimeException ignored) {
            }
        for (String x : c) if (x != null && st.byToken(x) != null) return st.byToken(x);
        return null;
    }

    public static String addToBasket(State st, State.User u, String productId, String varId) {
        if (u == null) return "100";
        synchronized (st) {
            JsonObject v = variation(st, varId);
            if (v == null || product(st, productId) == null) return "101";
            JsonObject line = line(st, u, varId);
            int have = line == null ? 0 : line.get("counter").getAsInt();
            if (have + 1 > i(v, "userBuyLimit") || have + 1 > i(v, "stockQuantity")) return "101";
            if (line != null) {
                line.addProperty("counter", have + 1);
                return "2";
            }
            JsonObject l = new JsonObject();
            l.addProperty("id", st.object("shopIds").has("line") ? st.object("shopIds").get("line").getAsInt() + 1 : 1);
            st.object("shopIds").addProperty("line", l.get("id").getAsInt());
            l.addProperty("productId", productId);
            l.addProperty("variationId", varId);
            l.addProperty("counter", 1);
            basket(st, u).add(l);
            return "1";
        }
    }

    /** The gateway page: unpaid unless a test set it paid; a paid product basket becomes an order, a paid plan extends the subscription. */
    static String gateway(State st, Wire w, Request r) {
        State.User u = user(st, w, r.raw("token"));
        boolean paid;
        synchronized (st) {
            JsonObject g = st.object("shopGateway");
            paid = g.has("paid") && g.get("paid").getAsBoolean();
        }
        String what = r.d1("payForWhat");
        if (u == null || !paid) return "<html><body>پرداخت انجام نشد: تراکنش پرداخت نشده است</body></html>";
        String ref = "RN" + Long.toString(System.nanoTime() % 100000000000L, 36).toUpperCase(Locale.ROOT);
        long amount = 0;
        synchronized (st) {
            if ("product".equals(what)) {
                JsonArray b = basket(st, u);
                if (b.isEmpty()) return "<html><body>سبد خرید خالی است</body></html>";
                JsonArray lines = new JsonArray();
                for (JsonElement e : b) {
                    JsonObject l = e.getAsJsonObject(), v = variation(st, t(l, "variationId")), p = product(st, t(l, "productId"));
                    int n = l.get("counter").getAsInt(), unit = unitPrice(v);
                    v.addProperty("stockQuantity", i(v, "stockQuantity") - n);
                    JsonObject ol = new JsonObject();
                    for (String[] f : new String[][] {{"id", t(l, "id")}, {"title", t(p, "title")}, {"media", st.url(t(v, "media"))}, {"number", "" + n}, {"price", "" + unit},
                            {"total", "" + unit * n}, {"discountValue", t(v, "discountValue")}, {"productId", t(l, "productId")}, {"variationId", t(l, "variationId")}})
                        ol.addProperty(f[0], f[1]);
                    lines.add(ol);
                    amount += (long) unit * n;
                }
                String carrierId = r.d1("carrierId"), addrTag = r.d1("userAddressId");
                for (JsonObject c : objs(st, "shopCarriers")) if (t(c, "id").equals(carrierId)) amount += Long.parseLong(t(c, "shippingPrice"));
                String address = "";
                for (JsonElement a : perUser(st, "shopAddresses", u))
                    if (t(a.getAsJsonObject(), "tag").equals(addrTag)) address = t(a.getAsJsonObject(), "sppc") + "، " + t(a.getAsJsonObject(), "ctv") + "، " + t(a.getAsJsonObject(), "addressDetail");
                JsonObject order = new JsonObject();
                JsonArray orders = perUser(st, "shopOrders", u);
                order.addProperty("id", "" + (orders.size() + 1));
                order.addProperty("resNum", ref);
                order.addProperty("unix", "" + State.now());
                order.addProperty("total", "" + amount);
                order.addProperty("status", "در انتظار بررسی");
                order.addProperty("statusNumber", "1");
                order.addProperty("address", address);
                order.add("lines", lines);
                orders.add(order);
                while (!b.isEmpty()) b.remove(0);
            } else {
                JsonObject p = plan(st, r.d1("productId"));
                if (p == null) return "<html><body>طرح یافت نشد</body></html>";
                amount = Long.parseLong(t(p, "pricewithdiscount"));
                JsonObject applied = st.object("shopAppliedPlanCodes").getAsJsonObject(u.id + ":" + t(p, "id"));
                if (applied != null) amount = amount * (100 - i(planCode(st, t(applied, "code")), "percent")) / 100;
                u.subscription = Math.max(u.subscription, State.now()) + 86400L * i(p, "days");
            }
        }
        return "<html><body>[{\"state\":\"OK\",\"RefNum\":\"" + ref + "\",\"Amount\":\"" + amount + "\"}]</body></html>";
    }

    static String saveAddress(State st, Wire w, Request r, boolean edit) {
        State.User u = user(st, w, r.raw("token"));
        if (u == null) return Reply.text(Reply.array(List.of(Reply.obj().e1("result", "100"))));
        synchronized (st) {
            JsonArray list = perUser(st, "shopAddresses", u);
            JsonObject a = null;
            if (edit) {
                for (JsonElement e : list) if (t(e.getAsJsonObject(), "tag").equals(r.d2("tag"))) a = e.getAsJsonObject();
                if (a == null) return Reply.text(Reply.array(List.of(Reply.obj().e1("result", "101"))));
            } else {
                if (r.d2("latitude") == null || r.d2("addressDetail") == null) return Reply.text(Reply.array(List.of(Reply.obj().e1("result", "101"))));
                a = new JsonObject();
                a.addProperty("tag", "a" + (list.size() + 1) + "-" + State.now() % 10000);
                a.addProperty("country", "ایران");
                list.add(a);
            }
            for (String f : ADDRESS) {
                String from = f.equals("numberOrUnit") ? "number" : f;
                if (f.equals("tag") || f.equals("country")) continue;
                String v = r.d2(from);
                if (v != null && !v.equals("null")) a.addProperty(f, v);
            }
        }
        return Reply.text(Reply.array(List.of(Reply.obj().e1("result", "1"))));
    }

    static String comments(State st, Wire w, Request r, String kind) {
        State.User u = user(st, w, r.raw("token"));
        String item = kind.equals("Product") ? r.d1("variationId") : r.d1("id");
        JsonArray own = new JsonArray();
        List<Reply> others = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : commentList(st, kind, item)) {
                JsonObject c = e.getAsJsonObject();
                Reply x = Reply.obj().e1("firstname", t(c, "firstname")).e1("lastname", t(c, "lastname")).e1("profileType", t(c, "profileType")).e2("media", st.url(t(c, "media")))
                        .e1("comment", t(c, "comment")).e1("rating", t(c, "rating")).e1("registerCommentUnix", t(c, "unix"));
                if (u != null && t(c, "userId").equals(u.id)) own.add(x.e1("status", t(c, "status")).json());
                else if ("accepted".equals(t(c, "status"))) others.add(x);
            }
        }
        JsonArray out = new JsonArray();
        out.add(Reply.obj().e1("result", u == null ? "100" : "1").json());
        JsonObject mine = new JsonObject();
        mine.add("userComment", own);
        out.add(mine);
        Reply.array(others).forEach(out::add);
        return Reply.text(out);
    }

    static String sendComment(State st, Wire w, Request r, String kind) {
        State.User u = user(st, w, r.raw("token"));
        if (u == null) return w.e1("100");
        String item = kind.equals("Product") ? r.d1("variationId") : r.d1("id");
        synchronized (st) {
            JsonArray list = commentList(st, kind, item);
            for (JsonElement e : list) if (t(e.getAsJsonObject(), "userId").equals(u.id)) return w.e1("101");
            JsonObject c = new JsonObject();
            for (String[] f : new String[][] {{"userId", u.id}, {"firstname", u.firstName}, {"lastname", u.lastName}, {"media", u.media}, {"profileType", u.mediaType}, {"comment", r.d1("comment")},
                    {"rating", r.d1("rating")}, {"unix", "" + State.now()}, {"status", "not_accepted"}})
                c.addProperty(f[0], f[1]);
            list.add(c);
        }
        return w.e1("1");
    }

    static String planReply(String status, JsonObject code, JsonObject plan) {
        Reply x = Reply.obj().e1("result_status", status);
        if (code != null && plan != null) {
            long price = Long.parseLong(t(plan, "pricewithdiscount"));
            x.e1("title", t(code, "title")).e1("totalPriceWithOperation", price * (100 - i(code, "percent")) / 100).e1("apply_onPrice", "opwd")
                    .e1("discountPercent", i(code, "percent")).e1("discountCode", t(code, "code"));
        } else x.e1("title", "").e1("totalPriceWithOperation", "").e1("apply_onPrice", "").e1("discountPercent", "").e1("discountCode", "");
        return Reply.text(Reply.array(List.of(x)));
    }

    static String productList(State st, String strip) {
        JsonArray products = new JsonArray();
        for (JsonObject p : objs(st, "shopProducts")) {
            if (!strip.equals(t(p, "strip"))) continue;
            Reply x = Reply.obj();
            for (String f : new String[] {"id", "title", "productVariationType", "provider", "description", "detail", "detailMediaUrl", "category", "type", "sizeGuide"}) x.e1(f, f.equals("sizeGuide") || f.equals("detailMediaUrl") ? st.url(t(p, f)) : t(p, f));
            JsonArray vs = new JsonArray();
            for (JsonObject v : variations(p)) {
                boolean none = "none".equals(t(v, "discountValue"));
                Reply x2 = Reply.obj().e1("id", t(v, "id")).e1("media", st.url(t(v, "media"))).e1("price", t(v, "price")).e1("stockQuantity", t(v, "stockQuantity"))
                        .e1("stockQuantityLimit", t(v, "stockQuantityLimit")).e1("colorId", "1").e1("groupTag", t(v, "groupTag")).e1("sizeId", "1").e1("tasteId", "1")
                        .e1("weight", t(v, "weight")).e1("userBuyLimit", t(v, "userBuyLimit"));
                // A variation with no discount carries null discount fields in these lists.
                if (none) x2.put("discountValue", com.google.gson.JsonNull.INSTANCE).put("discountExpiration", com.google.gson.JsonNull.INSTANCE);
                else x2.e1("discountValue", t(v, "discountValue")).e1("discountExpiration", expiry());
                vs.add(x2.json());
            }
            products.add(x.put("variations", vs).json());
        }
        JsonObject list = Reply.obj().e1("name", strip.equals("alpha") ? "پرفروش‌ها" : "تازه‌ها").e1("media", "").put("products", products).json();
        JsonArray lists = new JsonArray();
        lists.add(list);
        return Reply.obj().put("productList", lists).toString();
    }

    static String items(State st, java.util.function.Predicate<JsonObject> keep) {
        List<Reply> out = new ArrayList<>();
        for (JsonObject p : objs(st, "shopProducts")) {
            if (!keep.test(p)) continue;
            JsonObject v = variations(p).get(0);
            boolean none = "none".equals(t(v, "discountValue"));
            out.add(Reply.obj().e1("id", i(p, "id")).e1("title", t(p, "title")).e1("provider", t(p, "provider")).e1("image", st.url(t(v, "media"))).e1("price", i(v, "price"))
                    .e1("totalprice", unitPrice(v)).e1("discountValue", t(v, "discountValue")).e1("discountExpiration", none ? "none" : expiry())
                    .e1("stockQuantity", i(v, "stockQuantity")).e1("stockQuantityLimit", i(v, "stockQuantityLimit")).e1("groupTag", t(v, "groupTag"))
                    .e1("detailMediaUrl", st.url(t(p, "detailMediaUrl"))).e1("type", t(p, "type")).e1("description", t(p, "description")).e1("detail", t(p, "detail")).e1("sizeGuide", st.url(t(p, "sizeGuide"))));
        }
        return Reply.text(Reply.array(out));
    }

    static int unitPrice(JsonObject v) {
        String d = t(v, "discountValue");
        int price = i(v, "price");
        return d.matches("\\d+") ? price - price * Integer.parseInt(d) / 100 : price;
    }

    /** Discounts of the seed run for a day from now. */
    static String expiry() {
        return "" + (State.now() + 86400);
    }

    static JsonArray basket(State st, State.User u) {
        return perUser(st, "shopBaskets", u);
    }

    static JsonArray perUser(State st, String section, State.User u) {
        JsonObject o = st.object(section);
        if (!o.has(u.id)) o.add(u.id, new JsonArray());
        return o.getAsJsonArray(u.id);
    }

    static JsonArray commentList(State st, String kind, String item) {
        JsonObject o = st.object("shopComments");
        String k = kind + ":" + item;
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject line(State st, State.User u, String varId) {
        for (JsonElement e : basket(st, u)) if (t(e.getAsJsonObject(), "variationId").equals(varId)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject product(State st, String id) {
        for (JsonObject p : objs(st, "shopProducts")) if (t(p, "id").equals(id)) return p;
        return null;
    }

    static JsonObject variation(State st, String id) {
        for (JsonObject p : objs(st, "shopProducts")) for (JsonObject v : variations(p)) if (t(v, "id").equals(id)) return v;
        return null;
    }

    static JsonObject plan(State st, String id) {
        for (String sec : new String[] {"shopPlans", "shopVipPlans"}) for (JsonObject p : objs(st, sec)) if (t(p, "id").equals(id)) return p;
        return null;
    }

    static JsonObject planCode(State st, String code) {
        for (JsonObject c : objs(st, "shopPlanCodes")) if (t(c, "code").equals(code)) return c;
        return null;
    }

    static List<JsonObject> variations(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("variations")) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> objs(State st, String section) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.section(section)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String list(State st, String section, Function<JsonObject, Reply> row) {
        List<Reply> out = new ArrayList<>();
        for (JsonObject o : objs(st, section)) out.add(row.apply(o));
        return Reply.text(Reply.array(out));
    }

    static String t(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static int i(JsonObject o, String f) {
        String v = t(o, f);
        return v.matches("-?\\d+") ? Integer.parseInt(v) : 0;
    }
}
