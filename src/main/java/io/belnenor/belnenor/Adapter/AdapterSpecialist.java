/*
 * Feeds a RecyclerView of specialists that mixes two row kinds, picked per item by getCurrent(): 1
 * gives a cover row and 2 gives a specialist row. Cover rows take their image and label from the
 * coverPrepareFor character passed to the constructor. Specialist rows fill in name, title, rate,
 * experience, fee and a button label 800 ms after binding. They then wire the card to open
 * ActivitySpecialist with the item's data and a stored token. Each specialist holder owns one
 * Handler, and every bind cancels its pending fill-in, so only the latest item's content lands.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivitySpecialist;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Model.ModelSpecialist;
import io.belnenor.belnenor.Model.ModelSpecialistCover;
import io.belnenor.belnenor.Model.ModelSpecialistMain;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.databinding.LayoutCoverWithTextMediumBinding;
import io.belnenor.belnenor.databinding.LayoutSpecialistBinding;

import java.util.List;

/**
 * Extends the raw Adapter type, so holders arrive as RecyclerView.ViewHolder and onBindViewHolder
 * tells the two kinds apart with instanceof.
 */
public class AdapterSpecialist extends RecyclerView.Adapter {

    /**
     * Mixed list where each element is a ModelSpecialist or a ModelSpecialistCover; its
     * getCurrent() value must match that concrete type, because onBindViewHolder casts by holder
     * kind.
     */
    private final List<ModelSpecialistMain> modelSpecialistMains;
    private final Context context;
    /**
     * Selects the cover content: '1' and '2' each pick an image and a label, and any other value
     * leaves the cover views as inflated. It must be non-null, since bindSpecialistCover calls
     * equals on it.
     */
    private Character coverPrepareFor;

    public AdapterSpecialist(Context context, List<ModelSpecialistMain> modelSpecialistMains, Character coverPrepareFor) {
        this.context = context;
        this.modelSpecialistMains = modelSpecialistMains;
        this.coverPrepareFor = coverPrepareFor;
    }

    @Override
    public int getItemViewType(int position) {

        // The model decides its own row kind, and onCreateViewHolder maps 1 to the cover layout
        // and 2 to the specialist layout.
        return modelSpecialistMains.get(position).getCurrent();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only view types 1 and 2 produce a holder; any other value from getCurrent falls through
        // to return null.
        if (viewType == 1) {

            LayoutCoverWithTextMediumBinding layoutCoverWithTextMediumBinding = LayoutCoverWithTextMediumBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new specialistCoverViewHolder(layoutCoverWithTextMediumBinding);

        } else if (viewType == 2) {

            LayoutSpecialistBinding layoutSpecialistBinding = LayoutSpecialistBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new viewHolder(layoutSpecialistBinding);

        }

        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof viewHolder) {

            viewHolder mainViewHolder = (viewHolder) holder;
            // The cast succeeds only when the element here is a ModelSpecialist, which holds when
            // its getCurrent() returned 2.
            ModelSpecialist modelSpecialist = (ModelSpecialist) modelSpecialistMains.get(position);
            mainViewHolder.bindMainItems(modelSpecialist);

        } else if (holder instanceof specialistCoverViewHolder) {

            specialistCoverViewHolder coverViewHolder = (specialistCoverViewHolder) holder;
            ModelSpecialistCover modelSpecialistCover = (ModelSpecialistCover) modelSpecialistMains.get(position);
            coverViewHolder.bindSpecialistCover(modelSpecialistCover);
        }
    }

    @Override
    public int getItemCount() {
        return modelSpecialistMains.size();
    }

    /**
     * Inner, non-static class so it can read the adapter's context and coverPrepareFor.
     */
    public class specialistCoverViewHolder extends RecyclerView.ViewHolder {

        private ImageView specialistCoverIV;
        private CustomBoldTextView specialistCoverTextCBTV;

        public specialistCoverViewHolder(LayoutCoverWithTextMediumBinding layoutCoverWithTextMediumBinding) {
            super(layoutCoverWithTextMediumBinding.getRoot());

            specialistCoverIV = layoutCoverWithTextMediumBinding.coverImageIV;
            specialistCoverTextCBTV = layoutCoverWithTextMediumBinding.coverTextCBTV;
        }

        public void bindSpecialistCover(ModelSpecialistCover modelSpecialistCover) {

            // The char literal is autoboxed to Character, so equals compares values rather than
            // identity.
            if (coverPrepareFor.equals('1')){

                Glide.with(context).load(R.drawable.img_nutritionist_cover).into(specialistCoverIV);

                specialistCoverTextCBTV.setText("مشاوره غذایی");

            } else if (coverPrepareFor.equals('2')){

                Glide.with(context).load(R.drawable.img_sport_expert_cover).into(specialistCoverIV);
                specialistCoverTextCBTV.setText("مشاوره ورزشی");

            }

            // Moves the image to zero horizontal offset over 500 ms; if the image already sits at
            // zero, nothing visible moves.
            specialistCoverIV.animate().translationX(0).setDuration(500).start();

        }

    }

    /**
     * Inner class so the delayed runnable and click listener can use the adapter's context.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ConstraintLayout mainCL;
        private final Button specialistBTN;
        private final ImageView imageViewSpecialist;
        private final CardView cardViewSpecialist;
        private final TextView specialistNameTV;
        private final TextView specialistTitleTV;
        private final TextView adviseFeeTitleTV;
        private final TextView adviseFeeTV;

        private final TextView specialistRateTV;
        private final TextView specialistExperienceYearsTV;
        private final Typeface typeface;
        /**
         * Created while the holder is built in onCreateViewHolder, so it posts to the main
         * thread's looper. Having one Handler per holder lets a rebind cancel only that holder's
         * own pending work.
         */
        private final Handler bindHandler = new Handler();

        public viewHolder(LayoutSpecialistBinding layoutSpecialistBinding) {
            super(layoutSpecialistBinding.getRoot());

            // Loads the font asset once per holder and applies it to the six text views below.
            typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");

            shimmerFrameLayout = layoutSpecialistBinding.shimmerFrameLayout;
            mainCL = layoutSpecialistBinding.mainCL;
            specialistBTN = layoutSpecialistBinding.specialistBTN;
            cardViewSpecialist = layoutSpecialistBinding.specialistCardView;
            imageViewSpecialist = layoutSpecialistBinding.specialistImageCIV;
            specialistNameTV = layoutSpecialistBinding.specialistNameTV;
            specialistNameTV.setTypeface(typeface);
            specialistTitleTV = layoutSpecialistBinding.specialistTitleTV;
            specialistTitleTV.setTypeface(typeface);
            adviseFeeTitleTV = layoutSpecialistBinding.adviseFeeTitleTV;
            adviseFeeTitleTV.setTypeface(typeface);
            adviseFeeTV = layoutSpecialistBinding.adviseFeeTV;
            adviseFeeTV.setTypeface(typeface);
            specialistRateTV = layoutSpecialistBinding.specialistRateTV;
            specialistRateTV.setTypeface(typeface);
            specialistExperienceYearsTV = layoutSpecialistBinding.specialistExperienceYearsTV;
            specialistExperienceYearsTV.setTypeface(typeface);

        }

        public void bindMainItems(ModelSpecialist modelSpecialist) {

            // Drop any content still waiting from an earlier bind of this holder
            bindHandler.removeCallbacksAndMessages(null);

            // With a null image nothing is posted, so the holder keeps whatever visibility and
            // text it already had.
            if (modelSpecialist.getImage() != null) {

                // Keep the shimmer placeholder briefly before showing the content
                bindHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // Nothing in this holder turns the shimmer back on, so on a rebind the
                        // main layout stays visible with the previous item's values until this
                        // runs.
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        mainCL.setVisibility(View.VISIBLE);

                        // The runnable captures the model, so the values shown are those of the
                        // item passed to this bind call.
                        Glide.with(context).load(modelSpecialist.getImage()).into(imageViewSpecialist);

                        // rotation(360) is an absolute target: the first run spins from 0 to 360
                        // degrees, and later runs on the same holder start at 360 and so do not
                        // spin.
                        imageViewSpecialist.animate().rotation(360).setDuration(800).start();

                        specialistNameTV.setText(modelSpecialist.getFirst_name() + " " + modelSpecialist.getLast_name());
                        specialistTitleTV.setText(modelSpecialist.getTitle());
                        specialistRateTV.setText(modelSpecialist.getRate());
                        specialistExperienceYearsTV.setText(modelSpecialist.getExperience_years());
                        // Appends a fixed suffix to the fee; for example, a fee of 150000 shows as
                        // 150000 followed by that suffix.
                        adviseFeeTV.setText(modelSpecialist.getFee() + " تومان ");

                        // getPermission must be non-null here. Only the exact value "access" gets
                        // the first button label; anything else gets the second.
                        if (modelSpecialist.getPermission().equals("access")){

                            specialistBTN.setText("گفتگو");

                        } else {

                            specialistBTN.setText("گرفتن برنامه");

                        }

                        // Set inside the delayed runnable, so a tap within 800 ms of a rebind
                        // still runs the listener from the previous bind, if there was one.
                        cardViewSpecialist.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // Created on each tap, so the token is read when the card is
                                // clicked, not when the row is bound.
                                EncryptedSharedPreferences encryptedSharedPreferences = new EncryptedSharedPreferences(context);

                                Intent specialistIntent = new Intent(context, ActivitySpecialist.class);
                                specialistIntent.putExtra("image", modelSpecialist.getImage());
                                specialistIntent.putExtra("firstname", modelSpecialist.getFirst_name());
                                specialistIntent.putExtra("lastname", modelSpecialist.getLast_name());
                                specialistIntent.putExtra("title", modelSpecialist.getTitle());
                                specialistIntent.putExtra("rating", modelSpecialist.getRate());
                                specialistIntent.putExtra("experience", modelSpecialist.getExperience_years());
                                specialistIntent.putExtra("fee", modelSpecialist.getFee());
                                specialistIntent.putExtra("university", modelSpecialist.getUniversity());
                                specialistIntent.putExtra("cv", modelSpecialist.getCv());
                                specialistIntent.putExtra("type", modelSpecialist.getType());
                                specialistIntent.putExtra("specialistid", modelSpecialist.getId());
                                // The token is fetched with the value returned by getHashId() as
                                // its argument.
                                specialistIntent.putExtra("token", encryptedSharedPreferences.getToken(encryptedSharedPreferences.getHashId()));
                                // Needed because context may not be an Activity; starting an
                                // activity from a non-Activity context without this flag throws.
                                specialistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(specialistIntent);
                            }
                        });

                    }
                }, 800);


            }
        }

    }
}
