/*
 * Downloads a bitmap from a URL on a background thread and delivers it on the UI thread to an
 * optional ImageView and an optional callback.
 */
package app.calrador.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

  public ImageView imageView;
  public BitmapCallback callback;



  public ImageLoadTask(BitmapCallback callback) {
    this.callback=callback;
  }
  
  @Override
  public Bitmap doInBackground(String... urls) {
    // Only the first URL is used; any failure, such as a malformed URL or an I/O error, is printed
    // and null is returned.
    String urlString = urls[0];
    Bitmap bitmap = null;
    
    try {
        URL url = new URL(urlString);
        try (InputStream stream = url.openStream()) {
            bitmap = BitmapFactory.decodeStream(stream);
        }
    } catch (Exception e) {
        // log error
        e.printStackTrace();
    }
    return bitmap;

  }

  @Override
  public void onPostExecute(Bitmap bitmap) {
      // The constructor does not set imageView, so the caller assigns it. A null bitmap still
      // makes the view visible, with no image.
      if (this.imageView!=null) {
        this.imageView.setImageBitmap(bitmap);
          this.imageView.setVisibility(View.VISIBLE);
      }
      
      if (this.callback!=null) {
        // The boolean the callback returns is ignored.
        this.callback.onImageLoaded(bitmap);
      }
      
  }
  

  public interface BitmapCallback {
    public boolean onImageLoaded(Bitmap bitmap);
  } 


	  
}
