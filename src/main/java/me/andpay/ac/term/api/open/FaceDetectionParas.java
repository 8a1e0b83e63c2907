/*
 * Holds the settings for face detection, which the liveness-parameter methods of the service
 * interfaces in this package return. It carries message texts for success, timeout, failure,
 * failed detection and the challenge action, a channel and channel number, and two flags. The
 * flags, whether to run detection and whether to run the police check, default to false until set.
 * A string map holds any extra parameters. Callers fill it through the setters and addPara and
 * read it back through the getters; nothing is validated.
 */
package me.andpay.ac.term.api.open;

import java.util.HashMap;
import java.util.Map;

/**
 * 人脸检测参数
 */
public class FaceDetectionParas {
	//成功消息
	private String successMsg;
	//超时消息
	private String timeoverMsg;
	//失败消息
	private String failMsg;
	//通道
	private String channel;
	//是否进行检测
	private boolean useFaceDetection;
	//检测失败消息
	private String detectFailedMsg;
	//挑战动作
	private String challengeMsg;
	//其他参数
	private Map<String,String> paras = new HashMap<String,String>();
	//通道编号
	private String channelNo;
	//是否进行公安核查
	private boolean doPoliceVerify;

	public String getSuccessMsg() {
		return successMsg;
	}

	public void setSuccessMsg(String successMsg) {
		this.successMsg = successMsg;
	}

	public String getTimeoverMsg() {
		return timeoverMsg;
	}

	public void setTimeoverMsg(String timeoverMsg) {
		this.timeoverMsg = timeoverMsg;
	}

	public String getFailMsg() {
		return failMsg;
	}

	public void setFailMsg(String failMsg) {
		this.failMsg = failMsg;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public boolean isUseFaceDetection() {
		return useFaceDetection;
	}

	public void setUseFaceDetection(boolean useFaceDetection) {
		this.useFaceDetection = useFaceDetection;
	}

	public String getDetectFailedMsg() {
		return detectFailedMsg;
	}

	public void setDetectFailedMsg(String detectFailedMsg) {
		this.detectFailedMsg = detectFailedMsg;
	}

	public String getChallengeMsg() {
		return challengeMsg;
	}

	public void setChallengeMsg(String challengeMsg) {
		this.challengeMsg = challengeMsg;
	}

	/**
	 * Returns the live map rather than a copy, so a caller's changes show up in this object.
	 */
	public Map<String, String> getParas() {
		return paras;
	}

	/**
	 * Replaces the map reference itself; addPara writes straight into whatever map is held here,
	 * so it needs this to stay non-null.
	 */
	public void setParas(Map<String, String> paras) {
		this.paras = paras;
	}
	
	/**
	 * A repeated name overwrites the earlier value, since this is a plain Map.put on the current
	 * map.
	 */
	public void addPara(String name, String value){
		this.paras.put(name, value);
	}

	public String getChannelNo() {
		return channelNo;
	}

	public void setChannelNo(String channelNo) {
		this.channelNo = channelNo;
	}

	public boolean isDoPoliceVerify() {
		return doPoliceVerify;
	}

	public void setDoPoliceVerify(boolean doPoliceVerify) {
		this.doPoliceVerify = doPoliceVerify;
	}

}
