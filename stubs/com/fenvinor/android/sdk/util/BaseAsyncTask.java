// Stand-in of the fenvinor ad SDK's BaseAsyncTask (partly in the tree) for this build: an AsyncTask base class.
package com.fenvinor.android.sdk.util;

import android.os.AsyncTask;

public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
