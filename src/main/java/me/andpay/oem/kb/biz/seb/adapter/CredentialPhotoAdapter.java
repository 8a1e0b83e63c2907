/*
 * Shows a list of CredentialPhotoModel in a grid. getView chooses each cell's image from a local
 * file, a URL, a sample resource or nothing, then sets the description and a status label.
 * updatePhotoStatus changes the status of every model of one photo type and redraws the grid.
 */
package me.andpay.oem.kb.biz.seb.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.seb.model.CredentialPhotoModel;
import me.andpay.ti.util.StringUtil;

/**
 * Cells of the credential photo grid: the photo taken (a local file or, once only uploaded, its
 * URL) or else the sample of what to take, what the photo is, and where its upload stands.
 */
public class CredentialPhotoAdapter extends BaseAdapter {

    private Context context;

    /**
     * The same list object is shared with the caller through getPhotoModelList. It must not be
     * null, because getCount and updatePhotoStatus read it without a check.
     */
    private List<CredentialPhotoModel> photoModelList;

    public CredentialPhotoAdapter(Context context, List<CredentialPhotoModel> photoModelList) {
        this.context = context;
        this.photoModelList = photoModelList;
    }

    public List<CredentialPhotoModel> getPhotoModelList() {
        return photoModelList;
    }

    public void setPhotoModelList(List<CredentialPhotoModel> photoModelList) {
        // Replacing the list does not redraw the grid; the caller must call notifyDataSetChanged.
        this.photoModelList = photoModelList;
    }

    /**
     * Sets the status of the cell of that photo type and redraws the grid.
     */
    public void updatePhotoStatus(String photoType, CredentialPhotoModel.PhotoStatus status) {
        // Every model of the matching type is updated, not only the first. Each model's photo type
        // must be non-null for equals to be called on it.
        for (CredentialPhotoModel model : photoModelList) {
            if (model.getPhotoType().equals(photoType)) {
                model.setStatus(status);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photoModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return photoModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates a cell only when there is none to reuse; otherwise the holder comes back from
        // the cell's tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.seb_credential_photo_item_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.photoImg = (SimpleDraweeView) view.findViewById(R.id.seb_credential_photo_img);
            viewHolder.descText = (TextView) view.findViewById(R.id.seb_credential_photo_desc_text);
            viewHolder.statusText = (TextView) view.findViewById(R.id.seb_credential_photo_status_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        CredentialPhotoModel model = photoModelList.get(position);
        String photoPath = model.getLoadFilePath();
        // A path that starts with "http" (which also covers https) is parsed as a URL; a plain
        // path such as /x/a.jpg becomes a file URI.
        if (StringUtil.isNotBlank(photoPath)) {
            viewHolder.photoImg.setImageURI(photoPath.startsWith("http") ? Uri.parse(photoPath) : Uri.fromFile(new File(photoPath)));
        } else if (model.getDemoResId() != 0) {
            viewHolder.photoImg.setActualImageResource(model.getDemoResId());
        } else {
            // Clearing is needed because a reused cell could still show the previous cell's photo.
            viewHolder.photoImg.setImageURI((Uri) null);
        }
        viewHolder.descText.setText(model.getDesc());
        viewHolder.statusText.setText(getStatusText(model.getStatus()));
        return view;
    }

    private String getStatusText(CredentialPhotoModel.PhotoStatus status) {
        // The status must not be null, because a switch on a null enum throws. Any status without
        // its own case shows "点击拍照".
        switch (status) {
            case progress:
                return "上传中...";
            case success:
                return "上传成功";
            case error:
                return "上传失败，点击重试";
            case pass:
                return "已通过";
            case patch:
                return "需重新上传";
            default:
                return "点击拍照";
        }
    }

    /**
     * Cached in the cell's tag, so findViewById runs once per cell rather than on every redraw.
     */
    static final class ViewHolder {
        SimpleDraweeView photoImg;
        TextView descText;
        TextView statusText;
    }
}
