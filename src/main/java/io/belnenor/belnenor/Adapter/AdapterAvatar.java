/*
 * Shows avatar images in a RecyclerView, loading each from its URL with Glide. A tap is reported
 * to the caller's onItemClickListener with the avatar's URL and its id as a String.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelAvatar;
import io.belnenor.belnenor.databinding.LayoutImageAvatarBinding;

import java.util.List;

public class AdapterAvatar extends RecyclerView.Adapter<AdapterAvatar.viewHolder> {
    private final Context context;
    private final List<ModelAvatar> modelAvatars;
    private final onItemClickListener onItemClickListener;

    public interface onItemClickListener {
        void onClickAvatar(String url, String id);
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageIV;

        public viewHolder(LayoutImageAvatarBinding binding) {
            super(binding.getRoot());
            this.imageIV = binding.imageIV;
        }
    }

    public AdapterAvatar(Context context, List<ModelAvatar> avatars, onItemClickListener listener) {
        this.context = context;
        this.modelAvatars = avatars;
        this.onItemClickListener = listener;
    }

    // Runs the avatar click
    public static void dispatchClick(AdapterAvatar adapter, ModelAvatar avatar, View itemView) {
        adapter.onAvatarClick(avatar, itemView);
    }

    /**
     * The id goes through String.valueOf before it is handed on, so the listener receives text.
     * The listener given to the constructor must be non-null, or the click throws
     * NullPointerException.
     */
    private void onAvatarClick(ModelAvatar avatar, View itemView) {
        this.onItemClickListener.onClickAvatar(avatar.getUrl(), String.valueOf(avatar.getId()));
    }

    @Override
    public int getItemCount() {
        return this.modelAvatars.size();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelAvatar avatar = this.modelAvatars.get(position);
        // Glide.with(context) ties the load to that context's lifecycle. Both the image and the
        // click listener are replaced on every bind, so a recycled holder does not keep the
        // previous avatar's click target.
        com.bumptech.glide.Glide.with(this.context).load(avatar.getUrl()).into(holder.imageIV);
        // The listener object is built from this adapter, the bound avatar and the number 4.
        // dispatchClick gives a static route into the private onAvatarClick.
        holder.imageIV.setOnClickListener(new AdapterModelClickDispatcher(this, avatar, 4));
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutImageAvatarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
