/*
 * Feeds a list of flow info cards into a vlayout DelegateAdapter section, using the layout helper
 * supplied at construction. Each card's template name picks one of three row types, and that type
 * decides both the layout inflated in onCreateViewHolder and how onBindViewHolder fills it. Row
 * taps arrive at this adapter's onClick, and button or main taps from card views arrive through
 * OnButtonClickListener. All three are forwarded to one optional OnItemClickListener. The card
 * list is held by reference and can be swapped with setFlowInfoCards.
 */
package me.andpay.oem.kb.biz.nitification.infoflow.vlayout;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

import me.andpay.ac.term.api.ifs.model.BizAction;
import me.andpay.ac.term.api.ifs.model.FormatData;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.nitification.infoflow.callback.OnButtonClickListener;
import me.andpay.oem.kb.biz.nitification.infoflow.view.CustomFlowCard;
import me.andpay.oem.kb.biz.nitification.infoflow.view.CustomHtmlView;
import me.andpay.oem.kb.dao.model.FlowInfoCard;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.StringUtil;

public class FowInfoCardLinearAdapter extends DelegateAdapter.Adapter<FlowInfoCardLinearViewHolder> implements OnButtonClickListener,View.OnClickListener {

    private static final String TAG = "FowInfoCardLinearAdapter";

    private List<FlowInfoCard> flowInfoCards;

    private Context mContext;

    private LayoutHelper mLayoutHelper;

    private OnItemClickListener mOnItemClickListener = null;

    public FowInfoCardLinearAdapter(Context context, LayoutHelper layoutHelper,List<FlowInfoCard> infoCards) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.flowInfoCards = infoCards;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * The type numbers here must match getItemViewType: 0 is the banner, 1 the vertical text card,
     * 2 the rich text card.
     */
    @Override
    public FlowInfoCardLinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        if (viewType == 0) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_flow_banner_record, parent, false);
        } else if (viewType == 1) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_flow_record, parent, false);
        }else if(viewType == 2){
            v = LayoutInflater.from(mContext).inflate(R.layout.item_html_flow_record, parent, false);
        }
        // Every inflated row sends its click to this adapter, which reports the row index stored
        // as the view's tag.
        if(v != null) {
            v.setOnClickListener(this);
        }
        FlowInfoCardLinearViewHolder holder = new FlowInfoCardLinearViewHolder(v,viewType);
        return holder;
    }

    /**
     * Does nothing; binding for this section happens entirely in onBindViewHolder.
     */
    @Override
    protected void onBindViewHolderWithOffset(FlowInfoCardLinearViewHolder holder,int position, int offsetTotal) {

    }


    @Override
    public void onBindViewHolder(FlowInfoCardLinearViewHolder holder, int position) {
        FlowInfoCard flowInfoCard = flowInfoCards.get(position);
        int viewType = getItemViewType(position);
        if(viewType == 0){
            List<FormatData> formatDataList = flowInfoCard.getFormatData();
            // The banner URL is the first FormatData value. If the list is empty or the value is
            // blank, the image is cleared.
            if(CollectionUtil.isNotEmpty(formatDataList) && StringUtil.isNotBlank(formatDataList.get(0).getValue())) {
                String value = formatDataList.get(0).getValue();
                holder.bannerIv.setImageURI(Uri.parse(value));
            } else {
                holder.bannerIv.setImageURI((Uri) null);
            }
        }else if(viewType == 1){
            // The root of item_flow_record must be a CustomFlowCard, and for type 2 the root of
            // item_html_flow_record must be a CustomHtmlView, or these casts throw
            // ClassCastException.
            CustomFlowCard flowCard = (CustomFlowCard) holder.itemView;
            flowCard.fillViewData(flowInfoCard);
            // The adapter registers itself so button taps inside the card can be forwarded to the
            // outer listener.
            flowCard.setOnButtonClickListener(this);
        }else if(viewType == 2){
            CustomHtmlView customHtmlView = (CustomHtmlView) holder.itemView;
            customHtmlView.fillViewData(flowInfoCard);
            customHtmlView.setOnButtonClickListener(this);
        }

        // The position is stored as the tag so onClick can report which row was tapped; it is the
        // position as of the last bind.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return CollectionUtil.size(flowInfoCards);
    }


    @Override
    public int getItemViewType(int position) {
        // Maps a card's template name to a row type, e.g. local_rich_text_layout gives 2;
        // comparing from the literal means a null template name falls through instead of throwing.
        FlowInfoCard flowInfoCard = flowInfoCards.get(position);
        String templateName = flowInfoCard.getTemplateName();
        if("local_signle_image_layout".equals(templateName)){
            return 0;
        }else if("local_vertical_text_layout".equals(templateName)){
            return 1;
        }else if("local_rich_text_layout".equals(templateName)){
            return 2;
        }
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference only; the adapter is not notified, so the caller must trigger a
     * notify call for RecyclerView to pick up the change.
     */
    public void setFlowInfoCards(List<FlowInfoCard> flowInfoCards) {
        this.flowInfoCards = flowInfoCards;
    }
    /**
     * Both card callbacks are dropped silently when no OnItemClickListener has been set.
     */
    @Override
    public void onButtonClicked(BizAction bizAction) {
        if(mOnItemClickListener != null){
            mOnItemClickListener.onButtonClicked(bizAction);
        }
    }

    @Override
    public void onMainClicked(BizAction bizAction) {
        if(mOnItemClickListener != null){
            mOnItemClickListener.onMainClicked(bizAction);
        }
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener != null){
            // The tag is unboxed to int, so this relies on onBindViewHolder having set an Integer
            // tag on the row.
            mOnItemClickListener.onItemClick(v,(Integer) v.getTag());
        }
        //调用AOP方法
        AopProcessCenter.proceed(this,"onClick",new Object[]{v});
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Extends OnButtonClickListener so one object receives row taps plus the button and main taps
     * passed up from card views.
     */
    public interface OnItemClickListener extends OnButtonClickListener{

        public void onItemClick(View view, int position);

    }
}
