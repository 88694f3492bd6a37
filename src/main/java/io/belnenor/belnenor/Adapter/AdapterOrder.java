/*
 * Lists orders in a RecyclerView with two row kinds, chosen by each item's getCurrent value: 1
 * gives a cover row that binds nothing, and 2 gives a full order row. An order row fills in its
 * views 800 ms after binding, through a per-holder Handler. It shows the Persian date, the price,
 * the last 8 characters of the receipt id, the status text and icon, up to three media thumbnails
 * and a "+N" counter. The adapter's context and token are shared by every row. Tapping a filled
 * row opens ActivityOrderDetail with that token and the full receipt id.
 */
package io.belnenor.belnenor.Adapter;

import saman.zamani.persiandate.PersianDateFormat;

import saman.zamani.persiandate.PersianDate;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityOrderDetail;
import io.belnenor.belnenor.Model.ModelOrder;
import io.belnenor.belnenor.Model.ModelOrderCover;
import io.belnenor.belnenor.Model.ModelOrderMain;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutOrderBinding;
import io.belnenor.belnenor.databinding.LayoutOrderCoverBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterOrder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ModelOrderMain> mainList = new ArrayList<>();
    private final Context context;
    private final String token;

    /**
     * The list may mix cover and order items. Each item's getCurrent value must match its class,
     * because binding casts by holder type.
     */
    public AdapterOrder(Context context, List<ModelOrderMain> mainList, String token) {
        this.context = context;
        this.mainList = mainList;
        this.token = token;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates the cover layout and 2 the order layout. These match the values
        // returned by getItemViewType.
        if (viewType == 1) {
            LayoutOrderCoverBinding binding = LayoutOrderCoverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new OrderCoverViewHolder(binding);
        } else if (viewType == 2) {
            LayoutOrderBinding binding = LayoutOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new viewholder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If an item reports type 2 but is not a ModelOrder, or type 1 but is not a
        // ModelOrderCover, the cast here throws a ClassCastException.
        if (holder instanceof OrderCoverViewHolder) {
            ((OrderCoverViewHolder) holder).bindOrderCover((ModelOrderCover) mainList.get(position));
        } else if (holder instanceof viewholder) {
            ((viewholder) holder).bindOrder((ModelOrder) mainList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item itself decides its row kind.
        return mainList.get(position).getCurrent();
    }

    public static class OrderCoverViewHolder extends RecyclerView.ViewHolder {
        public OrderCoverViewHolder(LayoutOrderCoverBinding binding) {
            super(binding.getRoot());
        }

        public void bindOrderCover(ModelOrderCover modelOrderCover) {
        }
    }

    /**
     * This is an inner class so that rows can reach the adapter's context and token.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final TextView textdate;
        private final TextView textprice;
        private final TextView textresid;
        private final TextView textstatus;
        private final TextView moreItemCTV;
        private final ImageView orderStatusIV;
        private final LinearLayout firstOrderMediaLL;
        private final LinearLayout secondOrderMediaLL;
        private final LinearLayout thirdOrderMediaLL;
        private final LinearLayout moreOrderMediaLL;
        private final CardView firstOrderMediaCV;
        private final CardView secondOrderMediaCV;
        private final CardView thirdOrderMediaCV;
        private final CardView moreOrderMediaCV;
        private final ImageView firstOrderImageIV;
        private final ImageView secondOrderImageIV;
        private final ImageView thirdOrderImageIV;
        private final ConstraintLayout mainCl;
        /**
         * Belongs to one holder. Pending updates posted here are tied to whatever order this
         * holder last bound.
         */
        private final Handler handler = new Handler();

        public viewholder(LayoutOrderBinding binding) {
            super(binding.getRoot());
            mainCl = binding.mainCl;
            shimmerFrameLayout = binding.shimmerFL;
            textdate = binding.dateAndTimeValueCTV;
            firstOrderMediaCV = binding.firstOrderMediaCV;
            secondOrderMediaCV = binding.secondOrderMediaCV;
            thirdOrderMediaCV = binding.thirdOrderMediaCV;
            moreOrderMediaCV = binding.moreOrderMediaCV;
            firstOrderImageIV = binding.firstOrderImageIV;
            secondOrderImageIV = binding.secondOrderImageIV;
            thirdOrderImageIV = binding.thirdOrderImageIV;
            firstOrderMediaLL = binding.firstOrderMediaLL;
            secondOrderMediaLL = binding.secondOrderMediaLL;
            thirdOrderMediaLL = binding.thirdOrderMediaLL;
            moreOrderMediaLL = binding.moreOrderMediaLL;
            orderStatusIV = binding.orderStatusIV;
            textprice = binding.totalPriceValueCTV;
            textresid = binding.resNumValueCTV;
            textstatus = binding.statusOrderValueCTV;
            moreItemCTV = binding.moreItemCTV;
        }

        public void bindOrder(ModelOrder modelOrder) {
            // A null resid means the views are never filled, so the row stays as inflated or as
            // last bound. The Handler uses the looper of the thread that created the holder, which
            // is the main thread here.
            handler.removeCallbacksAndMessages(null);
            // Rebinding within 800 ms cancels the earlier pending update through the removal
            // above, so only the latest order is drawn into a recycled holder.
            if (modelOrder.getResid() != null)
                handler.postDelayed(() -> applyOrderToViews(modelOrder), 800);

        }

        /**
         * Runs on the handler thread after the delay. Any parse failure below throws there, not
         * during binding.
         */
        void applyOrderToViews(ModelOrder modelOrder) {
            // Stops the placeholder and reveals the content, so the shimmer lasts at least the 800
            // ms delay after binding.
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            mainCl.setVisibility(View.VISIBLE);

            // Appends the Persian word for toman to the raw total, with no formatting of the
            // number.
            textprice.setText(modelOrder.getTotalprice() + " تومان");

            // DTUnix must be a numeric string of seconds since the epoch. A non-numeric value
            // makes parseLong throw.
            Date date = new Date(Long.parseLong(modelOrder.getDTUnix()) * 1000L); // *1000 is to convert seconds to milliseconds

            PersianDate pDate = new PersianDate(date);

            String dateFormat = "Y/m/d";
            String parsedDate = new PersianDateFormat(dateFormat).format(pDate);
            String goshiDate = "";
            // Zero days ago shows the Persian word for "today". Otherwise the count is followed by
            // Persian for "days ago", so 3 shows as "3 روز پیش".
            if (pDate.daysAgo() == 0) {
                goshiDate = "امروز";
            } else {
                goshiDate = pDate.daysAgo() + " روز پیش";
            }
            // Builds "weekday, dated date, hour HH:MM (relative label)". The %02d fields pad, so
            // hour 9 and minute 5 print as "09:05".
            textdate.setText(String.format(Locale.getDefault(), "%s مورخ %s ساعت %02d:%02d (%s)", pDate.dayName(), parsedDate, pDate.hour, pDate.minute, goshiDate));


            // shorting res id
            String resId = modelOrder.getResid();
            // Keeps the last 8 characters, so a 12-character id loses its first 4. The id needs at
            // least 8 characters, or substring throws.
            String shortedResId = resId.substring(resId.length() - 8);
            textresid.setText(shortedResId);

            textstatus.setText(modelOrder.getStatus());

            // Only the explicit light and dark modes set backgrounds. Any other mode, such as
            // following the system, leaves the backgrounds the layout or a previous bind gave
            // them.
            int themeMode = AppCompatDelegate.getDefaultNightMode();
            if (themeMode == AppCompatDelegate.MODE_NIGHT_NO) {
                firstOrderMediaLL.setBackgroundResource(R.color.program_bars);
                secondOrderMediaLL.setBackgroundResource(R.color.program_bars);
                thirdOrderMediaLL.setBackgroundResource(R.color.program_bars);
                moreOrderMediaLL.setBackgroundResource(R.color.program_bars);
            } else if (themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
                firstOrderMediaLL.setBackgroundResource(R.color.order_media_background_night);
                secondOrderMediaLL.setBackgroundResource(R.color.order_media_background_night);
                thirdOrderMediaLL.setBackgroundResource(R.color.order_media_background_night);
                moreOrderMediaLL.setBackgroundResource(R.color.order_media_background_night);
            }

            // a media slot stays hidden only when its url is an empty string
            if (modelOrder.getFirstOrderMedia() == null || !modelOrder.getFirstOrderMedia().isEmpty()) {
                // A null media url also lands here, so the slot is shown and Glide is asked to
                // load null.
                firstOrderMediaCV.setVisibility(View.VISIBLE);
                Glide.with(context.getApplicationContext()).load(modelOrder.getFirstOrderMedia()).into(firstOrderImageIV);
            } else {
                firstOrderMediaCV.setVisibility(View.GONE);
            }
            if (modelOrder.getSecondOrderMedia() == null || !modelOrder.getSecondOrderMedia().isEmpty()) {
                secondOrderMediaCV.setVisibility(View.VISIBLE);

                Glide.with(context.getApplicationContext()).load(modelOrder.getSecondOrderMedia()).into(secondOrderImageIV);
            } else {
                secondOrderMediaCV.setVisibility(View.GONE);
            }
            if (modelOrder.getThirdOrderMedia() == null || !modelOrder.getThirdOrderMedia().isEmpty()) {
                thirdOrderMediaCV.setVisibility(View.VISIBLE);

                Glide.with(context.getApplicationContext()).load(modelOrder.getThirdOrderMedia()).into(thirdOrderImageIV);
            } else {
                thirdOrderMediaCV.setVisibility(View.GONE);
            }

            // The count must be a numeric string. With 5 items, three slots are shown and the
            // counter reads "+2". With 3 or fewer, the counter is hidden.
            int totalItem = Integer.parseInt(modelOrder.getTotalOrderItemsCount());
            if (totalItem > 3) {
                int rest = totalItem - 3;
                moreOrderMediaCV.setVisibility(View.VISIBLE);
                moreItemCTV.setText(MessageFormat.format("+{0}", rest));
            } else {
                moreOrderMediaCV.setVisibility(View.GONE);
            }

            // Status numbers are trimmed first, so " 3" matches "3". A value outside 1 to 6 loads
            // no icon, and a recycled row keeps its previous image.
            if (modelOrder.getStatusNumber().trim().equals("1")) {
                Glide.with(context.getApplicationContext()).load(R.drawable.new_order_status).into(orderStatusIV);
            } else if (modelOrder.getStatusNumber().trim().equals("2")) {
                Glide.with(context.getApplicationContext()).load(R.drawable.processing_status).into(orderStatusIV);
            } else if (modelOrder.getStatusNumber().trim().equals("3")) {
                Glide.with(context.getApplicationContext()).load(R.drawable.success_send).into(orderStatusIV);
            } else if (modelOrder.getStatusNumber().trim().equals("4")) {
                Glide.with(context.getApplicationContext()).load(R.drawable.failed_status).into(orderStatusIV);
            } else if (modelOrder.getStatusNumber().trim().equals("5")) {
                Glide.with(context.getApplicationContext()).load(R.drawable.not_success).into(orderStatusIV);
            } else if (modelOrder.getStatusNumber().trim().equals("6")) {
                Glide.with(context.getApplicationContext()).load(R.drawable.success_get).into(orderStatusIV);
            }

            // The listener is set only when the delayed update runs. Until then, a recycled row
            // keeps any listener from its earlier order.
            mainCl.setOnClickListener(view -> {
                openOrderDetail(modelOrder, view);
            });
        }

        /**
         * The view argument is not read. The full receipt id is sent, not the shortened form shown
         * in the row.
         */
        void openOrderDetail(ModelOrder modelOrder, View view) {
            Intent intent = new Intent(context, ActivityOrderDetail.class);
            intent.putExtra("token", token);
            intent.putExtra("resNum", modelOrder.getResid());
            // Lets startActivity work even when the adapter's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
