package me.andpay.mobile.ocr;

public final class R
{
  public static final class attr
  {
    public static final int idCardDrawable = 2130772334;
    public static final int landscape = 2130772335;
    public static final int landscape_card = 2130772332;
    public static final int paddingWidth = 2130772336;
    public static final int paddingWidth_card = 2130772333;
  }

  public static final class color
  {
    public static final int common_line = 2131492969;
    public static final int common_line_match = 2131492981;
    public static final int common_mask_color = 2131492982;
  }

  public static final class drawable
  {
    public static final int camera_button_img = 2130837597;
    public static final int camera_button_sel_img = 2130837598;
    public static final int camera_light_img = 2130837599;
    public static final int com_camera_takephoto_button_selector = 2130837610;
    public static final int com_icon_photo_img = 2130837631;
    public static final int com_icon_photo_sel_img = 2130837632;
    public static final int com_id_icon = 2130837640;
    public static final int com_id_icon_landscape = 2130837641;
    public static final int com_idcard_icon = 2130837644;
    public static final int com_scan_card_back = 2130837709;
    public static final int com_scan_card_back_sel = 2130837710;
    public static final int com_scan_card_light = 2130837711;
    public static final int com_scan_card_light_sel = 2130837712;
    public static final int com_watermarke_icon = 2130837721;
    public static final int scan_back_selector = 2130837813;
    public static final int scan_bank_take_photo = 2130837814;
    public static final int scan_light_selector = 2130837815;
  }

  public static final class string
  {
    public static final int app_name = 2131230766;
  }

  public static final class styleable
  {
    public static final int[] DetectBankCardView = { 2130772332, 2130772333 };
    public static final int DetectBankCardView_landscape_card = 0;
    public static final int DetectBankCardView_paddingWidth_card = 1;
    public static final int[] DetectIDCardView = { 2130772334, 2130772335, 2130772336 };
    public static final int DetectIDCardView_idCardDrawable = 0;
    public static final int DetectIDCardView_landscape = 1;
    public static final int DetectIDCardView_paddingWidth = 2;
  }
}
