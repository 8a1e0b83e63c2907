/*
 * Declares the resource queries in the af-res.srv group: paged lists of image and image-text
 * resources, a single image-text resource by ID, and its contents either whole or one item at a
 * given index. Each method carries an Sla timeout of 3000, which bounds how long one call may
 * take.
 */
package me.andpay.af.res.api;

import java.util.List;

import me.andpay.af.res.ServiceGroups;
import me.andpay.af.res.req.ImageResource;
import me.andpay.af.res.req.ImageTextContent;
import me.andpay.af.res.req.ImageTextResource;
import me.andpay.af.res.req.QueryResourceRequest;
import me.andpay.ti.daf.dao.QueryResult;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = ServiceGroups.AF_RES_SRV)
public interface CfcResourceQueryService {

	@Sla(timeout = 3000)
	public QueryResult<ImageResource> queryImageResources(
			QueryResourceRequest request);

	@Sla(timeout = 3000)
	public QueryResult<ImageTextResource> queryImageTextResources(
			QueryResourceRequest request);

	@Sla(timeout = 3000)
	public ImageTextResource queryImageTextResource(Long idResource);

	@Sla(timeout = 3000)
	public List<ImageTextContent> getImageTextContent(Long idResource);

	/**
	 * Fetches a single content item, picked by its int index, instead of the whole list.
	 */
	@Sla(timeout = 3000)
	public ImageTextContent getImageTextContents(Long idResource, int index);
	
}
