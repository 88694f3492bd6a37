/*
 * Holds program-wide constants: mostly string tokens, two integer codes and three string fields
 * that are not final. Nothing here is computed; callers read a field instead of retyping the
 * literal, so two places that must agree on a spelling only stay in step if both go through the
 * same field. In most fields the value equals the field name, but several differ in case or
 * wording, so the value, not the name, is what actually gets written out and compared.
 */
package io.belnenor.belnenor.Class;

public class Put {

    public final static String ingredients = "ingredients";
    public final static String name ="name";
    public final static String media ="media";
    public final static String detail ="detail";
    public final static String exercisename ="exercisename";
    public final static String recipe ="recipe";
    public final static String target_muscle ="target_muscle";
    public final static String type ="type";
    public final static String mode ="mode";
    public static final String authenticateResource = "authenticateResource";
    /**
     * target and state, like discountCode further down, lack final, so any code can assign them a
     * new value at runtime and every later reader gets that value instead of the literal shown
     * here.
     */
    public static String target = "target";
    public static String state = "state";
    /**
     * REQUEST_CODE and REQUEST_EXIT are the only int fields, 100 and 101, so a handler comparing
     * an incoming code can tell them apart; any new code added next to them has to avoid both
     * values.
     */
    public static final int REQUEST_CODE = 100 ;
    public static final int REQUEST_EXIT = 101 ;
    public static final String barcode = "barcode";
    public static final String status = "status";
    public static final String warranty = "warranty";
    public static final String provider = "provider";
    public static final String carrier = "carrier";
    public static final String price = "price";
    public static final String rating = "rating";
    /**
     * The value is all lowercase, targetwater, while the field name is camel case; text compared
     * against it must use the lowercase form.
     */
    public static final String targetWater = "targetwater";
    public static final String title = "title";
    public static final String video = "video";
    public static final String negativecomment = "negativecomment";
    public static final String positivecomment = "positivecomment";
    public static final String sale = "sale";
    public static final String color = "color";
    public static final String shared = "shared";
    public static final String shared2 = "shared2";
    public static final String carbohydrate = "carbohydrate";
    public static final String protein = "protein";
    public static final String sugar = "sugar";
    public static final String fiber = "fiber";
    public static final String fat = "fat";
    public static final String potassium = "potassium";
    public static final String sodium = "sodium";
    public static final String calcium = "calcium";
    public static final String phosphorus = "phosphorus";
    public static final String magnesium = "magnesium";
    public static final String saturatedfat = "saturatedfat";
    public static final String idnutrient = "idnutrient";
    public static final String idactivity = "idactivity";
    public static final String transfat = "transfat";
    public static final String glg = "glg";
    public static final String label = "label";
    public static final String sg = "sg";
    public static final String tsg = "tsg";
    public static final String calorie = "calorie";
    public static final String level = "level";
    public static final String visit = "visit";
    public static final String disadvan = "disadvan";
    public static final String advan = "advan";
    public static final String note = "note";
    public static final String date = "date";
    public static final String phone = "phone";
    public static final String refid = "refid";
    public static final String cug = "cug";
    public static final String cat = "cat";
    /**
     * number holds counter and num holds number, so the field called number never produces the
     * word number; writing with one field and reading with the other gives two different tokens.
     */
    public static final String number = "counter";
    public static final String num = "number";
    public static final String time = "time";
    public static final String token = "token";
    public static final String password = "password";
    public static final String username = "username";
    public static final String access = "access";

    public static final String email = "email";
    public static final String address = "address";
    public static final String compa = "compa";
    public static final String contentDescription = "contentDescription";

    public static final String image = "image";
    public static final String id = "id";
    public static final String identity = "identity";
    public static final String url = "url";
    public static final String pricewithdiscount = "pricewithdiscount";
    public static final String totalprice = "totalprice";


    public static final String whatsPurpose = "whatsPurpose";
    public static final String fromWhichActivity = "fromWhichActivity";
    public static final String hashId = "hashId";
    public static final String firstNutrientName = "firstNutrientName";
    public static final String firstNutrientIdForCompare = "firstNutrientIdForCompare";


    public static final String saturatedfattyacid = "saturatedfattyacid";
    public static final String monounsaturatedfattyacid = "monounsaturatedfattyacid";
    public static final String ferium = "ferium";


    public static final String payFromWhat = "payFromWhat";
    /**
     * In this group the field names carry a pay prefix that the values drop, for example
     * payProduct gives products and paySimpleAccount gives simpleAccount, while payFromWhat keeps
     * its own name as value.
     */
    public static final String payAccount = "account";
    public static final String payAdviceFee = "adviceFee";
    public static final String payCorrectiveExercises = "correctiveExercises";
    public static final String payProduct = "products";
    public static final String paySimpleAccount = "simpleAccount";


    public static final String userId = "userId";
    /**
     * Unlike the fields around them, firstName and lastName hold Persian words rather than their
     * own names, so they do not follow the name-equals-value pattern of this class.
     */
    public static final String firstName = "کاربر";
    public static final String lastName = "جدید";


    public static final String accountCardSelected = "accountCardSelected";


    public static final String description = "description";


    /**
     * The keyword values use snake case from first_keyword to tenth_keyword; eightsKeyword yields
     * eighth_keyword, so the spelling to match is the value, not the field name.
     */
    public static final String firstKeyword = "first_keyword";
    public static final String secondKeyword = "second_keyword";
    public static final String thirdKeyword = "third_keyword";
    public static final String fourthKeyword = "fourth_keyword";
    public static final String fifthKeyword = "fifth_keyword";
    public static final String sixthKeyword = "sixth_keyword";
    public static final String seventhKeyword = "seventh_keyword";
    public static final String eightsKeyword = "eighth_keyword";
    public static final String ninthKeyword = "ninth_keyword";
    public static final String tenthKeyword = "tenth_keyword";


    public static final String keyword="keyword";
    public static final String comment="comment";
    public static final String tag="tag";


    /**
     * liquidUnit yields LiquidUnit with a capital L and VIDEO_URI yields vuri, both different from
     * their field names.
     */
    public static final String liquidUnit ="LiquidUnit";
    public static final String VIDEO_URI="vuri";
    /**
     * Not final, so its value can be replaced at runtime like target and state.
     */
    public static String discountCode="discountCode";
    public static final String allorder = "allorder";
    public static final String justinthismarket ="justinthismarket";



}
