/*
 * Shows a list of saved user addresses as RecyclerView rows, each with a place name, receiver name
 * and number, a joined address line, and a small map with a marker at the address coordinates.
 * onCreateViewHolder inflates the row binding into a viewHolder, and onBindViewHolder fills it,
 * builds the address text from the fields that are not blank, and recentres the row's map and
 * swaps its marker via createMarker. When selection is enabled, tapping a row goes through
 * selectPosition, which updates selectedPosition and rebinds the old and new rows; binding the
 * selected row reports it to the OnSelectUserAddress listener. Tapping the number opens the
 * dialer, and the edit icon opens ActivityAddUserAddress in edit mode with the address fields as
 * extras.
 */
package io.belnenor.belnenor.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;

import org.belrotro.common.model.LatLng;

import io.belnenor.belnenor.Activity.ActivityAddUserAddress;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Model.ModelUserAddress;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutUserAddressBinding;

import java.util.List;

import org.belrotro.mapsdk.MapView;
import org.belrotro.mapsdk.model.Marker;

public class AdapterUserAddress extends RecyclerView.Adapter<AdapterUserAddress.viewHolder> {

    private final Context context;
    private final List<ModelUserAddress> modelUserAddresses;
    /**
     * Index into modelUserAddresses of the highlighted row. Only selectPosition writes it, and
     * onBindViewHolder compares each bound row against it.
     */
    private int selectedPosition = -1; // No row selected by default
    private final String token;
    /**
     * Compared with AppCompatDelegate.MODE_NIGHT_YES or MODE_NIGHT_NO to choose the row
     * backgrounds and, without selection, the map style.
     */
    private final int nightModeState;
    private int mapStyle;
    private EncryptedSharedPreferences encryptedSharedPreferences;
    /**
     * When false, rows get no highlight and no row click listener, and each row's map style is set
     * from nightModeState instead.
     */
    private boolean enableSelection;
    /**
     * Called from onBindViewHolder each time the selected row is bound, so it can fire again for
     * the same address when that row is rebound.
     */
    private OnSelectUserAddress onSelectUserAddress;

    /**
     * Use this constructor when enableSelection is true, because binding the selected row calls
     * the listener passed here.
     */
    public AdapterUserAddress(
            Context context,
            List<ModelUserAddress> modelUserAddresses,
            String token,
            int nightModeState,
            boolean enableSelection,
            OnSelectUserAddress onSelectUserAddress
    ) {
        this.context = context;
        this.modelUserAddresses = modelUserAddresses;
        this.token = token;
        this.nightModeState = nightModeState;
        this.enableSelection = enableSelection;
        this.onSelectUserAddress = onSelectUserAddress;
    }

    /**
     * Leaves onSelectUserAddress null, so it fits lists built with enableSelection false, where
     * binding never calls the listener.
     */
    public AdapterUserAddress(
            Context context,
            List<ModelUserAddress> modelUserAddresses,
            String token,
            int nightModeState,
            boolean enableSelection
    ) {
        this.context = context;
        this.modelUserAddresses = modelUserAddresses;
        this.token = token;
        this.nightModeState = nightModeState;
        this.enableSelection = enableSelection;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // still passed so the root's layout params resolve.
        LayoutUserAddressBinding binding = LayoutUserAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Uses the holder's current binding position rather than the position argument. A holder
        // that has no position (NO_POSITION) is left untouched.
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        ModelUserAddress modelUserAddress = modelUserAddresses.get(adapterPosition);
        if (enableSelection) {
            // Highlight the selected row
            if (adapterPosition == selectedPosition) {
                // A selected row gets the plain light or dark background, while unselected rows
                // get the underlined variants, picked by the same night-mode test.
                if (nightModeState == AppCompatDelegate.MODE_NIGHT_YES) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.background_layout_light));
                } else {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.background_layout_dark));
                }
                // Fires during binding. After selectPosition calls notifyItemChanged on the new
                // row, this line is what delivers the chosen address to the listener.
                onSelectUserAddress.onSelectUserAddress(modelUserAddress);
            } else {
                if (nightModeState == AppCompatDelegate.MODE_NIGHT_YES) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.background_layout_light_underlined));
                } else {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.background_layout_dark_underlined));
                }
            }
            // Set click listener for selecting the row
            holder.itemView.setOnClickListener(v -> {
                selectPosition(adapterPosition, v);
            });
        } else {
            // The map style codes passed to setMapStyle follow the same night-mode test as the
            // background: 5 for MODE_NIGHT_NO, 2 otherwise.
            if (nightModeState == AppCompatDelegate.MODE_NIGHT_NO) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.background_layout_dark_underlined));
                viewHolder.getMapView(holder).setMapStyle(5);
            } else {
                holder.itemView.setBackground(context.getDrawable(R.drawable.background_layout_light_underlined));
                viewHolder.getMapView(holder).setMapStyle(2);
            }
        }
        viewHolder.getPlaceNameView(holder).setText(modelUserAddress.getPlaceName());
        viewHolder.getReceiverNameView(holder).setText(modelUserAddress.getReceiverName());
        viewHolder.getReceiverNumberView(holder).setText(modelUserAddress.getReceiverNumber());
        // The typeface is created from the app's assets on every bind.
        viewHolder.getReceiverNumberView(holder).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DanaFaNum_Black.ttf"));
        // Each field that has at least one non-whitespace character is appended with a trailing "
        // - ", except numberOrUnit, which comes last with no separator. Example: sppc "Tehran",
        // ctv "  ", addressDetail "Main St", bnon null and numberOrUnit "3" give "Tehran - Main St
        // - " followed by the floor/unit label and "3". If numberOrUnit is blank, the text ends in
        // " - ".
        String addressText = "";
        if (modelUserAddress.getSppc() != null) {
            String text = modelUserAddress.getSppc();
            boolean textIsNotEmpty = false;
            // Walks the string by code point, so a surrogate pair counts as one character, and
            // stops at the first non-whitespace one. An empty or all-whitespace string leaves
            // textIsNotEmpty false.
            for (int i = 0; i < text.length(); ) {
                int codePoint = text.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    textIsNotEmpty = true;
                    break;
                }
                i += Character.charCount(codePoint);
            }
            if (textIsNotEmpty) {
                addressText = modelUserAddress.getSppc() + " - ";
            }
        }
        if (modelUserAddress.getCtv() != null) {
            String text = modelUserAddress.getCtv();
            boolean textIsNotEmpty = false;
            for (int i = 0; i < text.length(); ) {
                int codePoint = text.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    textIsNotEmpty = true;
                    break;
                }
                i += Character.charCount(codePoint);
            }
            if (textIsNotEmpty) {
                addressText = addressText + modelUserAddress.getCtv() + " - ";
            }
        }
        if (modelUserAddress.getAddressDetail() != null) {
            String text = modelUserAddress.getAddressDetail();
            boolean textIsNotEmpty = false;
            for (int i = 0; i < text.length(); ) {
                int codePoint = text.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    textIsNotEmpty = true;
                    break;
                }
                i += Character.charCount(codePoint);
            }
            if (textIsNotEmpty) {
                addressText = addressText + modelUserAddress.getAddressDetail() + " - ";
            }
        }
        if (modelUserAddress.getBnon() != null) {
            String text = modelUserAddress.getBnon();
            boolean textIsNotEmpty = false;
            for (int i = 0; i < text.length(); ) {
                int codePoint = text.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    textIsNotEmpty = true;
                    break;
                }
                i += Character.charCount(codePoint);
            }
            if (textIsNotEmpty) {
                // The block/plate value is preceded by its fixed Persian label.
                addressText = addressText + "بلوک/پلاک " + modelUserAddress.getBnon() + " - ";
            }
        }
        if (modelUserAddress.getNumberOrUnit() != null) {
            String text = modelUserAddress.getNumberOrUnit();
            boolean textIsNotEmpty = false;
            for (int i = 0; i < text.length(); ) {
                int codePoint = text.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    textIsNotEmpty = true;
                    break;
                }
                i += Character.charCount(codePoint);
            }
            if (textIsNotEmpty) {
                // The last piece has no separator after it.
                addressText = addressText + "طبقه/واحد " + modelUserAddress.getNumberOrUnit();
            }
        }
        viewHolder.getAddressView(holder).setText(addressText);
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so both coordinates must be numeric strings.
        LatLng latLng = new LatLng(
                Double.parseDouble(modelUserAddress.getLatitude()),
                Double.parseDouble(modelUserAddress.getLongitude())
        );
        // Centres this row's map on the address.
        viewHolder.getMapView(holder).moveCamera(latLng, 0);
        viewHolder.getMapView(holder).getSettings().setBelrotroLogoMargins(0, 0);
        // Holders are recycled, so the marker from the previous bind is removed first. Without
        // this, a reused row's map would keep markers of earlier addresses.
        if (holder.marker != null) {
            viewHolder.getMapView(holder).removeMarker(holder.marker);
        }
        holder.marker = createMarker(latLng);
        viewHolder.getMapView(holder).addMarker(holder.marker);
        // Replaces any map click behaviour with the no-op onMapClick.
        viewHolder.getMapView(holder).setOnMapClickListener(AdapterUserAddress::onMapClick);
        viewHolder.getReceiverNumberView(holder).setOnClickListener(v -> {
            dialReceiver(modelUserAddress, v);
        });
        viewHolder.getEditView(holder).setOnClickListener(v -> {
            openEditAddress(modelUserAddress, v);
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private Marker createMarker(LatLng latLng) {
        AnimationStyleBuilder animationStyleBuilder = new AnimationStyleBuilder();
        animationStyleBuilder.setFadeAnimationType(com.carto.styles.AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animationStyleBuilder.setSizeAnimationType(com.carto.styles.AnimationType.ANIMATION_TYPE_SPRING);
        animationStyleBuilder.setPhaseInDuration(0.5f);
        animationStyleBuilder.setPhaseOutDuration(0.5f);
        AnimationStyle animationStyle = animationStyleBuilder.buildStyle();


        // Creating marker style
        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(30f);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.location_50px)));
        markStCr.setAnimationStyle(animationStyle);
        MarkerStyle markSt = markStCr.buildStyle();

        // Creating marker

        return new Marker(latLng, markSt);
    }

    // Taps on the preview map are ignored
    static void onMapClick(LatLng latLng) {

    }

    /**
     * Passes the token, the tag, the mode "editMode" and each address field as extras under fixed
     * keys. FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
     */
    void openEditAddress(
            ModelUserAddress modelUserAddress,
            View view
    ) {
        Intent intent = new Intent(context, ActivityAddUserAddress.class);
        intent.putExtra("token", token);
        intent.putExtra("tag", modelUserAddress.getTag());
        intent.putExtra("mode", "editMode");
        intent.putExtra("name", modelUserAddress.getPlaceName());
        intent.putExtra("sppc", modelUserAddress.getSppc());
        intent.putExtra("ctv", modelUserAddress.getCtv());
        intent.putExtra("addressDetail", modelUserAddress.getAddressDetail());
        intent.putExtra("bnon", modelUserAddress.getBnon());
        intent.putExtra("numberOrUnit", modelUserAddress.getNumberOrUnit());
        intent.putExtra("zipOrPostcode", modelUserAddress.getZipOrPostcode());
        intent.putExtra("latitude", modelUserAddress.getLatitude());
        intent.putExtra("longitude", modelUserAddress.getLongitude());
        intent.putExtra("receiverName", modelUserAddress.getReceiverName());
        intent.putExtra("receiverNumber", modelUserAddress.getReceiverNumber());
        intent.putExtra("isUserReceiver", modelUserAddress.getIsUserReceiver());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, without placing the call. The
     * tel: URI is built straight from the stored receiver number.
     */
    void dialReceiver(ModelUserAddress modelUserAddress, View view) {
        Intent intent = new Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + modelUserAddress.getReceiverNumber())
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Method to select a row
    private void selectPosition(int position, View view) {
        // Tapping the already selected row changes nothing. Otherwise both the old and new rows
        // are rebound, and onBindViewHolder applies their backgrounds and notifies the listener
        // for the new one.
        int previousSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (position != previousSelectedPosition) {
            // Notify the adapter about the change in selection
            notifyItemChanged(previousSelectedPosition); // Remove highlight from the previous selected row
            notifyItemChanged(position); // Highlight the newly selected row
        }
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so any change a caller makes to it has to be followed by
        // a notify call on this adapter.
        return modelUserAddresses.size();
    }

    public interface OnSelectUserAddress {
        void onSelectUserAddress(ModelUserAddress modelUserAddress);
    }

    /**
     * Caches the row views from the binding once, so binding reads fields instead of looking views
     * up. The static getters take the holder explicitly.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final CustomTextView placeNameCTV;
        private final CustomTextView addressCTV;
        private final CustomBoldTextView receiverNameCMTV;
        private final CustomMediumTextView receiverNumberCMTV;
        private final MapView map;
        private final ImageView editIV;
        /**
         * The marker currently on this row's map, kept so the next bind can remove it before
         * adding a new one.
         */
        private Marker marker;

        public viewHolder(@NonNull LayoutUserAddressBinding binding) {
            super(binding.getRoot());
            this.placeNameCTV = binding.placeNameCTV;
            // The address text goes into the binding's addressTextCMTV view.
            this.addressCTV = binding.addressTextCMTV;
            this.receiverNameCMTV = binding.receiverNameCMTV;
            this.receiverNumberCMTV = binding.receiverNumberCMTV;
            this.map = binding.mapMV;
            this.editIV = binding.editIV;
        }

        public static CustomTextView getPlaceNameView(viewHolder holder) {
            return holder.placeNameCTV;
        }

        public static CustomTextView getAddressView(viewHolder holder) {
            return holder.addressCTV;
        }

        public static CustomBoldTextView getReceiverNameView(viewHolder holder) {
            return holder.receiverNameCMTV;
        }

        public static CustomMediumTextView getReceiverNumberView(viewHolder holder) {
            return holder.receiverNumberCMTV;
        }

        public static MapView getMapView(viewHolder holder) {
            return holder.map;
        }

        public static ImageView getEditView(viewHolder holder) {
            return holder.editIV;
        }

    }
}
