/*
 * An empty request type with no fields, passed as is to getTxnCollectDataList.
 */
package me.andpay.ac.term.api.rcs;

public class GetTxnCollectDataListRequest {
}
