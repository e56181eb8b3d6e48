/*
 * Shows each share channel in a list as one row with a channel name and an icon background, and
 * reports a tapped row's channel to the listener given at construction. convert casts the item to
 * ShareChannel, picks a string and a drawable for the five handled channels, and caches the
 * looked-up views in the holder's views map so findViewById runs once per holder and view id.
 * Every row uses the same layout and the same view type. A channel with no matching case gets no
 * name or background from convert but still gets a click handler.
 */
package com.cyvonex.app.share.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;

import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share_sdk.R;
import com.cyvonex.widget.pulltorefresh.SimpleAdapter.MultiTypeAdapter;
import com.cyvonex.widget.pulltorefresh.SimpleAdapter.ViewHolder;

import java.util.ArrayList;

public class ShareChannelAdapter extends MultiTypeAdapter {

    /**
     * Callback that receives the channel of the row the user tapped.
     */
    public interface ChannelClickListener {
        void click(ShareChannel shareChannel);
    }

    /**
     * Invoked from every row's click handler and never reassigned, so it needs to be set when the
     * adapter is built.
     */
    public final ChannelClickListener clickListener;

    /**
     * The raw list is handed to the base adapter; convert casts each item to ShareChannel, so the
     * list must hold only ShareChannel values or binding throws ClassCastException.
     */
    public ShareChannelAdapter(Context context, ArrayList datas, ChannelClickListener clickListener) {
        super(context, datas);
        this.clickListener = clickListener;
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        final ShareChannel shareChannel = (ShareChannel) item;
        // A null item throws NullPointerException here, because a switch on an enum reference
        // dereferences it.
        switch (shareChannel) {
            case wechat: {
                int nameId = R.id.txv_channel_name;
                String name = context.getResources().getString(R.string.lib_share_weixin_friend);
                SparseArrayCompat nameViews = holder.views;
                // Looks up the cached view by id first; on a miss it searches the row once and
                // stores the result, so later binds of the same holder skip findViewById.
                View nameView = (View) nameViews.get(nameId);
                if (nameView == null) {
                    nameView = holder.convertView.findViewById(nameId);
                    nameViews.put(nameId, nameView);
                }
                ((TextView) nameView).setText(name);
                int bgId = R.id.img_channel_bg;
                SparseArrayCompat bgViews = holder.views;
                View bgView = (View) bgViews.get(bgId);
                if (bgView == null) {
                    bgView = holder.convertView.findViewById(bgId);
                    bgViews.put(bgId, bgView);
                }
                // The icon is set as the view's background, replacing whatever an earlier bind of
                // this holder set.
                bgView.setBackgroundResource(R.drawable.lib_share_weixin_friend_icon);
                break;
            }
            // Same lookup-and-cache steps as the wechat case, with only the string and drawable
            // changed.
            case moments: {
                int nameId = R.id.txv_channel_name;
                String name = context.getResources().getString(R.string.lib_share_weixin_timeline);
                SparseArrayCompat nameViews = holder.views;
                View nameView = (View) nameViews.get(nameId);
                if (nameView == null) {
                    nameView = holder.convertView.findViewById(nameId);
                    nameViews.put(nameId, nameView);
                }
                ((TextView) nameView).setText(name);
                int bgId = R.id.img_channel_bg;
                SparseArrayCompat bgViews = holder.views;
                View bgView = (View) bgViews.get(bgId);
                if (bgView == null) {
                    bgView = holder.convertView.findViewById(bgId);
                    bgViews.put(bgId, bgView);
                }
                bgView.setBackgroundResource(R.drawable.lib_share_weixin_timeline_icon);
                break;
            }
            // Same lookup-and-cache steps as the wechat case, with only the string and drawable
            // changed.
            case qqzone: {
                int nameId = R.id.txv_channel_name;
                String name = context.getResources().getString(R.string.lib_share_tencent_zone);
                SparseArrayCompat nameViews = holder.views;
                View nameView = (View) nameViews.get(nameId);
                if (nameView == null) {
                    nameView = holder.convertView.findViewById(nameId);
                    nameViews.put(nameId, nameView);
                }
                ((TextView) nameView).setText(name);
                int bgId = R.id.img_channel_bg;
                SparseArrayCompat bgViews = holder.views;
                View bgView = (View) bgViews.get(bgId);
                if (bgView == null) {
                    bgView = holder.convertView.findViewById(bgId);
                    bgViews.put(bgId, bgView);
                }
                bgView.setBackgroundResource(R.drawable.lib_share_qzone_icon);
                break;
            }
            // Same lookup-and-cache steps as the wechat case, with only the string and drawable
            // changed.
            case sina: {
                int nameId = R.id.txv_channel_name;
                String name = context.getResources().getString(R.string.lib_share_sina_weibo);
                SparseArrayCompat nameViews = holder.views;
                View nameView = (View) nameViews.get(nameId);
                if (nameView == null) {
                    nameView = holder.convertView.findViewById(nameId);
                    nameViews.put(nameId, nameView);
                }
                ((TextView) nameView).setText(name);
                int bgId = R.id.img_channel_bg;
                SparseArrayCompat bgViews = holder.views;
                View bgView = (View) bgViews.get(bgId);
                if (bgView == null) {
                    bgView = holder.convertView.findViewById(bgId);
                    bgViews.put(bgId, bgView);
                }
                bgView.setBackgroundResource(R.drawable.lib_share_weibo_icon);
                break;
            }
            // Same lookup-and-cache steps as the wechat case, with only the string and drawable
            // changed.
            case douyin: {
                int nameId = R.id.txv_channel_name;
                String name = context.getResources().getString(R.string.lib_share_douyin);
                SparseArrayCompat nameViews = holder.views;
                View nameView = (View) nameViews.get(nameId);
                if (nameView == null) {
                    nameView = holder.convertView.findViewById(nameId);
                    nameViews.put(nameId, nameView);
                }
                ((TextView) nameView).setText(name);
                int bgId = R.id.img_channel_bg;
                SparseArrayCompat bgViews = holder.views;
                View bgView = (View) bgViews.get(bgId);
                if (bgView == null) {
                    bgView = holder.convertView.findViewById(bgId);
                    bgViews.put(bgId, bgView);
                }
                bgView.setBackgroundResource(R.drawable.lib_share_douyin_icon);
                break;
            }
            // Leaves the name and background as they were; the click handler below is still
            // attached.
            default:
                break;
        }


        // Set on every bind, replacing any earlier listener, so the lambda captures the channel
        // currently bound to this row.
        holder.itemView.setOnClickListener(v -> clickListener.click(shareChannel));

    }

    @Override
    public final int getLayoutId() {
        // Every item inflates this one layout, which must contain both txv_channel_name and
        // img_channel_bg.
        return R.layout.lib_share_item_share_channer;
    }


    @Override
    public final int getItemViewType(int position) {
        // Always 0, so all rows share one view type and one layout.
        return 0;
    }
}
