package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * Response wrapping one location. The location stays null until it is set.
 */
public class JsLocationResp extends JsBaseResp {
    private JsLocationModel location;

    public JsLocationModel getLocation() {
        return location;
    }

    public void setLocation(JsLocationModel location) {
        this.location = location;
    }
}
