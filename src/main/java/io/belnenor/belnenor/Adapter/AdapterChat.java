/*
 * Renders a chat conversation from one list of ModelChatMain entries, each of which reports
 * through getCurrent which of five layouts it needs. Types 1 and 2 are text messages, 3 and 4 are
 * image messages, and 5 is a date separator. Within each message pair, the first is the current
 * user's message, which also shows a delivery-status icon, and the second is the other party's.
 * onBindViewHolder picks the model subclass by the holder's class and hands it to that holder's
 * bind method, so an entry's type number and concrete class must match.
 */
package io.belnenor.belnenor.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Model.ModelChatDate;
import io.belnenor.belnenor.Model.ModelChatImageAnotherUser;
import io.belnenor.belnenor.Model.ModelChatImageUser;
import io.belnenor.belnenor.Model.ModelChatMain;
import io.belnenor.belnenor.Model.ModelChatTextAnotherUser;
import io.belnenor.belnenor.Model.ModelChatTextUser;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutChatDateBinding;
import io.belnenor.belnenor.databinding.LayoutChatImageAnotherUserBinding;
import io.belnenor.belnenor.databinding.LayoutChatImageUserBinding;
import io.belnenor.belnenor.databinding.LayoutChatTextAnotherUserBinding;
import io.belnenor.belnenor.databinding.LayoutChatTextUserBinding;

import java.util.List;

public class AdapterChat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ModelChatMain> mainList;

    public AdapterChat(List<ModelChatMain> mainList) {
        this.mainList = mainList;
    }

    @Override
    public int getItemViewType(int position) {
        // The number given here becomes viewType in onCreateViewHolder and so fixes which holder
        // class the row gets.
        return mainList.get(position).getCurrent();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Values outside 1 to 5 build no holder and fall through to null.
        if (viewType == 1) {

            return new ChatTextUserViewHolder(
                    LayoutChatTextUserBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );

        } else if (viewType == 2) {

            return new ChatTextAnotherUserViewHolder(
                    LayoutChatTextAnotherUserBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );

        } else if (viewType == 3) {

            return new ChatImageUserViewHolder(
                    LayoutChatImageUserBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );

        } else if (viewType == 4) {

            return new ChatImageAnotherUserViewHolder(
                    LayoutChatImageAnotherUserBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );

        } else if (viewType == 5) {

            return new ChatDateViewHolder(
                    LayoutChatDateBinding.inflate(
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

        // The branches test the holder class rather than the view type. Both come from getCurrent
        // for the same position, so each cast below matches unless the entry's class disagrees
        // with its number, in which case it throws ClassCastException.
        if (holder instanceof ChatTextUserViewHolder) {

            ModelChatTextUser modelChatTextUser = (ModelChatTextUser) mainList.get(position);
            ((ChatTextUserViewHolder) holder).bindText(modelChatTextUser);

        } else if (holder instanceof ChatTextAnotherUserViewHolder) {

            ModelChatTextAnotherUser modelChatTextAnotherUser = (ModelChatTextAnotherUser) mainList.get(position);
            ((ChatTextAnotherUserViewHolder) holder).bindText(modelChatTextAnotherUser);

        } else if (holder instanceof ChatImageUserViewHolder) {

            ModelChatImageUser modelChatImageUser = (ModelChatImageUser) mainList.get(position);
            ((ChatImageUserViewHolder) holder).bindImage(modelChatImageUser);

        } else if (holder instanceof ChatImageAnotherUserViewHolder) {

            ModelChatImageAnotherUser modelChatImageAnotherUser = (ModelChatImageAnotherUser) mainList.get(position);
            ((ChatImageAnotherUserViewHolder) holder).bindImage(modelChatImageAnotherUser);

        } else if (holder instanceof ChatDateViewHolder) {

            ModelChatDate modelChatDate = (ModelChatDate) mainList.get(position);
            ((ChatDateViewHolder) holder).bindValue(modelChatDate);

        }

    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    /**
     * Holder for the current user's text message; it is a static nested class, so it keeps no
     * reference to the adapter.
     */
    public static class ChatTextUserViewHolder extends RecyclerView.ViewHolder {

        private TextView chatTextTV, chatTimeTV;
        private ImageView statusIV;

        public ChatTextUserViewHolder(@NonNull LayoutChatTextUserBinding layoutChatTextUserBinding) {
            super(layoutChatTextUserBinding.getRoot());

            chatTextTV = layoutChatTextUserBinding.textTV;
            chatTimeTV = layoutChatTextUserBinding.timeTV;
            statusIV = layoutChatTextUserBinding.statusIV;

        }

        public void bindText(ModelChatTextUser modelChatTextUser) {

            chatTextTV.setText(modelChatTextUser.getText());
            chatTimeTV.setText(modelChatTextUser.getTime());

            // Only the exact status "seen" shows the double-tick icon; any other status shows the
            // single sent icon. A null status throws NullPointerException, because equals is
            // called on it.
            if (modelChatTextUser.getStatus().equals("seen")) {
                // Drawables are looked up through the item view's resources, so the holder needs
                // no Context field.
                statusIV.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_double_sent));
            } else {
                statusIV.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_sent));
            }

        }

    }

    /**
     * Holder for the other party's text message: text and time only, with no status icon.
     */
    public class ChatTextAnotherUserViewHolder extends RecyclerView.ViewHolder {

        private TextView chatTextTV, chatTimeTV;

        public ChatTextAnotherUserViewHolder(@NonNull LayoutChatTextAnotherUserBinding layoutChatTextAnotherUserBinding) {
            super(layoutChatTextAnotherUserBinding.getRoot());

            chatTextTV = layoutChatTextAnotherUserBinding.textTV;
            chatTimeTV = layoutChatTextAnotherUserBinding.timeTV;

        }

        public void bindText(ModelChatTextAnotherUser modelChatTextAnotherUser) {

            chatTextTV.setText(modelChatTextAnotherUser.getText());
            chatTimeTV.setText(modelChatTextAnotherUser.getTime());

        }

    }

    /**
     * Holder for the current user's image message, showing the image, the time and a status icon.
     */
    public class ChatImageUserViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageIV;
        private TextView chatTimeTV;
        private ImageView statusIV;

        public ChatImageUserViewHolder(@NonNull LayoutChatImageUserBinding layoutChatImageUserBinding) {
            super(layoutChatImageUserBinding.getRoot());

            imageIV = layoutChatImageUserBinding.imageIV;
            chatTimeTV = layoutChatImageUserBinding.timeTV;
            statusIV = layoutChatImageUserBinding.statusIV;

        }

        public void bindImage(ModelChatImageUser modelChatImageUser) {

            // Glide is scoped to the row view's context; each bind starts a new load into the same
            // ImageView, which replaces any request left from the row's earlier use.
            Glide.
                    with(itemView.getContext()).
                    load(modelChatImageUser.getImage()).
                    into(imageIV);

            chatTimeTV.setText(modelChatImageUser.getTime());

            // Same rule as for text messages: "seen" gives the double icon and any other value
            // gives the single one.
            if (modelChatImageUser.getStatus().equals("seen")) {
                statusIV.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_double_sent));
            } else {
                statusIV.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_sent));
            }

        }

    }

    /**
     * Holder for the other party's image message: image and time, with no status icon.
     */
    public class ChatImageAnotherUserViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageIV;
        private TextView chatTimeTV;

        public ChatImageAnotherUserViewHolder(@NonNull LayoutChatImageAnotherUserBinding layoutChatImageAnotherUserBinding) {
            super(layoutChatImageAnotherUserBinding.getRoot());

            imageIV = layoutChatImageAnotherUserBinding.imageIV;
            chatTimeTV = layoutChatImageAnotherUserBinding.timeTV;

        }

        public void bindImage(ModelChatImageAnotherUser modelChatImageAnotherUser) {

            Glide.
                    with(itemView.getContext()).
                    load(modelChatImageAnotherUser.getImage()).
                    into(imageIV);

            chatTimeTV.setText(modelChatImageAnotherUser.getTime());

        }

    }

    /**
     * Separator row between messages, showing the date string exactly as the model supplies it.
     */
    public class ChatDateViewHolder extends RecyclerView.ViewHolder {

        private TextView chatDateTV;

        public ChatDateViewHolder(@NonNull LayoutChatDateBinding layoutChatDateBinding) {
            super(layoutChatDateBinding.getRoot());

            chatDateTV = layoutChatDateBinding.dateTV;

        }

        public void bindValue(ModelChatDate modelChatDate) {

            chatDateTV.setText(modelChatDate.getDate());

        }

    }

}
