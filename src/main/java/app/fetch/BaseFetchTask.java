package app.fetch;

import android.os.AsyncTask;

/*
 * Base of the fetch tasks: execute(...) runs onPreExecute on the main thread, doInBackground on a
 * worker thread and onPostExecute back on the main thread.
 */
public abstract class BaseFetchTask<Params, Result> extends AsyncTask<Params, Void, Result> {
}
