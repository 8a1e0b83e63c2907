/*
 * Declares the remote write operations on content resources in the af-res.srv group: adding and
 * updating image and image-text resources, copying one, removing one or many, logging reads and
 * binding a resource to a message. The LnkService annotation ties every method to that group.
 * Adding or updating an image-text resource passes its list of contents with it in one call.
 */
package me.andpay.af.res.api;

import java.util.List;
import java.util.Set;

import me.andpay.af.res.ServiceGroups;
import me.andpay.af.res.model.CFCReadRecord;
import me.andpay.af.res.req.ImageResource;
import me.andpay.af.res.req.ImageTextContent;
import me.andpay.af.res.req.ImageTextResource;
import me.andpay.af.res.req.ResourceOperRequest;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkMethod;
import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = ServiceGroups.AF_RES_SRV)
public interface CFCResurceService {
	
	public void addImageResource(ResourceOperRequest req, ImageResource imageResource);
	
	public void updateImageResource(ResourceOperRequest req, ImageResource imageResource);
	
	/**
	 * The only method here that declares AppBizException, so callers of a copy must handle that
	 * checked failure.
	 */
	public Long copyImageResource(Long idResource)throws AppBizException;
	
	public void addImageTextResource(ResourceOperRequest req, ImageTextResource imageTextResource, 
			List<ImageTextContent> contents);
	
	public void updateImageTextResource(ResourceOperRequest req, ImageTextResource imageTextResource, 
			List<ImageTextContent> contents);

	/**
	 * performCfaPartyId names the party carrying out the removal; the batch form takes a Set, so
	 * repeated IDs collapse to one.
	 */
	public void removeResource(String performCfaPartyId, Long idResource);
	
	public void batchRemoveResource(String performCfaPartyId, Set<Long> idResources);
	
	public Long recordUserReadLog(CFCReadRecord cfcReadReccord);
	
	public void updateUserRecordReadLeaveTime(Long recordId);
	
	/**
	 * Marked async, so the caller gets no result back and does not wait while the count is raised.
	 */
	@LnkMethod(async = true)
	public void addResourceReadCount(Long idResource);

	public boolean bindResource(Long idResource, Long msgId);
}
