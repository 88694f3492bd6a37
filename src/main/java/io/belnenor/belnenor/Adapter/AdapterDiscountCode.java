/*
 * Binds discount-code records into scratch-card rows. Each bind fills in the description, the
 * code, the remaining-time text and the tag image, then resets the card so the code is hidden
 * under the scratch layer again. Revealing the scratch area switches the action label to the copy
 * label and shows the copy icon. A tap on the action area copies the code only while that label is
 * showing. The holder keeps the label and icon state the row had when it was inflated, so a
 * recycled row can be put back to it.
 */
package io.belnenor.belnenor.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Class.CalculatorDepartment;
import io.belnenor.belnenor.Model.ModelDiscountCode;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomScratchView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutDiscountCodeBinding;

import java.util.List;

public class AdapterDiscountCode extends RecyclerView.Adapter<AdapterDiscountCode.viewHolder> {
    private final Context context;
    private final List<ModelDiscountCode> modelDiscountCodes;

    public AdapterDiscountCode(Context context, List<ModelDiscountCode> modelDiscountCodes) {
        this.context = context;
        this.modelDiscountCodes = modelDiscountCodes;
    }

    @Override
    public int getItemCount() {
        return modelDiscountCodes.size();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelDiscountCode modelDiscountCodeList = modelDiscountCodes.get(position);
        holder.descriptionCMTV.setText(modelDiscountCodeList.getDescription());
        holder.discountCodeCTV.setText(modelDiscountCodeList.getDiscountCode());
        // The expiration value is a string that Long.parseLong turns into a number before it
        // becomes remaining-time text, so a value that is not a whole number throws during
        // binding.
        String time = CalculatorDepartment.getRemainingTimePersian(Long.parseLong(modelDiscountCodeList.getExpirationTime()));
        holder.expirationCTV.setText(time);
        com.bumptech.glide.Glide.with(context)
                .load(modelDiscountCodeList.getMedia())
                .into(holder.discountTagIV);

        // add animation for all views in first load
        holder.discountCodeLL.animate().translationY(0).setDuration(600);
        holder.circleStartIV.animate().translationX(0).setDuration(600);
        holder.circleEndIV.animate().translationX(0).setDuration(600);

        /**
         * once the scratch area is revealed, turn the action view into a copy button
         */
        holder.actionCTV.setText(holder.initialActionText);
        // Holders are recycled, so the label, the icon visibility and the scratch layer go back to
        // their inflated state here. Without this, a row reused from a revealed card would show
        // the copy button and let its new code be copied without scratching.
        holder.copyIV.setVisibility(holder.initialCopyVisibility);
        holder.scratchView.reset();
        // The reveal listener only enables copying. It is replaced on every bind so it always acts
        // on the holder it was bound with.
        holder.scratchView.setRevealListener(t -> showCopyButton(holder, t));

        /**
         * copy the discount code only after it has been revealed
         */
        holder.actionLL.setOnClickListener(t -> copyDiscountCode(holder, t));
    }

    /**
     * Sets the exact label text that copyDiscountCode checks for, and makes the copy icon visible.
     */
    private static void showCopyButton(viewHolder holder, CustomScratchView t) {
        holder.actionCTV.setText("کپی کردن");
        holder.copyIV.setVisibility(View.VISIBLE);
    }

    /**
     * The action label doubles as the revealed flag. Only when it equals the copy label is the
     * displayed code put on the primary clipboard as plain text, followed by a short toast. Before
     * reveal a tap does nothing, and changing either copy of that label string stops copying from
     * working.
     */
    private static void copyDiscountCode(viewHolder holder, View t) {
        if (holder.actionCTV.getText().toString().equals("کپی کردن")) {
            String copyText = holder.discountCodeCTV.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) t.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", copyText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(t.getContext(), "کد تخفیف کپی شد", Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutDiscountCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final CustomScratchView scratchView;
        private final CustomTextView actionCTV;
        private final View circleStartIV;
        private final View circleEndIV;
        private final LinearLayout discountCodeLL;
        private final LinearLayout actionLL;
        private final ImageView discountTagIV;
        private final ImageView copyIV;
        private final CustomMediumTextView descriptionCMTV;
        private final CustomTextView discountCodeCTV;
        private final CustomTextView expirationCTV;
        /**
         * These are read in the constructor, right after inflation and before any bind, so they
         * hold the layout's own values, which every bind restores.
         */
        private final CharSequence initialActionText;
        private final int initialCopyVisibility;

        public viewHolder(@NonNull LayoutDiscountCodeBinding binding) {
            super(binding.getRoot());
            scratchView = binding.scratchView;
            actionCTV = binding.actionCTV;
            circleStartIV = binding.circleStartIV;
            circleEndIV = binding.circleEndIV;
            discountCodeLL = binding.discountCodeLL;
            actionLL = binding.actionLL;
            discountTagIV = binding.tagIV;
            copyIV = binding.copyIV;
            descriptionCMTV = binding.descriptionCMTV;
            discountCodeCTV = binding.discountCodeCTV;
            expirationCTV = binding.expirationCTV;
            initialActionText = actionCTV.getText();
            initialCopyVisibility = copyIV.getVisibility();
        }
    }
}
