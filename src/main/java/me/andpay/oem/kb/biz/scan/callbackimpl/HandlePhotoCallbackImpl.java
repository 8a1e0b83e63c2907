/*
 * Routes the crop-and-rotate and rotate results of photo processing to the activity that started
 * that processing. The activity is held as a plain Activity. Each callback tests it against
 * ScanIDCardActivity, ScanBankCardActivity and TakePhotoActivity in that order and calls the
 * method of the same name on the first match. An activity of any other type receives nothing, so a
 * new screen that uses this callback needs its own branch in all four methods.
 */
package me.andpay.oem.kb.biz.scan.callbackimpl;

import android.app.Activity;

import me.andpay.oem.kb.biz.scan.ScanBankCardActivity;
import me.andpay.oem.kb.biz.scan.ScanIDCardActivity;
import me.andpay.oem.kb.biz.scan.TakePhotoActivity;
import me.andpay.oem.kb.biz.scan.callback.HandlePhotoCallback;
import me.andpay.oem.kb.biz.scan.model.CardPhotoInfo;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class HandlePhotoCallbackImpl implements HandlePhotoCallback {

	/**
	 * Set once in the constructor; its runtime type decides where every result goes.
	 */
	private Activity mTiActivity;
	
	public HandlePhotoCallbackImpl(Activity tiActivity) {
		mTiActivity = tiActivity;
	}

	@Override
	public void cutRotateSuccess(CardPhotoInfo cardPhotoInfo) {
		// The same three-way type dispatch is repeated in each method below, so keep the order and
		// the set of types the same in all four methods when changing one.
		if(mTiActivity instanceof ScanIDCardActivity){
			ScanIDCardActivity scanIdCardActivity = (ScanIDCardActivity) mTiActivity;
			scanIdCardActivity.cutRotateSuccess(cardPhotoInfo);
		}else if(mTiActivity instanceof ScanBankCardActivity){
			ScanBankCardActivity scanBankCardActivity = (ScanBankCardActivity) mTiActivity;
			scanBankCardActivity.cutRotateSuccess(cardPhotoInfo);
		}else if(mTiActivity instanceof TakePhotoActivity){
			TakePhotoActivity takePhotoActivity = (TakePhotoActivity) mTiActivity;
			takePhotoActivity.cutRotateSuccess(cardPhotoInfo);
		}
	}

	/**
	 * The failure message is passed on unchanged, and showing it is left to the target activity.
	 */
	@Override
	public void cutRotateFail(String msg) {
		if(mTiActivity instanceof ScanIDCardActivity){
			ScanIDCardActivity scanIdCardActivity = (ScanIDCardActivity) mTiActivity;
			scanIdCardActivity.cutRotateFail(msg);
		}else if(mTiActivity instanceof ScanBankCardActivity){
			ScanBankCardActivity scanBankCardActivity = (ScanBankCardActivity) mTiActivity;
			scanBankCardActivity.cutRotateFail(msg);
		}else if(mTiActivity instanceof TakePhotoActivity){
			TakePhotoActivity takePhotoActivity = (TakePhotoActivity) mTiActivity;
			takePhotoActivity.cutRotateFail(msg);
		}
	}

	@Override
	public void rotateSuccess(CardPhotoInfo cardPhotoInfo) {
		if(mTiActivity instanceof ScanIDCardActivity){
			ScanIDCardActivity scanIdCardActivity = (ScanIDCardActivity) mTiActivity;
			scanIdCardActivity.rotateSuccess(cardPhotoInfo);
		}else if(mTiActivity instanceof ScanBankCardActivity){
			ScanBankCardActivity scanBankCardActivity = (ScanBankCardActivity) mTiActivity;
			scanBankCardActivity.rotateSuccess(cardPhotoInfo);
			
		}else if(mTiActivity instanceof TakePhotoActivity){
			TakePhotoActivity scanBankCardActivity = (TakePhotoActivity) mTiActivity;
			scanBankCardActivity.rotateSuccess(cardPhotoInfo);
		}
	}

	@Override
	public void rotateFail(String msg) {
		if(mTiActivity instanceof ScanIDCardActivity){
			ScanIDCardActivity scanIdCardActivity = (ScanIDCardActivity) mTiActivity;
			scanIdCardActivity.rotateFail(msg);
		}else if(mTiActivity instanceof ScanBankCardActivity){
			ScanBankCardActivity scanBankCardActivity = (ScanBankCardActivity) mTiActivity;
			scanBankCardActivity.rotateFail(msg);
		}else if(mTiActivity instanceof TakePhotoActivity){
			TakePhotoActivity scanBankCardActivity = (TakePhotoActivity) mTiActivity;
			scanBankCardActivity.rotateFail(msg);
		}
	}

}
