/*
 * Shows a list of subcategory items plus a "more" tile, all from one list of
 * ModelSimpleTitleAndMediaMain entries. Each entry's getCurrent value chooses the row layout: 1
 * inflates a title-and-image item and 2 the "more" tile. Binding casts the entry to the model
 * subclass that matches its holder, so an entry's number and its concrete class must agree.
 * Tapping an item opens ActivityItem with its id and title; tapping the tile opens
 * ActivityCategory.
 */
package io.belnenor.belnenor.Adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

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

import io.belnenor.belnenor.Activity.ActivityCategory;
import io.belnenor.belnenor.Activity.ActivityItem;
import io.belnenor.belnenor.Model.ModelMore;
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMedia;
import io.belnenor.belnenor.Model.ModelSimpleTitleAndMediaMain;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutMoreSmallBinding;
import io.belnenor.belnenor.databinding.LayoutSimpleItemTextAndMediaSmallBinding;

import java.util.List;

public class AdapterCatBasedOnSubType extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ModelSimpleTitleAndMediaMain> mainList;

    public AdapterCatBasedOnSubType(Context context, List<ModelSimpleTitleAndMediaMain> mainList) {
        this.context = context;
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is passed to onCreateViewHolder as viewType, so it decides which
        // holder class the row gets.
        return mainList.get(position).getCurrent();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only types 1 and 2 build a holder; any other value falls through to null.
        if (viewType == 1) {

            return new viewHolderSimpleTitleAndMedia(
                    LayoutSimpleItemTextAndMediaSmallBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );

        } else if (viewType == 2) {

            return new viewHolderMore(
                    LayoutMoreSmallBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );

        }

        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof viewHolderSimpleTitleAndMedia) {

            // The holder class was chosen from getItemViewType for this same position, so the
            // entry is expected to be a ModelSimpleTitleAndMedia; any other class throws
            // ClassCastException here.
            ModelSimpleTitleAndMedia modelSimpleTitleAndMedia = (ModelSimpleTitleAndMedia) mainList.get(position);
            ((viewHolderSimpleTitleAndMedia) holder).bindSimpleTitleAndMedia(modelSimpleTitleAndMedia);

        } else if (holder instanceof viewHolderMore) {

            // The same cast rule applies: a type-2 entry must be a ModelMore.
            ModelMore modelMore = (ModelMore) mainList.get(position);
            ((viewHolderMore) holder).bindMore(modelMore);

        }

    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    public class viewHolderSimpleTitleAndMedia extends RecyclerView.ViewHolder {

        private final LinearLayout mainLL;
        private final ImageView imageIV;
        private final CustomTextView textCTV;

        public viewHolderSimpleTitleAndMedia(@NonNull LayoutSimpleItemTextAndMediaSmallBinding layoutSimpleItemTextAndMediaSmallBinding) {
            super(layoutSimpleItemTextAndMediaSmallBinding.getRoot());

            mainLL = layoutSimpleItemTextAndMediaSmallBinding.mainLL;
            imageIV = layoutSimpleItemTextAndMediaSmallBinding.imageIV;
            textCTV = layoutSimpleItemTextAndMediaSmallBinding.textCTV;

        }

        public void bindSimpleTitleAndMedia(ModelSimpleTitleAndMedia modelSimpleTitleAndMedia) {

            // A new listener is set on every bind, so a recycled row opens the item it currently
            // shows, not the one it held before.
            itemView.setOnClickListener(v -> openItem(this, modelSimpleTitleAndMedia, v));

            textCTV.setText(modelSimpleTitleAndMedia.getTitle());

            // Disk caching is turned off, so each bind fetches the image again instead of reading
            // it from Glide's disk cache.
            Glide.
                    with(context).
                    load(modelSimpleTitleAndMedia.getMedia()).
                    apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).
                    into(imageIV);

        }

        /**
         * Builds the intent from the owning adapter's context. The id is made a String by
         * concatenation with "", so ActivityItem receives a string extra. FLAG_ACTIVITY_NEW_TASK
         * lets startActivity run when that context is not an Activity.
         */
        public static void openItem(viewHolderSimpleTitleAndMedia holder, ModelSimpleTitleAndMedia modelSimpleTitleAndMedia, View v) {
            Intent intent = new Intent(holder.adapter().context, ActivityItem.class);
            intent.putExtra("id", "" + modelSimpleTitleAndMedia.getId());
            intent.putExtra("title", modelSimpleTitleAndMedia.getTitle());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            holder.adapter().context.startActivity(intent);
        }

        /**
         * Returns the enclosing adapter instance, which the static openItem cannot reach without
         * it.
         */
        AdapterCatBasedOnSubType adapter() { return AdapterCatBasedOnSubType.this; }

    }

    public class viewHolderMore extends RecyclerView.ViewHolder {

        private final CustomTextView moreCTV;
        private final ImageView moreIV;

        public viewHolderMore(@NonNull LayoutMoreSmallBinding layoutMoreSmallBinding) {
            super(layoutMoreSmallBinding.getRoot());

            moreCTV = layoutMoreSmallBinding.moreCTV;
            moreIV = layoutMoreSmallBinding.moreIV;

        }

        public void bindMore(ModelMore modelMore) {

            // The tile text is fixed; no field of modelMore is read.
            moreCTV.setText("همه دسته‌بندی‌ها");

            Glide.
                    with(context).
                    load(context.getDrawable(R.drawable.ic_arrow_right)).
                    apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).
                    into(moreIV);

            // The right-arrow drawable is turned a quarter turn and padded by 16 pixels on each
            // side, since setPadding takes pixels, not dp.
            moreIV.setRotation(90);

            moreIV.setPadding(16, 16, 16, 16);

            // Opens the full category screen with the same new-task flag that item clicks use.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ActivityCategory.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });

        }

    }

}
