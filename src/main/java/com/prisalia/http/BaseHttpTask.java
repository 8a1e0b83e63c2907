/*
 * Holds the response bean and status of one HTTP task for subclasses to set and read, leaving
 * cancel to each subclass.
 */
package com.prisalia.http;

public abstract class BaseHttpTask implements HttpTaskHandler{

	HttpResponseBean httpResponseBean;
	HttpTaskStatus taskStatus;
	/**
	 * 获得结果对象
	 */
	public HttpResponseBean getHttpResponseBean(){
		return httpResponseBean;
	}
	

	public abstract void cancel();
	
	public void setTaskStatus(HttpTaskStatus status) {
		this.taskStatus = status;
	}
	
	public HttpTaskStatus getTaskStatus() {
		return this.taskStatus;
	}
}
