/*
 * Binds account plans to cards that reveal the plan image behind a shimmer placeholder 800 ms
 * after binding, and turns a tap into a payment request. The click handler checks the token. When
 * a token is present, it opens ActivityWebGate with the token, the discounted price as an int, the
 * plan title and id, and payFromWhat set to "vip_account". Otherwise it shows a login toast.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityWebGate;
import io.belnenor.belnenor.Model.ModelBuyAccount;
import io.belnenor.belnenor.databinding.LayoutBuyAccountBinding;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterBuyVipAccount extends RecyclerView.Adapter<AdapterBuyVipAccount.viewHolder> {

    private final Context context;
    private final List<ModelBuyAccount> modelBuyAccountList;
    private final String token;

    public AdapterBuyVipAccount(Context context, List<ModelBuyAccount> modelBuyAccountList, String token) {
        this.context = context;
        this.modelBuyAccountList = modelBuyAccountList;
        this.token = token;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutBuyAccountBinding binding = LayoutBuyAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        ModelBuyAccount modelBuyAccount = modelBuyAccountList.get(position);
        // A plan with a null image gets no shimmer swap and no click listener from this bind.
        if (modelBuyAccount.getImage() != null) {
            DecimalFormat decimalFormat = new DecimalFormat("###,###");
            // The content layout stays hidden while the shimmer runs. The runnable then stops the
            // shimmer, shows the layout and loads the image into the holder captured at bind time.
            holder.shimmerCL.setVisibility(View.GONE);
            holder.shimmerFrameLayout.startShimmer();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.shimmerFrameLayout.stopShimmer();
                    holder.shimmerFrameLayout.setVisibility(View.GONE);
                    holder.shimmerCL.setVisibility(View.VISIBLE);
                    Glide.with(context).
                            load(modelBuyAccount.getImage()).
                            into(holder.imageView);
                }
            }, 800);
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onVipAccountClicked(modelBuyAccount, v);
                }
            });
        }
    }

    void onVipAccountClicked(ModelBuyAccount modelBuyAccount, View v) {
        // Only a null or empty token is treated as signed out here.
        if (token != null && !token.equals("")) {
            Intent intent = new Intent(context, ActivityWebGate.class);
            // Android needs this flag to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("token", token);
            // parseInt needs a plain integer string. A value such as "1,200" or "12.5", or null,
            // throws NumberFormatException, and this method does not catch it.
            intent.putExtra("total", Integer.parseInt(modelBuyAccount.getPricewithdiscount()));
            intent.putExtra("desc", modelBuyAccount.getTitle());
            intent.putExtra("payFromWhat", "vip_account");
            intent.putExtra("accountCardSelected", modelBuyAccount.getId());
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "لطفا وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Declared non-static, so each holder keeps a reference to the adapter. The typeface field
     * initializer runs after super() has set itemView, which is why itemView.getContext() is
     * usable there.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final Typeface typeface1 = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/IRANSansX-Black.ttf");
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final CardView cardView;
        private final ConstraintLayout shimmerCL;

        public viewHolder(@NonNull LayoutBuyAccountBinding itemView) {
            super(itemView.getRoot());
            shimmerCL = itemView.shimmerCL;
            shimmerFrameLayout = itemView.shimmer;
            cardView = itemView.buyAccountCV;
            imageView = itemView.buyAccountIV;
        }

    }
}
