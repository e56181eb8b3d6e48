/*
 * Shows a row of role avatars in a RecyclerView, one item per entry of the list it was given. It
 * reads that list directly rather than a copy. Each avatar is loaded as a circle, and the entry's
 * isSelect flag sets its size and highlight. A click handler built from the adapter, holder and
 * bound position is attached on every bind. A listener passed to setOnItemClickListener is stored
 * on the adapter, which is handed to each click handler.
 */
package com.cyvonex.app.media.h5media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;

import java.util.List;

import unnamed.CenterCropTransform;
import unnamed.VlogPagerClickListener;

public class VlogRoleListAdapter extends RecyclerView.Adapter {

    public final Context mContext;
    public final List<VLogReviewResponse.RoleListDTO> mList;
    public OnItemClickListener mOnItemClickListener;

    public VlogRoleListAdapter(Context context, List<VLogReviewResponse.RoleListDTO> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public final int getItemCount() {
        return mList.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        VLogReviewResponse.RoleListDTO item = mList.get(position);
        // Glide applies these transforms in the order given: the center crop first, then the
        // circle crop on the cropped result.
        Glide.with(mContext).load(item.roleHeadPicUrl).transform(new CenterCropTransform(), new CircleCrop()).into(viewHolder.roleImage);
        // Selected roles draw at full size with the background shown. Others shrink to 80% and
        // hide the background as INVISIBLE, so it keeps its space and the avatar does not shift.
        if (item.isSelect) {
            viewHolder.roleImageParent.setScaleX(1F);
            viewHolder.roleImageParent.setScaleY(1F);
            viewHolder.roleImageBackground.setVisibility(View.VISIBLE);
        } else {
            viewHolder.roleImageParent.setScaleX(0.8F);
            viewHolder.roleImageParent.setScaleY(0.8F);
            viewHolder.roleImageBackground.setVisibility(View.INVISIBLE);
        }
        // 添加点击事件
        viewHolder.itemView.setOnClickListener(new VlogPagerClickListener(this, viewHolder, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.media_vlog_role_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 设置item的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //自定义一个接口
    public interface OnItemClickListener {
        /**
         * Receives the clicked view and its position.
         */
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView roleImage;
        public final View roleImageBackground;
        public final View roleImageParent;

        /**
         * Looks up the three views once per holder, so binding does not search the view tree
         * again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            roleImage = itemView.findViewById(R.id.vlog_role_img);
            roleImageBackground = itemView.findViewById(R.id.vlog_role_img_bg);
            roleImageParent = itemView.findViewById(R.id.vlog_role_img_parent);
        }
    }
}
