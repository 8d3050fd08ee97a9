/*
 * Chooses today's animal image and phrase and binds them to views. refresh, which the constructor
 * runs, keeps a starting animal index and phrase index in AppPreferences, picks random ones the
 * first time and advances both by pDayIncrement whenever the saved month or day differs from
 * today. bind then reads offsets from those indices, so successive positions show consecutive
 * animals and phrases.
 */
package app.calrador.display;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Random;

import app.calrador.core.BaseSettings;
import app.calrador.model.AnimalCatalog;
import app.calrador.model.AnimalItem;

public class DailyAnimalPanel {
	
	//class variables
	public AnimalNumberProvider animalProvider;
	public PhraseProvider phraseProvider;
	
	public AppPreferences pref;
	//day flip
	public static int pDayIncrement=5; //value to jump animal and phrase list
	public int flip;
	public int phraseFlip;
	public AnimalCatalog catalog;


	
	// -------------------------------------------------------------------------
	// constructor
	// -------------------------------------------------------------------------	
	public DailyAnimalPanel(Activity activity, Context context, BaseSettings settings, AnimalCatalog catalog) {
		super();
		
		
		this.animalProvider=new AnimalNumberProvider(activity);
		this.phraseProvider=new PhraseProvider(activity);

		this.catalog=catalog;
		this.pref = new AppPreferences(context, settings);

		refresh();
	}
	
	// -------------------------------------------------------------------------
	// refresh animal and phrase index
	// -------------------------------------------------------------------------	
	
	public final void refresh() {
		
		Calendar c = Calendar.getInstance(); 

		// Calendar.MONTH is zero-based, so 1 is added to match the saved month.
		int cur_month=(c.get(Calendar.MONTH)+1);
		int cur_day=c.get(Calendar.DAY_OF_MONTH);
		int savedMonth = pref.getMonth();
		int savedDay =pref.getDay();
		this.flip=pref.getAnimalId();
		this.phraseFlip=pref.getPhraseId();
		

		// Values below 1, including the -1 fallback on the first run, mean no id has been saved
		// yet.
		if (this.flip<1) {
	        this.flip=randomInRange(1, AnimalNumberProvider.pImageQuantity);
	        pref.saveAnimalId(this.flip);
		}
        
        if (this.phraseFlip<1){
        	this.phraseFlip=randomInRange(1, PhraseProvider.pPhraseQuantity);
        	pref.savePhraseId(this.phraseFlip);
        }

        // On the first run the saved date is -1, so the fresh random pick is also advanced once.
        // Example: flip 19 plus 5 is 24, which normalizes to 3; phraseFlip 257 plus 5 is 262,
        // which normalizes to 3.
        if (cur_month!=savedMonth ||cur_day!=savedDay) {
			this.flip=animalProvider.normalizeIndex(this.flip+pDayIncrement); 
			this.phraseFlip=phraseProvider.normalizeIndex(this.phraseFlip+pDayIncrement); 
			//save values
			pref.saveAnimalId(this.flip);
			pref.savePhraseId(this.phraseFlip);
			pref.saveMonth(cur_month);
			pref.saveDay(cur_day);
			
		}

	}
	
	// -------------------------------------------------------------------------
	// binds daily animal image to relevant view items
	// -------------------------------------------------------------------------	
	
	public DailyAnimalPanel bind(int position, LinearLayout viewContainer, ImageButton imageButton, TextView textView) {
		// Positions are 1-based: position 1 uses catalog item 0 and the unshifted indices.
		int idx=position-1;
		
		
		// For example, flip 20 at position 3 gives 22, which normalizes to 1, so the item gets
		// animal id 1 and image 01.
		int index=this.animalProvider.getAnimal(this.flip+idx).getAnimalId();
		AnimalItem item=this.catalog.getItems().get(idx);
		item.getAnimal().setAnimalId(index);
		imageButton.setImageDrawable(this.animalProvider.getDrawable(this.flip+idx));
		textView.setText(this.phraseProvider.getPhrase(this.phraseFlip+idx));
		
		return this;
	}
	
	// -------------------------------------------------------------------------
	// helpers
	// -------------------------------------------------------------------------	
	
	public final int randomInRange(int min, int max) {		
		
		int val=min;
		try {
			// Both ends are inclusive, so (1, 21) yields 1 to 21. If max is below min the bound is
			// not positive, nextInt throws, and min is returned.
			val = new Random().nextInt((max - min) + 1) + min; 	
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;

	}
	
	
}
