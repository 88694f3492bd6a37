/*
 * Shows chat conversations as cards in a RecyclerView and opens ActivityChat for the one tapped.
 * onCreateViewHolder inflates LayoutChatBinding, and the holder caches its views, the status
 * icon's first drawable and a font loaded from assets. onBindViewHolder fills the row from the
 * ModelChat at that position. A model whose speimage is null is drawn as a running shimmer;
 * otherwise the texts are set at once while the card body and avatar appear 800 ms later through a
 * Handler. The constructor's token is used only as an extra in the click Intent.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.belnenor.belnenor.Activity.ActivityChat;
import io.belnenor.belnenor.Model.ModelChat;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutChatBinding;

import java.util.List;

public class AdapterChats extends RecyclerView.Adapter<AdapterChats.viewHolder> {

    /**
     * Assigned directly, not copied; rows read it by position at bind time and getItemCount
     * reports its current size.
     */
    private final List<ModelChat> modelChats;
    /**
     * Loads drawables, drives Glide and starts ActivityChat; the click handler adds
     * FLAG_ACTIVITY_NEW_TASK before starting the activity from it.
     */
    private final Context context;
    /**
     * Never shown in a row; passed unchanged as the "token" extra when a card is tapped.
     */
    private final String token;

    public AdapterChats(Context context, List<ModelChat> modelChats, String token) {
        this.context = context;
        this.modelChats = modelChats;
        this.token = token;
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ConstraintLayout mainCL;
        private final CardView cardView;
        private final CircleImageView profileImageCIV;
        private final ImageView statusIV;
        private final TextView nameTV;
        private final TextView lastPmTV;
        private final TextView timeTV;
        private final ImageView typeIV;
        private final CardView unseenCV;
        private final TextView unseenPmCountTV;
        private final Drawable statusDefaultDrawable;

        /**
         * Field initializers run after super(binding.getRoot()) returns, so itemView is already
         * set here; each holder loads its own Typeface from assets.
         */
        private final Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");

        /**
         * Applies the font to the three text views once, at creation, so binds do not repeat it.
         */
        public viewHolder(LayoutChatBinding binding) {
            super(binding.getRoot());
            shimmerFrameLayout = binding.shimmerFrameLayout;
            mainCL = binding.mainCL;
            cardView = binding.chatsCV;
            profileImageCIV = binding.profileImageCIV;
            statusIV = binding.statusIV;
            nameTV = binding.nameTV;
            lastPmTV = binding.lastPmTV;
            timeTV = binding.timeTV;
            typeIV = binding.typeIV;
            unseenCV = binding.unseenCV;
            unseenPmCountTV = binding.unseenPmCountTV;
            // Keeps the layout's first status icon so a rebind can put it back after the row
            // showed chat_read_ic.
            statusDefaultDrawable = statusIV.getDrawable();

            nameTV.setTypeface(typeface);
            lastPmTV.setTypeface(typeface);
            timeTV.setTypeface(typeface);
        }
    }

    @NonNull
    @Override
    public AdapterChats.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutChatBinding binding = LayoutChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterChats.viewHolder holder, int position) {
        ModelChat chat = modelChats.get(position);

        // The avatar URL picks the branch: non-null fills the row, null shows the shimmer
        // placeholder.
        if (chat.getSpeimage() != null) {
            holder.nameTV.setText(chat.getSpename());
            holder.timeTV.setText(chat.getTime());

            // equals is called on the model's values, so a null type, who or status throws here.
            if (chat.getType().equals("image")) {
                holder.typeIV.setVisibility(View.VISIBLE);
                holder.lastPmTV.setText("Photo");
            } else {
                holder.typeIV.setVisibility(View.GONE);
                holder.lastPmTV.setText(chat.getText());
            }

            // The delivery icon is visible only when who is "user".
            if (chat.getWho().equals("user")) {
                holder.statusIV.setVisibility(View.VISIBLE);
            } else {
                holder.statusIV.setVisibility(View.GONE);
            }

            // The else branch restores the default icon, so a recycled row never keeps the read
            // icon; e.g. who "user" with status "sent" gets the default drawable.
            if (chat.getStatus().equals("seen") && chat.getWho().equals("user")) {
                holder.statusIV.setImageDrawable(context.getResources().getDrawable(R.drawable.chat_read_ic));
            } else {
                holder.statusIV.setImageDrawable(holder.statusDefaultDrawable);
            }

            // The count arrives as a decimal string. "0" hides the badge, and parseInt
            // throws on anything non-numeric.
            if (!chat.getCountsentstatus().equals("0")) {
                holder.unseenCV.setVisibility(View.VISIBLE);
                // The badge is capped: "150" shows "+99", while "42" is shown as given.
                if (Integer.parseInt(chat.getCountsentstatus()) > 99) {
                    holder.unseenPmCountTV.setText("+99");
                } else {
                    holder.unseenPmCountTV.setText(chat.getCountsentstatus());
                }
            } else {
                holder.unseenCV.setVisibility(View.GONE);
            }

            // Runs 800 ms later on the Looper of the thread that binds, so the holder may have
            // been rebound in between.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A holder now at another adapter position was recycled, so this stale reveal
                    // is dropped rather than loading an old avatar into it.
                    if (holder.getAdapterPosition() != position) {
                        return;
                    }
                    holder.shimmerFrameLayout.stopShimmer();
                    holder.shimmerFrameLayout.setVisibility(View.GONE);
                    holder.mainCL.setVisibility(View.VISIBLE);
                    Glide.with(context).load(chat.getSpeimage()).into(holder.profileImageCIV);
                }
            }, 800);
        } else {
            // Placeholder state: the body is hidden and the texts cleared so a recycled holder
            // shows no leftover data under the shimmer.
            holder.mainCL.setVisibility(View.GONE);
            holder.nameTV.setText(null);
            holder.lastPmTV.setText(null);
            holder.timeTV.setText(null);
            holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
            holder.shimmerFrameLayout.startShimmer();
        }

        // Set on every bind, replacing the last listener, so a recycled card opens its current
        // chat; placeholder rows are clickable too and send a null image.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityChat.class);
                intent.putExtra("specialistid", chat.getAdvisorid());
                intent.putExtra("specialist", chat.getSpename());
                intent.putExtra("token", token);
                intent.putExtra("image", chat.getSpeimage());
                // Tells ActivityChat it was opened from the chat list.
                intent.putExtra("fromWhichActivity", "chats");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelChats.size();
    }

}
