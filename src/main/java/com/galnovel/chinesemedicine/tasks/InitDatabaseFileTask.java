/*
 * Task built on LoadingDialog that asks the owning IndexActivity to create its database file and
 * then shows a centered long toast announcing success. doInBackground returns true, so the toast
 * appears whenever the result handler receives a non-null value.
 */
package com.galnovel.chinesemedicine.tasks;

import android.view.Gravity;
import android.widget.Toast;

import com.galnovel.chinesemedicine.IndexActivity;
import com.galnovel.chinesemedicine.R;
import com.galnovel.chinesemedicine.dialog.LoadingDialog;

public class InitDatabaseFileTask extends LoadingDialog<String, Boolean>{

    private IndexActivity father;
    public InitDatabaseFileTask(IndexActivity activity, int progressInfo,
            int failInfo) {
        super(activity, progressInfo, failInfo);
        father = activity;
    }

    @Override
    public Boolean doInBackground(String... params) {
        
        father.initDataBaseFile();
        return true;
    }

    @Override
    public void doStuffWithResult(Boolean result) {
        if(result != null) {
            Toast toast = Toast.makeText(father,
                    R.string.createdatabasefilesuccess,
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 1, 1);
            toast.show();
        }
    }
}
