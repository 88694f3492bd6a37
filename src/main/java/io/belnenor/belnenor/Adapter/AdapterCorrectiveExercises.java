/*
 * Shows corrective exercises as cards with alternating colors and a shimmer placeholder. Tapping a
 * card reveals the exercise detail and plays its video in an ExoPlayer. onBindViewHolder resets
 * each recycled holder by releasing any player it holds and hiding the detail and video, then
 * styles the holder by position parity and schedules the shimmer reveal. The click listener and
 * releasePlayers share the playingHolder field, so a tap releases the row started before, and
 * releasePlayers frees the last one.
 */
package io.belnenor.belnenor.Adapter;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.collect.ImmutableList;

import io.belnenor.belnenor.Model.ModelCorrectiveExercises;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutCorrectiveExerciseBinding;

import java.util.List;

public class AdapterCorrectiveExercises extends RecyclerView.Adapter<AdapterCorrectiveExercises.viewHolder> {
    private final  Context context;
    private final List<ModelCorrectiveExercises> modelCorrectiveExercises;
    // The row whose video was started last; only one plays at a time.
    private viewHolder playingHolder;

    public AdapterCorrectiveExercises(Context context, List<ModelCorrectiveExercises> modelCorrectiveExercises) {
        this.context = context;
        this.modelCorrectiveExercises = modelCorrectiveExercises;
    }

    @Override
    public int getItemCount() {
        return modelCorrectiveExercises.size();
    }

    @Override
    public void onBindViewHolder(AdapterCorrectiveExercises.viewHolder holder, int position) {
        final ModelCorrectiveExercises model = modelCorrectiveExercises.get(position);
        holder.nameTV.setText(model.getName());
        // A recycled holder may still carry the player from its earlier row, so it is released
        // here and the row starts collapsed. playingHolder may still point at this holder, which
        // does no harm because releasePlayer skips a view that has no player.
        releasePlayer(holder);
        holder.detailTV.setVisibility(View.GONE);
        holder.videoPV.setVisibility(View.GONE);

        // Odd positions get pink with white text and checkbox tint; for example, position 3 gives
        // 3 % 2 == 1. Even positions get blue and the defaults saved in the constructor, which
        // undoes white left over from an odd row this holder showed before.
        if (position % 2 == 1){
            holder.shimmerCL.setBackgroundColor(context.getResources().getColor(R.color.pink));
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.white));
            holder.correctiveExerciseCB.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
        }
        else {
            holder.shimmerCL.setBackgroundColor(context.getResources().getColor(R.color.blue));
            holder.nameTV.setTextColor(holder.defaultNameColors);
            holder.correctiveExerciseCB.setButtonTintList(holder.defaultCheckTint);
        }

        Glide.with(context).load(model.getImage()).into(holder.imageView);

        // The content layout starts hidden on every bind. With a null image there is nothing to
        // wait for, so the content shows at once.
        holder.shimmerCL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();
        // The delayed callback's identity check reads this tag.
        holder.itemView.setTag(model);

        // Keep the shimmer placeholder for a moment before showing the card content
        if (model.getImage() != null){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A holder rebound to another exercise meanwhile is left to that bind.
                    if (holder.itemView.getTag() != model) return;
                    holder.shimmerFrameLayout.stopShimmer();
                    holder.shimmerFrameLayout.setVisibility(View.GONE);
                    holder.shimmerCL.setVisibility(View.VISIBLE);
                    Glide.with(context).load(model.getImage()).into(holder.imageView);
                }
            }, 800);
        } else {
            holder.shimmerFrameLayout.stopShimmer();
            holder.shimmerFrameLayout.setVisibility(View.GONE);
            holder.shimmerCL.setVisibility(View.VISIBLE);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.detailTV.setVisibility(View.VISIBLE);
                holder.videoPV.setVisibility(View.VISIBLE);
                // Tapping an open card again builds a fresh player, so its video restarts from the
                // beginning.
                holder.detailTV.setText(model.getDetail());

                try {
                    // A new player is built on every tap and attached to this holder's view. The
                    // one started before, in this row or another, is released first.
                    if (playingHolder != null && playingHolder != holder) {
                        releasePlayer(playingHolder);
                        playingHolder.videoPV.setVisibility(View.GONE);
                    }
                    releasePlayer(holder);
                    ExoPlayer player = new ExoPlayer.Builder(context).build();
                    holder.videoPV.setPlayer(player);
                    // playingHolder is set before the media is loaded. If setting the item or
                    // preparing throws, the attached player is still tracked and gets released on
                    // the next tap or by releasePlayers.
                    playingHolder = holder;
                    player.setMediaItems(ImmutableList.of(MediaItem.fromUri(model.getVideo())));
                    player.prepare();
                    player.setPlayWhenReady(true);
                }
                catch (Exception excp){
                    // Any exception in the block, including one from building the player, only
                    // shows a short toast. The detail and video view stay visible.
                    Toast.makeText(context,"Error Connecting",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Releases the video still playing, when the screen is destroyed. */
    public void releasePlayers() {
        // Clearing the field afterwards makes a second call do nothing.
        if (playingHolder != null) {
            releasePlayer(playingHolder);
            playingHolder = null;
        }
    }

    /**
     * This acts on whatever player the view currently holds rather than a stored reference, then
     * detaches it. A view with no player is left as it is, so bind, click and releasePlayers can
     * call this without checking first.
     */
    private void releasePlayer(viewHolder holder) {
        if (holder.videoPV.getPlayer() != null) {
            holder.videoPV.getPlayer().release();
            holder.videoPV.setPlayer(null);
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutCorrectiveExerciseBinding layoutCorrectiveExerciseBinding = LayoutCorrectiveExerciseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(layoutCorrectiveExerciseBinding);
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final ImageView imageView;
        private final TextView nameTV;
        private final CheckBox correctiveExerciseCB;
        private final PlayerView videoPV;
        private final TextView detailTV;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ConstraintLayout shimmerCL;
        /**
         * These are read from the freshly inflated layout before any bind recolors it, and even
         * rows restore them.
         */
        private final ColorStateList defaultNameColors;
        private final ColorStateList defaultCheckTint;
        /**
         * This initializer runs after the super call, so itemView is already set. Each holder
         * loads its own Typeface from the asset file, and the constructor applies it to the name.
         */
        private final Typeface typeface1 = Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/Kalameh-Black.ttf");

        public viewHolder(LayoutCorrectiveExerciseBinding layoutCorrectiveExerciseBinding) {
            super(layoutCorrectiveExerciseBinding.getRoot());
            cardView = layoutCorrectiveExerciseBinding.correctiveExerciseCardView;
            imageView = layoutCorrectiveExerciseBinding.imageCorrectiveExercise;
            nameTV = layoutCorrectiveExerciseBinding.nameTV;
            correctiveExerciseCB = layoutCorrectiveExerciseBinding.correctiveExerciseCB;
            videoPV = layoutCorrectiveExerciseBinding.videoPV;
            detailTV = layoutCorrectiveExerciseBinding.detailTV;
            shimmerFrameLayout = layoutCorrectiveExerciseBinding.shimmer;
            shimmerCL = layoutCorrectiveExerciseBinding.shimmerCL;
            defaultNameColors = nameTV.getTextColors();
            defaultCheckTint = correctiveExerciseCB.getButtonTintList();

            nameTV.setTypeface(typeface1);
        }
    }
}
