package me.andpay.oem.kb.common.webview.action;

import android.app.Application;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.nglcs.domain.basicInfo.MobileContact;
import me.andpay.ac.term.api.nglcs.service.basicInfo.BasicInfoService;
import me.andpay.ac.term.api.nglcs.service.basicInfo.SubmitMobileContactsRequest;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

/**
 * Sends the phone's contacts (name and number of every phone entry) to the server, for the web
 * pages that ask for it once the user allowed access. Nothing is reported back.
 */
@ActionMapping(domain = ContactsUploadAction.DOMAIN_NAME)
public class ContactsUploadAction extends MultiAction {

    public static final String DOMAIN_NAME = "/webview/contactsUpload.action";

    public static final String UPLOAD_CONTACTS = "uploadContacts";

    @Inject
    private Application application;

    private BasicInfoService basicInfoService;

    public ModelAndView uploadContacts(ActionRequest actionRequest) {
        try {
            SubmitMobileContactsRequest request = new SubmitMobileContactsRequest();
            request.setMobileContacts(readContacts());
            basicInfoService.updateMobileInfo(request);
        } catch (Exception e) {
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
        }
        return null;
    }

    private List<MobileContact> readContacts() {
        List<MobileContact> contacts = new ArrayList<>();
        Cursor cursor = application.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                MobileContact contact = new MobileContact();
                contact.setName(cursor.getString(0));
                contact.setPhone(cursor.getString(1));
                contacts.add(contact);
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
