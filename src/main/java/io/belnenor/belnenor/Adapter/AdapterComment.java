/*
 * Lists user comments with the author's name, a today-or-Persian date, comment text, rating and
 * either an avatar picture or an initial. commentFor is fixed per adapter; when it is 2,
 * onCreateViewHolder hides the positive and negative comment views and their icons for every row.
 * onBindViewHolder tags the row's itemView with its ModelComment, and the delayed avatar load
 * checks that tag to skip rows rebound in the meantime. Media type "p" or "a" loads a picture with
 * Glide after 1 s, while "n" shows the first non-whitespace character of the name at once.
 */
package io.belnenor.belnenor.Adapter;

import saman.zamani.persiandate.PersianDateFormat;

import saman.zamani.persiandate.PersianDate;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelComment;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutCommentBinding;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;

public class AdapterComment extends RecyclerView.Adapter<AdapterComment.viewHolder> {

    private final Context context;
    /**
     * Row mode set by the caller; only the value 2 changes the layout, by hiding the positive and
     * negative comment section.
     */
    private final byte commentFor;
    private final List<ModelComment> modelCommentList;

    public AdapterComment(Context context, List<ModelComment> modelCommentList, byte commentFor) {
        this.context = context;
        this.modelCommentList = modelCommentList;
        this.commentFor = commentFor;
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout shimmerCL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final CustomTextView commentCTV;
        private final CustomTextView sentDateOrTimeCTV;
        private final TextView commentUserFullNameTV;
        private final EmojiAppCompatTextView positiveCommentTV;
        private final TextView negativeCommentTV;
        private final CustomTextView userNameImageCTV;
        private final CircleImageView userImageCIV;
        private final RatingBar ratingBarSRB;

        public viewHolder(LayoutCommentBinding binding) {
            super(binding.getRoot());
            shimmerCL = binding.shimmerCL;
            shimmerFrameLayout = binding.shimmer;
            commentCTV = binding.userTextCommentCTV;
            sentDateOrTimeCTV = binding.sentDateOrTimeCTV;
            commentUserFullNameTV = binding.userCommentFullNameTV;
            positiveCommentTV = binding.positiveCommentTV;
            negativeCommentTV = binding.negativeCommentTV;
            userNameImageCTV = binding.userNameImageCTV;
            userImageCIV = binding.userImageCIV;
            ratingBarSRB = binding.commentRatingBar;
        }
    }

    @NonNull
    @Override
    public AdapterComment.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutCommentBinding binding = LayoutCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Done once per inflated view; since commentFor is final, recycled rows keep the right
        // layout.
        if (commentFor == 2) {
            binding.negativeCommentTV.setVisibility(View.GONE);
            binding.auIV.setVisibility(View.GONE);
            binding.pTV.setVisibility(View.GONE);
            binding.positiveCommentTV.setVisibility(View.GONE);
            binding.adIV.setVisibility(View.GONE);
            binding.nTV.setVisibility(View.GONE);
            binding.negativeIV.setVisibility(View.GONE);
            binding.positiveIV.setVisibility(View.GONE);
        }

        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterComment.viewHolder holder, int position) {
        // Loaded from assets on every bind and applied to the date view on each exit path.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DanaFaNum_Medium.ttf");
        ModelComment comment = modelCommentList.get(position);
        // The tag lets the delayed avatar callback tell whether this holder still shows the same
        // comment.
        holder.itemView.setTag(comment);
        // A row is filled only when a timestamp exists. Otherwise
        // only the typeface is set.
        if (comment.getRegisterCommentUnix() != null) {
            holder.commentUserFullNameTV.setText(MessageFormat.format("{0} {1}", comment.getFirstName(), comment.getLastName()));

            Date date = Calendar.getInstance().getTime();
            // Today and the comment time are both formatted as yyyy-MM-dd in the device time zone,
            // so comparing the strings compares calendar days.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String currentDate = simpleDateFormat.format(date);
            // The value is read as Unix seconds; times 1000 gives the milliseconds Date expects,
            // e.g. 90 becomes 90000. A non-numeric string makes parseLong throw.
            long unixInteger = Long.parseLong(comment.getRegisterCommentUnix());
            unixInteger = (unixInteger * 1000);
            Date convertedDate = new Date(unixInteger);
            String convertedToSimpleDate = simpleDateFormat.format(convertedDate);

            if (convertedToSimpleDate.equals(currentDate)) {
                // compare with today
                holder.sentDateOrTimeCTV.setText(context.getString(R.string.today));
            } else {
                // format the sent date
                PersianDate persianDate = new PersianDate(convertedDate);
                // Formats the date in the Persian calendar as year/month/day, then FormatHelper
                // turns its digits into Persian numerals.
                String value = new PersianDateFormat("Y/m/d").format(persianDate);

                FormatHelper formatHelper = new FormatHelper();
                holder.sentDateOrTimeCTV.setText(formatHelper.toPersiannumber(value));

            }

            holder.commentCTV.setText(StringEscapeUtils.unescapeJava(comment.getComment()));
            holder.positiveCommentTV.setText(StringEscapeUtils.unescapeJava(comment.getPositiveComment()));
            holder.negativeCommentTV.setText(StringEscapeUtils.unescapeJava(comment.getNegativeComment()));
            holder.ratingBarSRB.setRating(comment.getRating());

            // getMediaType is compared with equals, so a null media type throws; any other value
            // leaves the avatar views as they were.
            if (comment.getMediaType().equals("p") || comment.getMediaType().equals("a")) {
                // A recycled row may still show another comment's initial or picture.
                holder.userNameImageCTV.setVisibility(View.INVISIBLE);
                holder.userImageCIV.setVisibility(View.VISIBLE);
                // Cancels any Glide load still aimed at this view from an earlier comment.
                Glide.with(context).clear(holder.userImageCIV);
                if (comment.getMedia() != null) {
                    // The shimmer is hidden and the picture loaded only after 1 s; with null media
                    // nothing is posted.
                    new Handler().postDelayed(() -> {
                        // Compared by reference with the tag set at bind time, so any rebind to
                        // another comment cancels this load.
                        if (holder.itemView.getTag() != comment) {
                            return;
                        }
                        holder.shimmerFrameLayout.stopShimmer();
                        holder.shimmerFrameLayout.setVisibility(View.GONE);
                        holder.shimmerCL.setVisibility(View.VISIBLE);
                        Glide.with(context).load(comment.getMedia()).into(holder.userImageCIV);

                    }, 1000);
                }
            } else if (comment.getMediaType().equals("n")) {
                // Initial mode reveals the content at once, with no delay.
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.shimmerCL.setVisibility(View.VISIBLE);
                holder.userImageCIV.setVisibility(View.INVISIBLE);
                holder.userNameImageCTV.setVisibility(View.VISIBLE);
                // First and last names are joined without a space.
                String nameAndFamily = comment.getFirstName() + comment.getLastName();
                if (nameAndFamily != null) {
                    int len = nameAndFamily.length();
                    // Steps by code point so a surrogate pair such as an emoji counts as one
                    // character; e.g. " Ali" skips the space and shows "A".
                    for (int i = 0; i < len; i += Character.charCount(
                            nameAndFamily.codePointAt(i))) {
                        if (!Character.isWhitespace(nameAndFamily.codePointAt(i))) {
                            if (nameAndFamily.isEmpty()) {
                                break;
                            }
                            holder.userNameImageCTV.setText(new String(Character.toChars(nameAndFamily.codePointAt(i))));
                            holder.sentDateOrTimeCTV.setTypeface(typeface);
                            // Returning here skips the fallback below, so the typeface is set
                            // first.
                            return;
                        }
                    }
                }
                // Reached when the joined name has no non-whitespace character.
                holder.userNameImageCTV.setText("کاربر");
            }
        }
        // Also runs for rows without a timestamp and for media types other than "p", "a" and "n".
        holder.sentDateOrTimeCTV.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return modelCommentList.size();
    }

}
