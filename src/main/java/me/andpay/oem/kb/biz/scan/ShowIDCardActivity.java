package me.andpay.oem.kb.biz.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.mobile.ocr.utils.ScanContants;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.seb.model.OCRIDResult;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * Shows the name and ID number read from the ID card with its photo (extras ScanContants
 * ID_CARD_NAME, ID_CARD_NUM, ID_CARD_PATH and the uploaded photo's item BROCAST_ITEM) for the user to
 * check. Confirming returns them as an OCRIDResult in JSON under ScanContants.ID_CARD_RESULT; going
 * back returns nothing, so the card can be photographed again.
 */
@ContentView(R.layout.scan_show_id_card_layout)
public class ShowIDCardActivity extends DhcBackActivity {

    @BindView(R.id.show_id_card_img)
    ImageView cardImg;

    @BindView(R.id.show_id_card_name_text)
    TextView nameTv;

    @BindView(R.id.show_id_card_number_text)
    TextView numberTv;

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        String photoPath = getIntent().getStringExtra(ScanContants.ID_CARD_PATH);
        if (StringUtil.isNotBlank(photoPath)) {
            cardImg.setImageBitmap(PhotoBitmapUtils.getCompressPhoto(this, photoPath));
        }
        nameTv.setText(getIntent().getStringExtra(ScanContants.ID_CARD_NAME));
        numberTv.setText(getIntent().getStringExtra(ScanContants.ID_CARD_NUM));
    }

    @OnClick(R.id.show_id_card_sure_btn)
    void onSureBtnClick() {
        OCRIDResult ocrIdResult = new OCRIDResult();
        ocrIdResult.setOcrPersonName(getIntent().getStringExtra(ScanContants.ID_CARD_NAME));
        ocrIdResult.setOcrCertNo(getIntent().getStringExtra(ScanContants.ID_CARD_NUM));
        ocrIdResult.setStoredIDFile(getIntent().getStringExtra(ScanContants.ID_CARD_PATH));
        ocrIdResult.setAttachmentIDItem((MicroAttachmentItem) getIntent().getSerializableExtra(ScanContants.BROCAST_ITEM));
        Intent intent = new Intent();
        intent.putExtra(ScanContants.ID_CARD_RESULT, JacksonSerializer.newPrettySerializer().serializeAsString(ocrIdResult));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
