/*
 * Stand-in for PoiItemDetail of the AMap (Gaode) search SDK, which is not served: the details of
 * one place. The stand-in PoiSearch makes no detail searches, so none is ever made.
 */
package com.amap.api.services.poisearch;

public class PoiItemDetail {

    private PoiItemDetail() {
    }
}
