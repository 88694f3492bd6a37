/*
 * Binds a list of weight records to RecyclerView rows, each showing a weight, a formatted date and
 * three image slots (front, back, other) loaded with Glide. Binding fills each slot either with
 * the stored media or with a waiting placeholder, padding and theme background. It wires slot
 * clicks to handlers that route to an "add" listener for an empty slot or load the image and pass
 * it to a slot listener. A long press lifts the row card to reveal a delete icon, and a plain
 * click drops it back. The view holder keeps each slot's original padding and background so a
 * recycled row can be restored after showing a placeholder.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelWeightTimeLine;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutTripleTimelineBinding;

import java.util.List;
import java.util.Objects;

public class AdapterWeightTimeLine extends RecyclerView.Adapter<AdapterWeightTimeLine.viewHolder> {
    /**
     * Used for drawables, Glide requests and the placeholder check in the click handlers.
     */
    private final Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so a caller that changes this list must
     * notify the adapter to keep positions in step.
     */
    private final List<ModelWeightTimeLine> modelWeightTimeLines;

    /**
     * None of these seven listeners is null-checked before use, so each must be non-null before
     * its matching event fires.
     */
    private AdapterWeightTimeLine.onFirstItemClickListener onFirstItemClickListener;
    private AdapterWeightTimeLine.onSecondItemClickListener onSecondItemClickListener;
    private AdapterWeightTimeLine.onThirdItemClickListener onThirdItemClickListener;
    private AdapterWeightTimeLine.onDeleteItemListener onDeleteItemListener;
    private AdapterWeightTimeLine.onAddFirstItemForBlankItem onAddFirstItemForBlankItem;
    private AdapterWeightTimeLine.onAddSecondItemForBlankItem onAddSecondItemForBlankItem;
    private AdapterWeightTimeLine.onAddThirdItemForBlankItem onAddThirdItemForBlankItem;

    public AdapterWeightTimeLine(Context context, List<ModelWeightTimeLine> modelWeightTimeLines, onFirstItemClickListener onFirstItemClickListener,
                                 onSecondItemClickListener onSecondItemClickListener,
                                 onThirdItemClickListener onThirdItemClickListener,
                                 onDeleteItemListener onDeleteItemListener, onAddFirstItemForBlankItem onAddFirstItemForBlankItem,
                                 onAddSecondItemForBlankItem onAddSecondItemForBlankItem,
                                 onAddThirdItemForBlankItem onAddThirdItemForBlankItem) {
        this.context = context;
        this.modelWeightTimeLines = modelWeightTimeLines;
        this.onFirstItemClickListener = onFirstItemClickListener;
        this.onSecondItemClickListener = onSecondItemClickListener;
        this.onThirdItemClickListener = onThirdItemClickListener;
        this.onDeleteItemListener = onDeleteItemListener;
        this.onAddFirstItemForBlankItem = onAddFirstItemForBlankItem;
        this.onAddSecondItemForBlankItem = onAddSecondItemForBlankItem;
        this.onAddThirdItemForBlankItem = onAddThirdItemForBlankItem;
    }

    /**
     * An empty front-side media string means the slot has nothing stored, so the "add" listener
     * gets the row's position and id with side "first" and no drawable. Otherwise the slot's
     * current drawable is compared with the waiting icon to build isMediaSet, then the media is
     * loaded before the slot listener is called.
     */
    void handleFrontSideClick(final ModelWeightTimeLine modelWeightTimeLine, final viewHolder holder, View v) {
        if (modelWeightTimeLine.getFrontSideMedia().equals("")) {
            Log.d("iukhwefhef", "nno");
            onAddFirstItemForBlankItem.onClickFirstItemForBlankItem(modelWeightTimeLine.getPosition(),
                    modelWeightTimeLine.getId(), "first", null, modelWeightTimeLine.getId());
        } else {
            Log.d("iukhwefhef", "yess");
            Drawable drawable = context.getDrawable(R.drawable.ic_waiting);
            String isMediaSet;
            // isMediaSet is "yes" when the view has no drawable, its drawable has no constant
            // state, or that state differs from the waiting icon's. Only a view that still shows
            // the waiting icon gives "no".
            if (holder.firstIV.getDrawable() == null || holder.firstIV.getDrawable().getConstantState() == null ||
                    !holder.firstIV.getDrawable().getConstantState().equals(Objects.requireNonNull(drawable).getConstantState())) {
                isMediaSet = "yes";
            } else {
                isMediaSet = "no";
                // When the front slot still shows the waiting icon, the listener is told at once
                // with a null drawable, and the early return skips the Glide load below.
                onFirstItemClickListener.onClickFirst(modelWeightTimeLine.getPosition(), modelWeightTimeLine.getId(), "first", isMediaSet, modelWeightTimeLine.getFrontSideMedia(), null, modelWeightTimeLine.getId());
                Log.d("jrbgirug", isMediaSet);
                return;
            }
            // The media is loaded into a CustomTarget rather than a view, so the decoded drawable
            // reaches the listener without replacing what the slot shows. If the load fails,
            // onResourceReady is not called and the listener is never told.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(modelWeightTimeLine.getFrontSideMedia());
            requestBuilder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The anonymous target captures the model and the isMediaSet value computed
                    // above. It runs asynchronously once Glide finishes, after this method has
                    // returned.
                    onFirstItemClickListener.onClickFirst(modelWeightTimeLine.getPosition(), modelWeightTimeLine.getId(), "first", isMediaSet, modelWeightTimeLine.getFrontSideMedia(), resource, modelWeightTimeLine.getId());
                }

                // Left empty because the target never keeps or shows the resource, so there is
                // nothing to release.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            Log.d("jrbgirug", isMediaSet);
        }
    }

    /**
     * Same routing as the front side, with side "second", but both the "yes" and "no" cases load
     * the media and report it through the second listener. No listener call is made before the
     * load.
     */
    void handleBackSideClick(final ModelWeightTimeLine modelWeightTimeLine, final viewHolder holder, View v) {
        if (modelWeightTimeLine.getBackSideMedia().equals("")) {
            Log.d("iukhwefhef", "nno");
            onAddSecondItemForBlankItem.onClickSecondItemForBlankItem(modelWeightTimeLine.getPosition(),
                    modelWeightTimeLine.getId(), "second", null, modelWeightTimeLine.getId());
        } else {
            Drawable drawable = context.getDrawable(R.drawable.ic_waiting);
            String isMediaSet;
            // Unlike the front side, drawable is not wrapped in requireNonNull here. A null
            // waiting icon would throw only if this comparison is reached.
            if (holder.secondIV.getDrawable() == null || holder.secondIV.getDrawable().getConstantState() == null ||
                    !holder.secondIV.getDrawable().getConstantState().equals(drawable.getConstantState())) {
                isMediaSet = "yes";
            } else {
                isMediaSet = "no";
            }
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(modelWeightTimeLine.getBackSideMedia());
            requestBuilder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    onSecondItemClickListener.onClickSecond(modelWeightTimeLine.getPosition(), modelWeightTimeLine.getId(), "second", isMediaSet, modelWeightTimeLine.getBackSideMedia(), resource, modelWeightTimeLine.getId());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Same flow as the back side, using the other-side media, the third image view and the third
     * pair of listeners with side "third".
     */
    void handleOtherSideClick(final ModelWeightTimeLine modelWeightTimeLine, final viewHolder holder, View v) {
        if (modelWeightTimeLine.getOtherSideMedia().equals("")) {
            Log.d("iukhwefhef", "nno");
            onAddThirdItemForBlankItem.onClickThirdItemForBlankItem(modelWeightTimeLine.getPosition(),
                    modelWeightTimeLine.getId(), "third", null, modelWeightTimeLine.getId());
        } else {
            Drawable drawable = context.getDrawable(R.drawable.ic_waiting);
            String isMediaSet;
            if (holder.thirdIV.getDrawable() == null || holder.thirdIV.getDrawable().getConstantState() == null ||
                    !holder.thirdIV.getDrawable().getConstantState().equals(drawable.getConstantState())) {
                isMediaSet = "yes";
            } else {
                isMediaSet = "no";
            }
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(modelWeightTimeLine.getOtherSideMedia());
            requestBuilder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    onThirdItemClickListener.onClickThird(modelWeightTimeLine.getPosition(), modelWeightTimeLine.getId(), "third", isMediaSet, modelWeightTimeLine.getOtherSideMedia(), resource, modelWeightTimeLine.getId());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Called as the end action of the lift animation, so the icon appears only after the card has
     * risen.
     */
    static void showDeleteIcon(viewHolder holder) {
        holder.deleteIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the card up by 200 pixels over 300 ms, then reveals the delete icon. Returning true
     * consumes the long press, so the row's click listener does not also fire for it.
     */
    static boolean liftItemOnLongClick(viewHolder holder, View view) {
        holder.containerCV.animate().
                translationY(-200).setDuration(300).withEndAction(() -> showDeleteIcon(holder)).start();
        return true;
    }

    /**
     * Returns the padding as {left, top, right, bottom}, the order restoreMediaState reads back.
     */
    private static int[] paddingOf(View view) {
        return new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
    }

    /**
     * Undoes the placeholder padding and background that binding applies to an empty slot. Without
     * it, a recycled holder that last showed a placeholder would keep the enlarged padding around
     * real media.
     */
    private static void restoreMediaState(ImageView imageView, int[] padding, CardView cardView, Drawable background) {
        imageView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        cardView.setBackground(background);
    }

    static void hideDeleteIcon(viewHolder holder) {
        holder.deleteIcon.setVisibility(View.GONE);
    }

    /**
     * The delete icon is hidden at the start of the animation, so it disappears before the card
     * slides back to its resting position.
     */
    private static void restoreItemPosition(final viewHolder holder, View v) {
        holder.containerCV.animate().translationY(0).setDuration(300)
                .withStartAction(() -> hideDeleteIcon(holder)).start();
    }

    /**
     * Drops a zero fractional part. For example, "72.0" parses to 72.0, which equals (long) 72, so
     * "72" is returned, while "72.5" fails that test and is returned unchanged. Input that is not
     * a number, such as "abc", is logged and returned as it was.
     */
    public String formatDecimal(String input) {
        try {
            double number = Double.parseDouble(input);
            if (number == (long) number)
                return String.valueOf((long) number);
            else
                return input;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return input;
        }
    }

    @Override
    public int getItemCount() {
        return modelWeightTimeLines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterWeightTimeLine.viewHolder holder, final int position) {
        // Reads the holder's current adapter position instead of the position argument. Binding is
        // skipped if the holder is no longer attached to an adapter position.
        final int safePosition = holder.getBindingAdapterPosition();
        if (safePosition == RecyclerView.NO_POSITION) return;

        // Only MODE_NIGHT_NO and MODE_NIGHT_YES pick a placeholder background below. Any other
        // night mode leaves the slot's background as it was.
        final int currentTheme = AppCompatDelegate.getDefaultNightMode();
        final ModelWeightTimeLine modelWeightTimeLine = modelWeightTimeLines.get(safePosition);
        // An empty front-side media string shows the waiting icon with 128-pixel padding on every
        // side, while the other two slots use 64.
        if (modelWeightTimeLine.getFrontSideMedia().equals("")) {
            Glide.with(context).load(context.getDrawable(R.drawable.ic_waiting)).into(holder.firstIV);
            holder.firstIV.setPadding(128, 128, 128, 128);
            if (currentTheme == AppCompatDelegate.MODE_NIGHT_NO) {
                holder.firstImageCV.setBackground(context.getDrawable(R.drawable.container_background_rad_5_white));
            } else if (currentTheme == AppCompatDelegate.MODE_NIGHT_YES) {
                holder.firstImageCV.setBackground(context.getDrawable(R.drawable.container_background_rad_5_white_dark_mode));
            }
        } else {
            // Restores the layout's own padding and background before loading real media, since
            // this holder may have shown a placeholder for an earlier row.
            restoreMediaState(holder.firstIV, holder.firstIVPadding, holder.firstImageCV, holder.firstCVBackground);
            holder.firstIV.setVisibility(View.VISIBLE);
            Glide.with(holder.firstIV.getContext()).load(modelWeightTimeLine.getFrontSideMedia()).into(holder.firstIV);
            holder.firstIV.setVisibility(View.VISIBLE);
        }
        if (modelWeightTimeLine.getBackSideMedia().equals("")) {
            Glide.with(context).load(context.getDrawable(R.drawable.ic_waiting)).into(holder.secondIV);
            holder.secondIV.setPadding(64, 64, 64, 64);
            if (currentTheme == AppCompatDelegate.MODE_NIGHT_NO) {
                holder.secondImageCV.setBackground(context.getDrawable(R.drawable.container_background_rad_5_white));
            } else if (currentTheme == AppCompatDelegate.MODE_NIGHT_YES) {
                holder.secondImageCV.setBackground(context.getDrawable(R.drawable.container_background_rad_5_white_dark_mode));
            }
        } else {
            restoreMediaState(holder.secondIV, holder.secondIVPadding, holder.secondImageCV, holder.secondCVBackground);
            Glide.with(holder.secondIV.getContext()).load(modelWeightTimeLine.getBackSideMedia()).into(holder.secondIV);
        }

        if (modelWeightTimeLine.getOtherSideMedia().equals("")) {
            Glide.with(context).load(context.getDrawable(R.drawable.ic_waiting)).into(holder.thirdIV);
            holder.thirdIV.setPadding(64, 64, 64, 64);
            if (currentTheme == AppCompatDelegate.MODE_NIGHT_NO) {
                holder.thirdImageCV.setBackground(context.getDrawable(R.drawable.container_background_rad_5_white));
            } else if (currentTheme == AppCompatDelegate.MODE_NIGHT_YES) {
                holder.thirdImageCV.setBackground(context.getDrawable(R.drawable.container_background_rad_5_white_dark_mode));
            }
        } else {
            restoreMediaState(holder.thirdIV, holder.thirdIVPadding, holder.thirdImageCV, holder.thirdCVBackground);
            Glide.with(context).load(modelWeightTimeLine.getOtherSideMedia()).into(holder.thirdIV);
        }

        FormatHelper formatHelper = new FormatHelper();
        // The weight is trimmed by formatDecimal, passed through toPersiannumber, then given a
        // fixed unit label. For example, "72.0" becomes "72" before conversion.
        holder.weightCMTV.setText(formatHelper.toPersiannumber(formatDecimal(modelWeightTimeLine.getWeight())) + " کیلوگرم ");


        // The stored register time is taken as seconds and scaled to milliseconds, so "60" becomes
        // 60000. A value that is not a whole number throws NumberFormatException and stops
        // binding.
        Long UnixDate = Long.parseLong(modelWeightTimeLine.getRegisterUnix()) * 1000L;
        saman.zamani.persiandate.PersianDate persianDate = new saman.zamani.persiandate.PersianDate(UnixDate);

        // The formatted date is kept in PerDate because the delete listener below passes the same
        // string.
        saman.zamani.persiandate.PersianDateFormat dateFormatter = new saman.zamani.persiandate.PersianDateFormat("l d F Y");
        final String PerDate = dateFormatter.format(persianDate);

        holder.dateCTV.setText(formatHelper.toPersiannumber(String.valueOf(PerDate)));


        // Each slot click is routed to its handler with the model bound here, so a recycled holder
        // gets fresh listeners on every bind.
        holder.firstImageCV.setOnClickListener(
                v -> handleFrontSideClick(modelWeightTimeLine, holder, v));
        holder.secondImageCV.setOnClickListener(
                v -> handleBackSideClick(modelWeightTimeLine, holder, v));
        holder.thirdImageCV.setOnClickListener(
                v -> handleOtherSideClick(modelWeightTimeLine, holder, v));

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // safePosition is captured when the row is bound, so it reflects the position at
                // that time rather than when the icon is clicked.
                onDeleteItemListener.onClickDelete(safePosition, modelWeightTimeLine.getId(), PerDate);

            }
        });
        // Stops any running lift animation and puts the card back at rest with the delete icon
        // hidden. Without this, a recycled holder could appear raised with a delete icon for a
        // different record.
        holder.containerCV.animate().cancel();
        holder.containerCV.setTranslationY(0);
        hideDeleteIcon(holder);
        holder.itemView.setOnLongClickListener(v -> liftItemOnLongClick(holder, v));

        // A plain click on the row lowers a lifted card. On a card that is already at rest, it
        // still runs the animation to zero and hides the icon.
        holder.itemView.setOnClickListener(v -> restoreItemPosition(holder, v));
    }

    @NonNull
    @Override
    public AdapterWeightTimeLine.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView adds the row itself.
        LayoutTripleTimelineBinding binding = LayoutTripleTimelineBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AdapterWeightTimeLine.viewHolder(binding);
    }

    /**
     * Holds the bound views plus copies of each slot's initial padding and background, taken once
     * when the holder is created.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout weightTimeLineCL;
        private final CustomMediumTextView weightCMTV;
        private final CustomTextView dateCTV;
        private final ImageView deleteIcon;
        private final ImageView firstIV, secondIV, thirdIV;
        private final CardView firstImageCV, secondImageCV, thirdImageCV;
        private final CardView containerCV;
        private final int[] firstIVPadding, secondIVPadding, thirdIVPadding;
        private final Drawable firstCVBackground, secondCVBackground, thirdCVBackground;

        public viewHolder(LayoutTripleTimelineBinding binding) {
            super(binding.getRoot());

            this.weightTimeLineCL = binding.weightTimeLineCL;
            this.weightCMTV = binding.weightCMTV;
            this.dateCTV = binding.dateCTV;
            this.deleteIcon = binding.deleteIcon;
            this.firstIV = binding.firstIV;
            this.secondIV = binding.secondIV;
            this.thirdIV = binding.thirdIV;
            this.firstImageCV = binding.firstImageCV;
            this.secondImageCV = binding.secondImageCV;
            this.thirdImageCV = binding.thirdImageCV;
            this.containerCV = binding.containerCV;
            // Captured from the freshly inflated layout before any binding, so these are the
            // layout's default values that restoreMediaState puts back.
            this.firstIVPadding = paddingOf(binding.firstIV);
            this.secondIVPadding = paddingOf(binding.secondIV);
            this.thirdIVPadding = paddingOf(binding.thirdIV);
            this.firstCVBackground = binding.firstImageCV.getBackground();
            this.secondCVBackground = binding.secondImageCV.getBackground();
            this.thirdCVBackground = binding.thirdImageCV.getBackground();
        }

    }

    /**
     * Called from the delete icon with the position captured at bind time, the record id and the
     * formatted date.
     */
    public interface onDeleteItemListener {
        void onClickDelete(int position, String id, String date);
    }

    /**
     * The handlers fill the second parameter with the record id and the last with the id again,
     * and the drawable is null only on the front side's early "no" call.
     */
    public interface onFirstItemClickListener {
        void onClickFirst(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId);
    }

    /**
     * Used when a slot's media string is empty. The drawable argument is always null from the
     * handlers, and the second and last arguments both carry the record id.
     */
    public interface onAddFirstItemForBlankItem {
        void onClickFirstItemForBlankItem(int position, String date, String side, Drawable drawable, String id);
    }

    public interface onAddSecondItemForBlankItem {
        void onClickSecondItemForBlankItem(int position, String date, String side, Drawable drawable, String id);
    }

    public interface onAddThirdItemForBlankItem {
        void onClickThirdItemForBlankItem(int position, String date, String side, Drawable drawable, String id);
    }

    /**
     * Called only after Glide delivers the back-side image, so drawable is never null here.
     */
    public interface onSecondItemClickListener {
        void onClickSecond(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId);
    }

    /**
     * Called only after Glide delivers the other-side image, with side "third".
     */
    public interface onThirdItemClickListener {
        void onClickThird(int position, String date, String side, String isMediaSet, String URL, Drawable drawable, String throughId);
    }

}
