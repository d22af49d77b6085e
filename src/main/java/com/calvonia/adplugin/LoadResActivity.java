package com.calvonia.adplugin;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class LoadResActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_load);

        InitTask task = new InitTask();
        task.execute();
    }

    class InitTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                MultiDex.install(getApplication());
                WfApp wfApp = (WfApp)getApplication();
                wfApp.saveApkSignature(getApplication());
            } catch (Exception e) {
                Log.e(StringDecoder.decode("AAAAB5RqNWyID2c="), e.getLocalizedMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onBackPressed() {

    }
}
