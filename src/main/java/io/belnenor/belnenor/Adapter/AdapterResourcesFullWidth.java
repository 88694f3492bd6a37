/*
 * Shows resource links as full-width rows. Each title is treated as a URL, shortened to its host
 * name for display and given a logo chosen by whether the raw title contains "belnenor". Tapping a
 * row opens ActivityWebViewCompose with the raw title under the "url" extra. Each row's background
 * colour depends on a theme flag read from EncryptedSharedPreferences when the holder is created.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityWebViewCompose;
import io.belnenor.belnenor.Class.EncryptedSharedPreferences;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemWithMediaCardBinding;

import java.net.URL;
import java.util.List;

public class AdapterResourcesFullWidth extends RecyclerView.Adapter<AdapterResourcesFullWidth.viewholder> {
    private final Context context;
    private final List<ModelSimpleTitle> modelSimpleTitles;

    public AdapterResourcesFullWidth(Context context, List<ModelSimpleTitle> modelSimpleTitles) {
        this.context = context;
        this.modelSimpleTitles = modelSimpleTitles;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSimpleItemWithMediaCardBinding binding = LayoutSimpleItemWithMediaCardBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        ModelSimpleTitle simpleTitle = modelSimpleTitles.get(position);
        String urlString =simpleTitle.getTitle();
            if(!urlString.startsWith("http://") && !urlString.startsWith("https://")){
                urlString = "http://" + urlString;
            }
            try{
                URL url = new URL(urlString);
                urlString = url.getHost();
            }catch (Exception e){
                // not a valid URL: show the text as it is
            }
        holder.itemCTV.setText(urlString);
        // Matches against the original title, not the host, so "belnenor" anywhere in the path or
        // query also selects that logo.
        if(simpleTitle.getTitle().contains("belnenor")){
            com.bumptech.glide.Glide.with(context).load(context.getDrawable(R.drawable.ic_belnenor)).into(holder.itemIV);
        }else
        com.bumptech.glide.Glide.with(context).load(context.getDrawable(R.drawable.ic_resource)).into(holder.itemIV);
        holder.itemCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityWebViewCompose.class);
                // This flag is required when context is not an Activity, because starting an
                // activity from any other context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Sends the unmodified title, not the displayed host or the http-prefixed string.
                intent.putExtra("url",simpleTitle.getTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelSimpleTitles.size();
    }

    public class viewholder extends RecyclerView.ViewHolder{
        private final ConstraintLayout itemCL;
        private final CustomTextView itemCTV;
        private ImageView itemIV;

        public viewholder(@NonNull LayoutSimpleItemWithMediaCardBinding binding) {
            super(binding.getRoot());
            itemCL = binding.itemCL;
            itemCTV = binding.itemDescriptionCTV;
            itemIV = binding.itemIV;
            // The theme flag is read once per holder creation, not on each bind. A theme change
            // therefore affects only holders created afterwards.
            if ((new EncryptedSharedPreferences(context)).getLoadTheme()) {
                itemCL.setBackgroundColor(context.getColor(R.color.blueGrey100));
            } else {
                itemCL.setBackgroundColor(context.getColor(R.color.blueGrey200));
            }
            // Padding and margins are raw pixel values, not dp, so their on-screen size varies
            // with screen density.
            itemIV.setPadding(21,21,21,21);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemIV.getLayoutParams();
            params.setMargins(16,16,16,16);
            itemIV.setLayoutParams(params);
            // Left-to-right order whatever the locale.
            itemCL.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
    }
}
