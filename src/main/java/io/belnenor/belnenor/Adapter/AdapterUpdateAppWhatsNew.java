/*
 * Lists "what's new" lines in three styles. An item with a non-empty tag becomes a red, bold
 * bullet line. Otherwise an item whose secondTag has any non-whitespace character shows that
 * secondTag in bold. Any other item shows its title in the default style. Each holder records its
 * view's original colours and typeface when created, and every bind restores them first, because a
 * recycled view keeps the red or bold styling of its last item.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemTextWithoutBackgroundBinding;

import java.text.MessageFormat;
import java.util.List;

public class AdapterUpdateAppWhatsNew extends RecyclerView.Adapter<AdapterUpdateAppWhatsNew.viewHolder> {

    private final Context context;
    private final List<ModelSimpleTitle> modelSimpleTitleList;

    public AdapterUpdateAppWhatsNew(Context context, List<ModelSimpleTitle> modelSimpleTitleList) {
        this.context = context;
        this.modelSimpleTitleList = modelSimpleTitleList;
    }

    @Override
    public int getItemCount() {
        return modelSimpleTitleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int i) {

        ModelSimpleTitle modelSimpleTitle = modelSimpleTitleList.get(i);
        // This reset must come before the branches. The title path sets neither colour nor
        // typeface, so without it a recycled line could stay red or bold.
        holder.titleCTV.setTextColor(holder.defaultTextColors);
        holder.titleCTV.setTypeface(holder.defaultTypeface, Typeface.NORMAL);

        if (modelSimpleTitle.getTag() != null && !modelSimpleTitle.getTag().isEmpty()) {
            // Joins resource strings for space, bullet and space with the tag. The tag is inserted
            // as an argument, not parsed as a pattern; "Dark mode" becomes the bullet prefix
            // followed by "Dark mode".
            String finalText = MessageFormat.format("{0}{1}{2}{3}",
                    context.getString(R.string.whats_new_space),
                    context.getString(R.string.whats_new_bullet),
                    context.getString(R.string.whats_new_space),
                    modelSimpleTitle.getTag());

            holder.titleCTV.setText(finalText);
            holder.titleCTV.setTextColor(context.getColor(R.color.accent_red));
            // After the reset above, getTypeface() returns the default typeface, so this makes the
            // default face bold.
            holder.titleCTV.setTypeface(holder.titleCTV.getTypeface(), Typeface.BOLD);
        } else {

            if (modelSimpleTitle.getSecondTag() != null) {
                String description = modelSimpleTitle.getSecondTag();
                // Walks the text by code point so surrogate pairs are tested as one character. At
                // the first non-whitespace code point it shows secondTag in bold and returns. A
                // secondTag that is empty or only whitespace, such as " \t", falls through to the
                // title.
                for (int index = 0; index < description.length(); ) {
                    int codePoint = description.codePointAt(index);

                    if (!Character.isWhitespace(codePoint)) {
                        if (!modelSimpleTitle.getSecondTag().isEmpty()) {
                            holder.titleCTV.setText(modelSimpleTitle.getSecondTag());
                            holder.titleCTV.setTypeface(holder.titleCTV.getTypeface(), Typeface.BOLD);
                            return;
                        }
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
            }

            // Reached when secondTag is null or blank. The title keeps the default colour and
            // typeface restored at the top of the bind.
            holder.titleCTV.setText(modelSimpleTitle.getTitle());
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSimpleItemTextWithoutBackgroundBinding layoutSimpleItemTextWithoutBackgroundBinding = LayoutSimpleItemTextWithoutBackgroundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(layoutSimpleItemTextWithoutBackgroundBinding);
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final CustomTextView titleCTV;
        private final ColorStateList defaultTextColors;
        private final Typeface defaultTypeface;

        public viewHolder(@NonNull LayoutSimpleItemTextWithoutBackgroundBinding layoutSimpleItemTextWithoutBackgroundBinding) {
            super(layoutSimpleItemTextWithoutBackgroundBinding.getRoot());

            titleCTV = layoutSimpleItemTextWithoutBackgroundBinding.titleCTV;
            // Read at construction, before any bind changes the view, so these values are the
            // layout's own defaults.
            defaultTextColors = titleCTV.getTextColors();
            defaultTypeface = titleCTV.getTypeface();
        }
    }
}
