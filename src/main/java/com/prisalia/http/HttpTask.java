/*
 * AsyncTask base for HTTP work with a static registry, so that every task added through addTask
 * can be cancelled in one call. Subclasses receive the result string through taskResult.
 */
package com.prisalia.http;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public abstract class HttpTask extends AsyncTask<BaseHttpTask, Integer, List<BaseHttpTask>> {
	
	/**
	 * Shared by all instances; entries stay until removeTask is called, since cancelAllTask
	 * cancels without removing.
	 */
	static List<HttpTask> taskList = new ArrayList<HttpTask>();
	
	public static synchronized void cancelAllTask() {		
		if (taskList.size() > 0) {
			// Iterating a copy keeps the loop valid if a cancel leads to removeTask on this
			// thread, which the reentrant lock would let through.
			List<HttpTask> taskListTemp = new ArrayList<HttpTask>();
			taskListTemp.addAll(taskList);
			
			for (int i = 0; i < taskListTemp.size(); i++) {
				HttpTask task = taskListTemp.get(i);
				if (task != null) {					
					// Finished tasks are skipped; cancel(true) also interrupts a running
					// background thread.
					if (task.getStatus() == Status.PENDING || task.getStatus() == Status.RUNNING) {
						task.cancel(true);
					}
				}
			}
			
			taskListTemp.clear();
		}
	}

	/**
	 * 添加的task会放在列表里，可通过cancelAllTask统一取消
	 */
	public static synchronized void addTask(HttpTask task) {
		if (task != null) {
			taskList.add(task);
		}
	}
	public static synchronized void removeTask(HttpTask task) {
		if (task != null) {
			taskList.remove(task);
		}
	}
	
	public abstract void taskResult(String taskResult);
	
	public abstract boolean isFinished();
	
	public abstract boolean isExcuting();
}
