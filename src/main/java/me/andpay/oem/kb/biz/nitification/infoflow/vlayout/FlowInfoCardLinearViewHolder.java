/*
 * Holds the view for one flow-card row; only view type 0, the image banner row, looks up its image
 * view, so bannerIv is null for every other type.
 */
package me.andpay.oem.kb.biz.nitification.infoflow.vlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import me.andpay.oem.kb.R;

public class FlowInfoCardLinearViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView bannerIv;

    public FlowInfoCardLinearViewHolder(View itemView,int viewType) {
        super(itemView);
        if(viewType == 0){
            bannerIv = (SimpleDraweeView) itemView.findViewById(R.id.banner_iv);
        }
    }

}
