/*
 * Checks that LoadingDialogController runs the callback's doWork off the UI thread and, when
 * asked, shows a non-cancelable dialog in the DialogModel colour while the work runs. Afterwards
 * the dialog must be dismissed and onSuccess or onFailure reported on the main looper's thread.
 * The work either returning false or throwing must count as failure, and with showDialog false no
 * dialog may appear. Work uses two latches so the test can inspect the screen while doWork is
 * held.
 */
package app.calrador.task;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.calrador.core.DialogModel;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogControllerTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity=Robolectric.buildActivity(Activity.class).setup().get();
	}

	// work that waits for release, then returns outcome, or throws when outcome is null
	private static class Work implements LoadingDialogController.TaskCallback {
		/**
		 * Counted down once doWork has begun, so the test inspects the dialog only while the work
		 * is blocked.
		 */
		final CountDownLatch running=new CountDownLatch(1);
		/**
		 * Keeps doWork blocked until finish counts it down.
		 */
		final CountDownLatch release=new CountDownLatch(1);
		final Boolean outcome;
		/**
		 * Written on the worker thread and read on the test thread, hence volatile.
		 */
		volatile boolean offUiThread;
		String reported;

		Work(Boolean outcome) {
			this.outcome=outcome;
		}

		public boolean doWork() {
			offUiThread=Looper.myLooper()!=Looper.getMainLooper();
			running.countDown();
			try {
				// The wait is bounded so that a missed release cannot hang the run; on timeout the
				// outcome is returned anyway.
				release.await(10, SECONDS);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			// A null outcome stands for work that throws instead of returning.
			if (outcome==null) {
				throw new IllegalStateException("work failed");
			}
			return outcome;
		}

		public void onSuccess() {
			reported="success on "+Looper.myLooper().getThread().getName();
		}

		public void onFailure() {
			reported="failure on "+Looper.myLooper().getThread().getName();
		}
	}

	private Work start(boolean showDialog, Boolean outcome) {
		Work work=new Work(outcome);
		LoadingDialogController controller=new LoadingDialogController(activity, activity, showDialog, new DialogModel(Color.YELLOW));
		controller.setCallback(work);
		controller.start();
		return work;
	}

	// runs the UI thread's messages until the callback has reported
	private static void finish(Work work) throws InterruptedException {
		work.release.countDown();
		// Runs at most 1000 rounds of 10 ms, about ten seconds: each sleep gives the worker time
		// to finish, and each idle runs the callbacks it has posted to the main looper.
		for (int i=0; i<1000 && work.reported==null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void dialogInTheModelsColourShowsWhileTheWorkRunsThenSuccess() throws Exception {
		Work work=start(true, true);
		assertTrue(work.running.await(10, SECONDS));
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		// Expects the dialog window's background to be a ColorDrawable in the model's colour.
		assertEquals(Color.YELLOW, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
		assertTrue(work.offUiThread);
		// Nothing is reported yet, because the work is still held by release.
		assertNull(work.reported);

		finish(work);
		assertFalse(dialog.isShowing());
		assertEquals("success on "+Looper.getMainLooper().getThread().getName(), work.reported);
	}

	@Test
	public void failureWhenTheWorkReturnsFalseOrThrowsAndNoDialogWithoutShowDialog() throws Exception {
		// Both a false result and a thrown exception must end in onFailure.
		for (Boolean outcome : new Boolean[] {false, null}) {
			Work work=start(false, outcome);
			finish(work);
			assertEquals("failure on "+Looper.getMainLooper().getThread().getName(), work.reported);
		}
		// Across both runs, showDialog false must leave no dialog created at all.
		assertNull(ShadowDialog.getLatestDialog());
	}

}
