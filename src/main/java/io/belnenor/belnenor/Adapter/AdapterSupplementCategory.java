/*
 * Shows supplement categories as rows with a title and an image. Tapping a row opens the
 * category's item list, passing the category id as "tag" and the title as "title".
 */
package io.belnenor.belnenor.Adapter;


import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Activity.ActivitySupplementCategoryItems;
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMedia;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemTextAndMediaBinding;

import java.util.List;

public class AdapterSupplementCategory extends RecyclerView.Adapter<AdapterSupplementCategory.viewHolder> {

    private final Context context;
    private List<ModelSimpleTitleAndMedia> simpleTitleAndMediaList;

    public AdapterSupplementCategory(Context context, List<ModelSimpleTitleAndMedia> simpleTitleAndMediaList) {
        this.context = context;
        this.simpleTitleAndMediaList = simpleTitleAndMediaList;
    }

    @Override
    public int getItemCount() {
        return simpleTitleAndMediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        ModelSimpleTitleAndMedia modelSimpleTitleAndMedia = simpleTitleAndMediaList.get(position);

        holder.textCTV.setText(modelSimpleTitleAndMedia.getTitle());

        // With DiskCacheStrategy.NONE, Glide neither reads nor writes its disk cache for these
        // images. An image that is not in the memory cache is fetched again from its source on
        // each bind.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);

        // The load starts right away, with no shimmer or tag check. Glide's into() replaces any
        // earlier request on the same ImageView, so a recycled row does not end up with the old
        // category's image.
        Glide.with(context).load(modelSimpleTitleAndMedia.getMedia())
                .apply(requestOptions)
                .into(holder.imageIV);

        // The lambda captures this bind's model. Rebinding the holder replaces the listener, so a
        // tap always opens the row's current category.
        holder.mainLL.setOnClickListener(v -> openCategoryItems(modelSimpleTitleAndMedia, v));
    }

    // Opens the items of the tapped supplement category
    void openCategoryItems(ModelSimpleTitleAndMedia modelSimpleTitleAndMedia, View v) {
        Intent intent = new Intent(context, ActivitySupplementCategoryItems.class);
        // The flag is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The receiver gets the id as a string; for example, id 12 is sent as "12".
        intent.putExtra("tag", String.valueOf(modelSimpleTitleAndMedia.getId()));
        intent.putExtra("title", modelSimpleTitleAndMedia.getTitle());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSimpleItemTextAndMediaBinding layoutSimpleItemTextAndMediaBinding = LayoutSimpleItemTextAndMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(layoutSimpleItemTextAndMediaBinding);
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageIV;
        private final LinearLayout mainLL;
        private final CustomTextView textCTV;

        public viewHolder(@NonNull LayoutSimpleItemTextAndMediaBinding layoutSimpleItemTextAndMediaBinding) {
            super(layoutSimpleItemTextAndMediaBinding.getRoot());

            mainLL = layoutSimpleItemTextAndMediaBinding.mainLL;
            imageIV = layoutSimpleItemTextAndMediaBinding.imageIV;
            textCTV = layoutSimpleItemTextAndMediaBinding.textCTV;
        }
    }
}
