package me.andpay.timobileframework.common;

/**
 * The framework's base for background work: doInBackground runs on a worker thread, then
 * onPostExecute on the main thread, as android.os.AsyncTask does.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
