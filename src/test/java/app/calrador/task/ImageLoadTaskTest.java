/*
 * Serves a real PNG from a local HttpServer and loads it with ImageLoadTask into a hidden view. It
 * expects the callback to receive one bitmap 64 pixels wide, the view to show that same bitmap,
 * and the view to become visible. After the server stops, a second task aimed at the same URL is
 * expected to hand the callback null.
 */
package app.calrador.task;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadTaskTest {

	private final List<Bitmap> handed=new ArrayList<Bitmap>();

	private void load(ImageLoadTask task, String url) throws Exception {
		// get waits at most ten seconds for the background load; idling the main looper then runs
		// whatever the task posted to the UI thread, so it finishes before the assertions.
		task.execute(url).get(10, SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aServedImageReachesTheViewAndNullComesWhenNothingAnswers() throws Exception {
		final byte[] png=Files.readAllBytes(Paths.get("src/main/res/drawable/animstatnumber07.png"));
		// Port 0 lets the system pick a free port, which is read back when building the URL; a
		// backlog of 0 means the system default.
		HttpServer server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/animal.png", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		String url="http://"+InetAddress.getLoopbackAddress().getHostAddress()+":"+server.getAddress().getPort()+"/animal.png";
		ImageLoadTask.BitmapCallback callback=bitmap -> handed.add(bitmap);

		ImageView view=new ImageView(Robolectric.buildActivity(Activity.class).setup().get());
		// Starting the view as GONE lets the last assertion prove that the task itself made it
		// visible.
		view.setVisibility(View.GONE);
		ImageLoadTask task=new ImageLoadTask(callback);
		task.imageView=view;
		try {
			load(task, url);
		} finally {
			// Stopping the server in finally frees the port even when the load fails, and leaves
			// nothing listening for the second load.
			server.stop(0);
		}
		assertEquals(1, handed.size());
		assertEquals(64, handed.get(0).getWidth());
		assertSame(handed.get(0), ((BitmapDrawable) view.getDrawable()).getBitmap());
		assertEquals(View.VISIBLE, view.getVisibility());

		handed.clear();
		// No imageView is set this time, so only the callback is checked, and it should receive a
		// single null.
		load(new ImageLoadTask(callback), url);
		assertEquals(Arrays.asList((Bitmap) null), handed);
	}

}
