package app.calrador;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NujoSystems.Calrador.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs MainActivity in Robolectric, the app's host here, and prints the rows it shows.
 * mvn -q test -Dtest=MainActivityStart
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStart {

	@Test
	public void start() {
		MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
		for (String row : rows(activity)) {
			System.out.println(row);
		}
	}

	// each row as its picture's resource name and its phrase
	public static List<String> rows(MainActivity activity) {
		List<String> rows=new ArrayList<String>();
		LinearLayout list=activity.findViewById(R.id.list);
		for (int i=0; i<list.getChildCount(); i++) {
			ImageButton image=list.getChildAt(i).findViewById(R.id.image);
			TextView phrase=list.getChildAt(i).findViewById(R.id.phrase);
			int picture=shadowOf(image.getDrawable()).getCreatedFromResId();
			rows.add(activity.getResources().getResourceEntryName(picture)+" "+phrase.getText());
		}
		return rows;
	}

}
