/*
 * Binds a mixed list in which each ModelRecipeGalleryMain reports its row type through
 * getCurrent(): 1 builds a picture row and 2 builds a video row. onBindViewHolder then casts the
 * item to the matching model subclass. Picture rows load their image with Glide and pass their
 * title and description to OnCallBackPics when tapped. Video rows create one ExoPlayer lazily,
 * move it onto the row being bound and start playback. onViewRecycled and
 * onDetachedFromRecyclerView stop and release the player and clear the shared references, so the
 * next video bind builds a fresh one.
 */
package io.belnenor.belnenor.Adapter;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.common.collect.ImmutableList;

import io.belnenor.belnenor.Model.ModelRecipeGalleryMain;
import io.belnenor.belnenor.Model.ModelRecipeGalleryPic;
import io.belnenor.belnenor.Model.ModelRecipeGalleryVid;
import io.belnenor.belnenor.databinding.LayoutRecipeGalleryPicBinding;
import io.belnenor.belnenor.databinding.LayoutRecipeGalleryVidsBinding;

import java.util.ArrayList;
import java.util.List;


/**
 * Shows picture and video rows in one list. Every video row shares the single exoPlayer and
 * styledPlayerView fields, so only the video row bound last is wired to them.
 */
public class AdapterRecipeGallery extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions index this list directly in getItemViewType and onBindViewHolder. Each item's
     * getCurrent() value must therefore match its concrete subclass, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    private List<ModelRecipeGalleryMain> mainList;
    private List<ModelRecipeGalleryPic> recipeGalleryPicList = new ArrayList<>();
    

    private Context context;
    /**
     * The one player for the whole adapter. It is set to null after release, and a null value
     * makes the next holder creation or video bind build a new player.
     */
    private ExoPlayer exoPlayer;
    private OnCallBackPics onCallBackPics;


    /**
     * The player view that the shared player is currently attached to. onViewRecycled compares
     * recycled holders against it to decide whether to release the player.
     */
    private StyledPlayerView styledPlayerView;


    /**
     * Receives the picture's title as picName and its description as urlContent, following the
     * call made in bindPics.
     */
    public interface OnCallBackPics{
        public void onClickPics(String picName, String urlContent);
    }

    public AdapterRecipeGallery(List<ModelRecipeGalleryMain> mainList, OnCallBackPics onCallBackPics,Context context) {
        this.mainList = mainList;
        this.onCallBackPics = onCallBackPics;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the value returned by getItemViewType, so 1 and 2 are the getCurrent() codes
        // of the picture and video models.
        if(viewType == 1){
            LayoutRecipeGalleryPicBinding binding = LayoutRecipeGalleryPicBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new GalleryPicsViewHolder(binding);
        }else if (viewType == 2){
            LayoutRecipeGalleryVidsBinding binding = LayoutRecipeGalleryVidsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new GalleryVidsViewHolder(binding);
        }
        return null;
    }






    public class GalleryPicsViewHolder extends RecyclerView.ViewHolder {
        private ImageView galleryPicIV;
        private TextView galleryTitleTV, galleryDescriptionTV;


        public GalleryPicsViewHolder(@NonNull LayoutRecipeGalleryPicBinding binding) {
            super(binding.getRoot());

            galleryPicIV = binding.recipeImageIV;
            galleryTitleTV = binding.recipeTitleTV;
            galleryDescriptionTV = binding.recipeDescribeTV;
        }

        public void bindPics(ModelRecipeGalleryPic modelRecipeGalleryPic){
            // Glide ties the load to the row's context, and loading again into the same ImageView
            // on rebind replaces the earlier request.
            com.bumptech.glide.Glide.with(itemView.getContext()).load(modelRecipeGalleryPic.getImage()).into(galleryPicIV);
            galleryTitleTV.setText(modelRecipeGalleryPic.getTitle());
            galleryDescriptionTV.setText(modelRecipeGalleryPic.getDescription());
            itemView.setOnClickListener(        //click on picture item
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the model captured when this row was last bound, so a
                            // recycled holder sends its current item's title and description.
                            onCallBackPics.onClickPics(modelRecipeGalleryPic.getTitle(), modelRecipeGalleryPic.getDescription());
                        }
                    }
            );
        }
    }


    public class GalleryVidsViewHolder extends RecyclerView.ViewHolder{

        private TextView recipeTitleTV, recipeDescribeTV;
        private StyledPlayerView playerView;


        public GalleryVidsViewHolder(@NonNull LayoutRecipeGalleryVidsBinding binding) {
            super(binding.getRoot());

            // Only the first video holder created builds the player; later holders reuse the same
            // instance.
            if (exoPlayer == null) exoPlayer = new ExoPlayer.Builder(context).build();
            playerView = binding.playerView;
            recipeTitleTV = binding.recipeTitleTV;
        }

        public void bindVideos(ModelRecipeGalleryVid modelRecipeGalleryVid){
            try {
                // Built again here because a recycle or detach may have released and nulled the
                // player after this holder was created.
                if (exoPlayer == null) exoPlayer = new ExoPlayer.Builder(context).build();
                // Detaches the player from the previously bound video row so only one view renders
                // it. The inequality check skips detaching and reattaching the same view.
                if (styledPlayerView != null && styledPlayerView != playerView) styledPlayerView.setPlayer(null);
                styledPlayerView = playerView;
                styledPlayerView.setPlayer(exoPlayer);
                MediaItem mediaItem = MediaItem.fromUri(modelRecipeGalleryVid.getVideo());//convert string url to media item

                // Replaces whatever the previous row was playing, so binding a second video row
                // switches playback to that row's video.
                exoPlayer.setMediaItems(ImmutableList.of(mediaItem));

                // prepare() followed by setPlayWhenReady(true) starts playback as soon as the
                // player has buffered enough.
                exoPlayer.prepare();
                styledPlayerView.setPadding(0, 0, 0, 28);
                exoPlayer.setPlayWhenReady(true);
            }
            catch (Exception e) {

                // Any exception from building the player or parsing the URI only shows a short
                // toast. The title below is still set because it sits outside the try block.
                Toast.makeText(itemView.getContext(), "Error Connecting", Toast.LENGTH_SHORT).show();
            }
            recipeTitleTV.setText(modelRecipeGalleryVid.getTitle());
            itemView.setOnClickListener(        //click on video item
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }
            );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder class created in onCreateViewHolder rather than re-reading the
        // view type.
        if(holder instanceof GalleryPicsViewHolder){
            ((GalleryPicsViewHolder) holder).bindPics((ModelRecipeGalleryPic) mainList.get(position));
        }else if(holder instanceof GalleryVidsViewHolder){
            ((GalleryVidsViewHolder) holder).bindVideos((ModelRecipeGalleryVid) mainList.get(position));

        }

    }

    /**
     * Recycling the video row that holds the shared player stops and releases it and clears both
     * fields. A new player is built when a video row is next bound.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only the holder whose view currently shows the shared player triggers release. Recycling
        // a picture row or any other video row leaves playback running.
        if (!(holder instanceof GalleryVidsViewHolder) || ((GalleryVidsViewHolder) holder).playerView != styledPlayerView) return;
        if (exoPlayer != null){
            // The player is stopped before it is released. Nulling the field afterwards lets the
            // next bind detect that a new player is needed.
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        if(styledPlayerView != null){
            // Unbinds the view so it no longer points at the released player.
            styledPlayerView.setPlayer(null);
            styledPlayerView = null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Detaching the whole adapter releases the player unconditionally, whichever row holds it.
        if(exoPlayer != null){
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        if(styledPlayerView != null){
            styledPlayerView.setPlayer(null);
            styledPlayerView = null;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value selects both the layout in onCreateViewHolder and the cast in
        // onBindViewHolder.
        return mainList.get(position).getCurrent();
    }
}
