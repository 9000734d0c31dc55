/*
 * AsyncTask base that shows an indeterminate progress dialog while doInBackground runs. When the
 * task ends, the dialog is dismissed, failInfo is toasted if the result is null, and the result is
 * passed on to doStuffWithResult.
 */
package com.galnovel.chinesemedicine.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

public abstract class LoadingDialog<Params, Result> extends AsyncTask<Params, Void, Result>{

    protected Activity mActivity;
    private int progressInfo;
    private int failInfo;
    private ProgressDialog progressDialog;
    public LoadingDialog(Activity activity, int progressInfo, int failInfo) {
        mActivity = activity;
        this.progressInfo = progressInfo;
        this.failInfo = failInfo;
    }

    // 任务开始时显示进度框
    @Override
    protected void onPreExecute() {
        // Kept in a field because onPostExecute must dismiss this same dialog.
        progressDialog = ProgressDialog.show(mActivity, null,
                mActivity.getString(progressInfo), true);
    }

    // 任务结束后关闭进度框，失败时提示，再交给子类处理结果
    @Override
    protected void onPostExecute(Result result) {
        progressDialog.dismiss();
        if(result == null) {
            Toast.makeText(mActivity, failInfo, Toast.LENGTH_LONG).show();
        }
        doStuffWithResult(result);
    }

    /**
     * Also called with null after the failure toast, so implementations check for it.
     */
    public abstract void doStuffWithResult(Result result);
}
