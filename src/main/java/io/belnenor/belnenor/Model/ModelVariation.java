/*
 * Holds one variation's identifiers, stock counts, price, weight, media and discount text, and can
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. CREATOR is what the framework calls to rebuild an
 * instance. The same CREATOR rebuilds each element of the nested sizeList, so a whole tree of
 * variations travels in one parcel.
 */
package io.belnenor.belnenor.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ModelVariation implements Parcelable {
    private String id;
    /**
     * Boxed so they may be null; writeValue and readValue below carry that null through a parcel,
     * which writeInt could not.
     */
    private Integer colorId;
    private Integer sizeId;
    private Integer tasteId;
    /**
     * Primitive ints, so they default to 0 when never set and can never be null.
     */
    private int stockQuantity;
    private int stockQuantityLimit;
    /**
     * Price, weight, discount and buy-limit values are stored as text, so any arithmetic on them
     * needs parsing first.
     */
    private String price;
    private String weight;
    private String media;
    private String groupTag;
    private String discountExpiration;
    private String discountValue;
    private String userBuyLimit;
    private String sizeTitle;

    /**
     * Nested variations of the same type; each element is parcelled through this class's own
     * writeToParcel, so nesting can go to any depth.
     */
    private List<ModelVariation> sizeList;

    /**
     * Leaves every reference field null and both stock ints at 0, for filling through the setters.
     */
    public ModelVariation() {
    }

    /**
     * Parameter order differs from both the field order and the parcel order, so positional
     * callers must follow this signature exactly; discountExpiration and sizeTitle are not
     * parameters and stay null until their setters run.
     */
    public ModelVariation(
            String id,
            Integer colorId,
            Integer sizeId,
            Integer tasteId,
            String weight,
            String media,
            String discountValue,
            String groupTag,
            String price,
            int stockQuantity,
            int stockQuantityLimit,
            List<ModelVariation> sizeList
    ) {
        this.id = id;
        this.colorId = colorId;
        this.sizeId = sizeId;
        this.tasteId = tasteId;
        this.weight = weight;
        this.media = media;
        this.discountValue = discountValue;
        this.groupTag = groupTag;
        this.price = price;
        this.stockQuantity = stockQuantity;
        this.stockQuantityLimit = stockQuantityLimit;
        this.userBuyLimit = userBuyLimit;
        // The list is stored by reference, so later changes to the caller's list show through
        // getSizeList.
        this.sizeList = sizeList;
    }

    public Integer getColorId() {
        return colorId;
    }

    public String getDiscountExpiration() {
        return discountExpiration;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public String getId() {
        return id;
    }

    public String getMedia() {
        return media;
    }

    public String getPrice() {
        return price;
    }

    public Integer getSizeId() {
        return sizeId;
    }

    public List<ModelVariation> getSizeList() {
        return sizeList;
    }

    public String getSizeTitle() {
        return sizeTitle;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public int getStockQuantityLimit() {
        return stockQuantityLimit;
    }

    public Integer getTasteId() {
        return tasteId;
    }

    public String getUserBuyLimit() {
        return userBuyLimit;
    }

    public String getWeight() {
        return weight;
    }

    public void setColorId(Integer colorId) {
        this.colorId = colorId;
    }

    public void setDiscountExpiration(String discountExpiration) {
        this.discountExpiration = discountExpiration;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSizeId(Integer sizeId) {
        this.sizeId = sizeId;
    }

    public void setSizeList(List<ModelVariation> sizeList) {
        this.sizeList = sizeList;
    }

    public void setSizeTitle(String sizeTitle) {
        this.sizeTitle = sizeTitle;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setStockQuantityLimit(int stockQuantityLimit) {
        this.stockQuantityLimit = stockQuantityLimit;
    }

    public void setTasteId(Integer tasteId) {
        this.tasteId = tasteId;
    }

    public void setUserBuyLimit(String userBuyLimit) {
        this.userBuyLimit = userBuyLimit;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract with ModelVariation(Parcel): nine strings, three nullable
        // Integers, two ints, then the list. A new field must go in at the same position in both
        // places, or every later read picks up the wrong value.
        dest.writeString(id);
        dest.writeString(price);
        dest.writeString(weight);
        dest.writeString(media);
        dest.writeString(groupTag);
        dest.writeString(discountExpiration);
        dest.writeString(discountValue);
        dest.writeString(userBuyLimit);
        dest.writeString(sizeTitle);
        // writeValue tags each value with its type, so a null Integer comes back as null instead
        // of failing on unboxing.
        dest.writeValue(colorId);
        dest.writeValue(sizeId);
        dest.writeValue(tasteId);
        dest.writeInt(stockQuantity);
        dest.writeInt(stockQuantityLimit);
        // writeTypedList writes the element count, or -1 for a null list, and then calls each
        // element's writeToParcel.
        dest.writeTypedList(sizeList);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; CREATOR builds instances
     * through this constructor.
     */
    public ModelVariation(Parcel in) {
        this.id = in.readString();
        this.price = in.readString();
        this.weight = in.readString();
        this.media = in.readString();
        this.groupTag = in.readString();
        this.discountExpiration = in.readString();
        this.discountValue = in.readString();
        this.userBuyLimit = in.readString();
        this.sizeTitle = in.readString();
        // readValue uses Integer's class loader to resolve the tagged type; a null written above
        // comes back as null.
        this.colorId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sizeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tasteId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stockQuantity = in.readInt();
        this.stockQuantityLimit = in.readInt();
        // Rebuilds each nested element through CREATOR, and yields null when writeTypedList was
        // given a null list.
        this.sizeList = in.createTypedArrayList(ModelVariation.CREATOR);
    }

    /**
     * The Android framework looks up this static field by name to recreate single instances and
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<ModelVariation> CREATOR = new Parcelable.Creator<ModelVariation>() {
        @Override
        public ModelVariation createFromParcel(Parcel source) {
            return new ModelVariation(source);
        }

        @Override
        public ModelVariation[] newArray(int size) {
            return new ModelVariation[size];
        }
    };
}
