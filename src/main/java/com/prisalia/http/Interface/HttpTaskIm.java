/*
 * Runs a batch of HTTP handlers one after another and hands each handler its parsed response
 * afterwards. onPreExecute registers the task and marks it executing. doInBackground sends each
 * handler's request and fills infos in the same order as the list of handlers it returns.
 * onPostExecute pairs the two lists by index, reports the last response code through taskResult,
 * and unregisters the task. Cancelling marks every handler cancelled and also unregisters the
 * task.
 */
package com.prisalia.http.Interface;

import com.prisalia.http.BaseHttpTask;
import com.prisalia.http.HttpRequestBean;
import com.prisalia.http.HttpResponseBean;
import com.prisalia.http.HttpTask;
import com.prisalia.http.HttpTaskStatus;

import java.util.ArrayList;
import java.util.List;

public abstract class HttpTaskIm extends HttpTask
{

    /**
     * Written in doInBackground and read in onPostExecute; index i holds the response for the i-th
     * handler.
     */
    protected List <HttpResponseBean> infos;
    public boolean isExcuting = false;
    public boolean isFinished = false;

    public HttpTaskIm()
    {

    }

    @Override
    protected void onPreExecute()
    {
        this.addTask(this);
        isExcuting = true;
        isFinished = false;
    }

    @Override
    protected List doInBackground(BaseHttpTask... handlers)
    {
        List <BaseHttpTask> nHandlers = new ArrayList <BaseHttpTask>();
        // A fresh list on each run, so responses from an earlier run are not mixed in.
        infos = new ArrayList <HttpResponseBean>();
        for (BaseHttpTask task : handlers)
        {
            task.setTaskStatus(HttpTaskStatus.EXCUTING);
            HttpRequestBean data;
            // A handler whose request throws IllegalStateException still gets a response bean, so
            // the two lists stay aligned.
            try
            {
                data = task.request();
            } catch (IllegalStateException e)
            {
                // The request could not be built; it fails as a failed connection does.
                data = null;
            }
            HttpResponseBean info = task.getHttpResponseBean();
            infos.add(info);
            if (data == null)
            {
                // Initialising with "" marks the bean as failed without any network call.
                info.init("");
            } else
            {
                HttpUtils.excuteHttpRequest(data, info);
            }
            // Status becomes COMPLETE whether or not the request succeeded.
            task.setTaskStatus(HttpTaskStatus.COMPLETE);
            nHandlers.add(task);
        }
        return nHandlers;
    }

    @Override
    protected void onProgressUpdate(Integer... values)
    {
        System.out.println("" + values[0]);
    }

    @Override
    protected void onPostExecute(List handlers)
    {
        for (int i = 0; i < handlers.size(); i++)
        {
            BaseHttpTask task = (BaseHttpTask) handlers.get(i);
            // Positions line up because the background loop appends exactly one response per
            // handler, in handler order.
            task.response(infos.get(i));
        }
        // Only the final handler's response code is reported for the whole batch.
        taskResult(infos.get(infos.size() - 1).getResponseCode());

        isExcuting = false;
        isFinished = true;
        removeTask(this);
    }

    @Override
    protected void onCancelled(List <BaseHttpTask> baseHttpTasks)
    {
        super.onCancelled(baseHttpTasks);
        if (baseHttpTasks != null)
        {
            for (BaseHttpTask task : baseHttpTasks)
            {
                task.setTaskStatus(HttpTaskStatus.CANCEL);
                task.cancel();
            }
        }
        // Unregisters without setting isFinished, so isFinished stays false after a cancel.
        removeTask(this);
    }

    @Override
    public boolean isFinished()
    {
        return isFinished;
    }

    @Override
    public boolean isExcuting()
    {
        return isExcuting;
    }
}
