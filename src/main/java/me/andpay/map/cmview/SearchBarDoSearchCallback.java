package me.andpay.map.cmview;

/**
 * 搜索条的搜索回调，搜索条在需要按关键字搜索时调用
 */
public interface SearchBarDoSearchCallback {
	/**
	 * @param keyword 搜索关键字
	 */
	public void dosearch(String keyword);
}
