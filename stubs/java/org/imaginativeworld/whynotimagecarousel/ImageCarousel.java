// Stand-in of whynotimagecarousel's ImageCarousel (not served by the registry): a horizontal, paging list
// of images (loaded with Glide) that reports taps, long taps and scrolling to its listeners.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener;
import org.imaginativeworld.whynotimagecarousel.listener.CarouselOnScrollListener;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

import java.util.ArrayList;
import java.util.List;

public class ImageCarousel extends FrameLayout implements androidx.lifecycle.LifecycleObserver {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final List<CarouselItem> data = new ArrayList<>();
    private CarouselListener carouselListener;
    private CarouselOnScrollListener onScrollListener;
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new Adapter());
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                int p = getCurrentPosition();
                if (onScrollListener != null) onScrollListener.onScrollStateChanged(rv, newState, p, itemAt(p));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                int p = getCurrentPosition();
                if (onScrollListener != null) onScrollListener.onScrolled(rv, dx, dy, p, itemAt(p));
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The real carousel pauses auto-play with the lifecycle; this one has no auto-play. */
    public void registerLifecycle(Lifecycle lifecycle) {
    }

    public void setData(List<CarouselItem> items) {
        data.clear();
        data.addAll(items);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public List<CarouselItem> getData() {
        return new ArrayList<>(data);
    }

    public int getCurrentPosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    public CarouselListener getCarouselListener() {
        return carouselListener;
    }

    public void setCarouselListener(CarouselListener listener) {
        carouselListener = listener;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public CarouselOnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void setOnScrollListener(CarouselOnScrollListener listener) {
        onScrollListener = listener;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageScaleType = scaleType;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private CarouselItem itemAt(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(View view, ViewBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewBinding binding = carouselListener == null ? null
                    : carouselListener.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
            if (binding != null) return new Holder(binding.getRoot(), binding);
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(image, null);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CarouselItem item = data.get(position);
            holder.itemView.getLayoutParams().width = getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            if (holder.binding != null) {
                carouselListener.onBindViewHolder(holder.binding, item, position);
            } else {
                ImageView image = (ImageView) holder.itemView;
                image.setScaleType(imageScaleType);
                image.setContentDescription(item.getCaption());
                // Only the URL is loaded, so the item's headers are never sent with the request,
                // unlike the library, which passes them along when it loads the image.
                Glide.with(image).load(item.getImageUrl()).into(image);
            }
            holder.itemView.setOnClickListener(v -> {
                if (carouselListener != null) carouselListener.onClick(holder.getBindingAdapterPosition(), item);
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (carouselListener != null) carouselListener.onLongClick(holder.getBindingAdapterPosition(), item);
                return carouselListener != null;
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
