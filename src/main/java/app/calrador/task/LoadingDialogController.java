/*
 * Runs one caller-supplied job off the UI thread, optionally behind a non-cancelable spinner
 * dialog, and reports the outcome on the UI thread. The caller sets a TaskCallback and then calls
 * start, which shows the dialog and launches BackgroundTask. BackgroundTask calls doWork in the
 * background, then dismisses the dialog and calls onSuccess or onFailure.
 */
package app.calrador.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import app.calrador.core.DialogModel;

public class LoadingDialogController	{

	//class variables
	public LoadingDialog loadingDialog;
	public DialogModel dialogModel;
	public TaskCallback callback;
	public Activity activity;
	public Boolean showDialog;


	public LoadingDialogController(Activity activity, Context context, Boolean showDialog, DialogModel model) {
		this.activity=activity;
		this.showDialog=showDialog;
		this.dialogModel= model;	
	}

	// -------------------------------------------------------------------------	
	// setter
	// -------------------------------------------------------------------------
	public void setCallback(TaskCallback callback) {
		this.callback=callback;
	}



	// -------------------------------------------------------------------------
	// startup
	// -------------------------------------------------------------------------
	//main initialization method
	public void start() {


		try	{//startup dialog

			if (this.showDialog) {

				this.loadingDialog = new LoadingDialog(this.activity, this.dialogModel);			
				this.loadingDialog.setCancelable(false);
				this.loadingDialog.show();	
			}

		} catch (Exception e) {

			e.printStackTrace();
		} 		


		// The callback is copied here, so setCallback must be called before start; a later
		// setCallback does not reach this task.
		BackgroundTask backgroundTask=new BackgroundTask(this.callback);

		// doInBackground ignores the single empty parameter.
		String params[]= {""};
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			// From Honeycomb on, execute runs tasks one after another, so the thread-pool executor
			// is used to let this job run alongside other AsyncTasks.
			backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);

		} else {

			backgroundTask.execute(params);
		}


	}



	// -------------------------------------------------------------------------
	// asyncron task
	// -------------------------------------------------------------------------
	public class BackgroundTask extends AsyncTask<String, Void, Object> {

		public TaskCallback callback;
		//return success flag
		public boolean succeeded;

		public BackgroundTask(TaskCallback callback) {

			this.callback=callback;
		}

		@Override
		public Object doInBackground(String... args) {

			try {
				if (this.callback!=null) {

					// If doWork throws, succeeded stays false and onFailure is reported; with no
					// callback, nothing is reported.
					this.succeeded=this.callback.doWork();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}	

		// after the background task is complete
		@Override
		public void onPostExecute(Object result) {

			// The dialog is dismissed before the callback, so onSuccess or onFailure never runs
			// with the spinner still showing.
			dismissDialog();

			if (this.callback!=null) {
				if (this.succeeded) {

					this.callback.onSuccess();
				} else	{
					this.callback.onFailure();
				}
			}      
		}

		public final void dismissDialog() {
			try {
				// A null showDialog, or a dialog that failed to be created, throws here and the
				// exception is only printed.
				if (showDialog) {

					loadingDialog.dismiss();
				}	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	}





	// -------------------------------------------------------------------------
	// loading dialog
	// -------------------------------------------------------------------------
	public class LoadingDialog extends Dialog {

		//class variables
		public DialogModel dialogData;

		public LoadingDialog(Context context, DialogModel dialogData) {
			super(context);

			this.dialogData= dialogData;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// requestWindowFeature has to come before setContentView, so it is called first.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);

			this.getWindow().setBackgroundDrawable(new ColorDrawable(this.dialogData.getColorBackground()));
			this.setContentView(new ProgressBar(getContext()));
		}
	}




	// -------------------------------------------------------------------------
	// callbacks
	// -------------------------------------------------------------------------
	//interface to register a callback
	public interface TaskCallback {
		public boolean doWork();
		public void onSuccess();
		public void onFailure();
	}



}
