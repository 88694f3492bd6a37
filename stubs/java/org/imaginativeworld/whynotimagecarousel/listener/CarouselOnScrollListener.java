// Stand-in of whynotimagecarousel's CarouselOnScrollListener (not served by the registry).
package org.imaginativeworld.whynotimagecarousel.listener;

import androidx.recyclerview.widget.RecyclerView;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public interface CarouselOnScrollListener {
    default void onScrollStateChanged(RecyclerView recyclerView, int newState, int position, CarouselItem carouselItem) {
    }

    default void onScrolled(RecyclerView recyclerView, int dx, int dy, int position, CarouselItem carouselItem) {
    }
}
