/*
 * Binds a list of user reviews into RecyclerView rows, showing each reviewer's name, review text,
 * star rating, one-decimal rating label, relative creation time and a circular Picasso avatar. The
 * adapter works directly on the list given to its constructor, and addToList and clearlist grow or
 * empty that list. Paging is driven from binding: whenever the last row is bound, the listener's
 * onBottomReached is called, so the caller can fetch more reviews and append them with addToList.
 */
package com.telretix.app.common.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.UserRatedModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {
    /**
     * Holds the caller's list reference, not a copy, so changes made here are visible to whoever
     * passed it in.
     */
    List<UserRatedModel> mUserRatedModelList;
    Context mContext;

    public interface ReviewAdapterInterface {
        void onBottomReached();
    }

    /**
     * Called without a null check, so a null listener crashes as soon as the last row binds.
     */
    ReviewAdapterInterface mListener;

    public ReviewAdapter(Context mContext, List<UserRatedModel> userRatedModels, ReviewAdapterInterface listener) {
        this.mContext = mContext;
        this.mUserRatedModelList = userRatedModels;
        this.mListener = listener;
    }

    @Override
    public ReviewAdapter.ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_user_rated, parent, false);
        return new ReviewHolder(view);
    }

    /**
     * Appends after the current items, and notifyDataSetChanged redraws every row. Binding the new
     * last row fires onBottomReached again, which continues the paging.
     */
    public void addToList(List<UserRatedModel> userRatedModels) {
        mUserRatedModelList.addAll(userRatedModels);
        notifyDataSetChanged();
    }

    public void clearlist() {
        mUserRatedModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReviewAdapter.ReviewHolder holder, int position) {
        UserRatedModel singleItem = mUserRatedModelList.get(position);

        // Binding the last item tells the listener to load the next page
        if (mUserRatedModelList.size() > 0 && position == mUserRatedModelList.size() - 1) {
            // Fires on every bind of that position, including rebinds after scrolling back, so the
            // listener can get repeated calls for the same page.
            mListener.onBottomReached();
        }

        // User data must be non-null or this line throws.
        holder.txt_userName.setText(singleItem.getUser_data().getName());
        holder.txt_Review.setText(singleItem.getReview() != null ? singleItem.getReview() : "");
        // The rating string must be numeric; null or non-numeric text throws, and the same string
        // is parsed again on the next line.
        holder.rb_user_rated.setRating(Float.parseFloat(singleItem.getRating()));
        // The pattern drops a leading zero and rounds to one decimal, so "4" shows as "4.0" and
        // "0.5" shows as ".5".
        holder.txt_reviewed.setText(new DecimalFormat("#.0").format(Double.parseDouble(singleItem.getRating())));

        if (singleItem.getCreated_at() != null) {
            holder.user_rated_time.setText(DateFormatUtil.getTimeCreated(singleItem.getCreated_at()));
        } else {
            holder.user_rated_time.setText("");
        }

        // The user's own profile picture wins over a social provider avatar. If neither is
        // present, the row's image is cleared.
        if (singleItem.getUser_info() != null && singleItem.getUser_info().profilePic != null) {
            String img_user = "https://cdn.example/prod/images/profiles/" + singleItem.getUser_info().profilePic;
            if (img_user != null) {
                // The 100x100 resize, fallback drawable on error and circle transform are applied
                // the same way in both avatar branches.
                RequestCreator requestCreator = Picasso.get().load(img_user);
                requestCreator.resize(100, 100);
                requestCreator.error(R.drawable.profile_pic);
                requestCreator.transform(new CircleTransform(true));
                requestCreator.into(holder.img_user);
            }
        } else if (singleItem.getSocial_info() != null && singleItem.getSocial_info().getProvider_user_avatar() != null) {
            String img_user = singleItem.getSocial_info().getProvider_user_avatar();
            if (img_user != null) {
                RequestCreator requestCreator = Picasso.get().load(img_user);
                requestCreator.resize(100, 100);
                requestCreator.error(R.drawable.profile_pic);
                requestCreator.transform(new CircleTransform(true));
                requestCreator.into(holder.img_user);
            }
        } else {
            // Rows are recycled, so a load started for an earlier item could still land in this
            // ImageView. Cancelling it first keeps that old avatar from appearing for a user who
            // has none.
            Picasso.get().cancelRequest(holder.img_user);
            holder.img_user.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mUserRatedModelList.size();
    }


    /**
     * Looks up each row view once at creation, so binding does not repeat findViewById.
     */
    public class ReviewHolder extends RecyclerView.ViewHolder {
        ImageView img_user;
        TextView txt_userName;
        TextView txt_Review;
        RatingBar rb_user_rated;
        TextView txt_reviewed;
        TextView user_rated_time;

        public ReviewHolder(View itemView) {
            super(itemView);
            img_user = itemView.findViewById(R.id.img_profile);
            txt_userName = itemView.findViewById(R.id.txt_user_name);
            txt_Review = itemView.findViewById(R.id.txt_review);
            txt_reviewed = itemView.findViewById(R.id.tv_popular_rating);
            rb_user_rated = itemView.findViewById(R.id.rb_popular);
            user_rated_time = itemView.findViewById(R.id.txt_reviewed_time);
        }
    }
}
