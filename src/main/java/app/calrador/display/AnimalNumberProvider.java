/*
 * Maps a numeric index to one of 21 numbered animal images and to an AnimalRecord, using the
 * activity given at construction for resources. Both lookups first pass the index through
 * normalizeIndex, which folds values just above the image count back into range, so callers can
 * add offsets to a stored index. Anything still outside 1 to 21 goes to a default branch.
 */
package app.calrador.display;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.NujoSystems.Calrador.R;

import app.calrador.model.AnimalRecord;

public class AnimalNumberProvider {
	
	//class variables
	public Activity pActivity;
	//number of images
  	public static int pImageQuantity=21;




	// -------------------------------------------------------------------------
	// constructor
	// -------------------------------------------------------------------------
  	/**
  	 * constructor
  	 */
	public AnimalNumberProvider(Activity activity) {
		super();
		
		this.pActivity=activity;
	}

	
	
	
	// -------------------------------------------------------------------------
	// image number by index, avoid any out of index problems
	// -------------------------------------------------------------------------
	/**
	 * get normalized index
	 * @return normalized index
	 */
	public int normalizeIndex(int index) {
		
		// The count is subtracted once only: 26 becomes 5, but 50 becomes 29, which still exceeds
		// 21; zero and negative values come back unchanged.
		if (index<=pImageQuantity) {
			return index;
		}else {
			return index-pImageQuantity;
		}
		
	}
	
	
	// -------------------------------------------------------------------------
	// get Drawable
	// -------------------------------------------------------------------------
	/**
	 * get daily animal image by index
	 */
	public Drawable getDrawable( int index) {
		int imageIndex=normalizeIndex(index);
		
		
		// Cases 1 to 21 map one-to-one to animstatnumber01 to animstatnumber21; for example, index
		// 23 normalizes to 2 and gives animstatnumber02.
		switch (imageIndex) {
		case 1: return pActivity.getResources().getDrawable(R.drawable.animstatnumber01);		
		case 2: return pActivity.getResources().getDrawable(R.drawable.animstatnumber02);
		case 3: return pActivity.getResources().getDrawable(R.drawable.animstatnumber03);
		case 4: return pActivity.getResources().getDrawable(R.drawable.animstatnumber04);
		case 5: return pActivity.getResources().getDrawable(R.drawable.animstatnumber05);
		case 6: return pActivity.getResources().getDrawable(R.drawable.animstatnumber06);
		case 7: return pActivity.getResources().getDrawable(R.drawable.animstatnumber07);
		case 8: return pActivity.getResources().getDrawable(R.drawable.animstatnumber08);
		case 9: return pActivity.getResources().getDrawable(R.drawable.animstatnumber09);
		case 10: return pActivity.getResources().getDrawable(R.drawable.animstatnumber10);
		case 11: return pActivity.getResources().getDrawable(R.drawable.animstatnumber11);
		case 12: return pActivity.getResources().getDrawable(R.drawable.animstatnumber12);
		case 13: return pActivity.getResources().getDrawable(R.drawable.animstatnumber13);
		case 14: return pActivity.getResources().getDrawable(R.drawable.animstatnumber14);
		case 15: return pActivity.getResources().getDrawable(R.drawable.animstatnumber15);
		case 16: return pActivity.getResources().getDrawable(R.drawable.animstatnumber16);
		case 17: return pActivity.getResources().getDrawable(R.drawable.animstatnumber17);
		case 18: return pActivity.getResources().getDrawable(R.drawable.animstatnumber18);
		case 19: return pActivity.getResources().getDrawable(R.drawable.animstatnumber19);
		case 20: return pActivity.getResources().getDrawable(R.drawable.animstatnumber20);
		case 21: return pActivity.getResources().getDrawable(R.drawable.animstatnumber21);
		
		// Any value still outside 1 to 21 after normalizing, such as 0 or 50, shows image 01.
		default : return pActivity.getResources().getDrawable(R.drawable.animstatnumber01);		
		
		}
	}

	
	// -------------------------------------------------------------------------
	// get current animal
	// -------------------------------------------------------------------------
	/**
	 * get daily animal object, by new animal index
	 */
	public AnimalRecord getAnimal(int index) {

		int imageIndex=normalizeIndex(index);
		
		// Each case passes the normalized index itself as the record number.
		switch (imageIndex) {

		case 1: return new AnimalRecord(pActivity,1); 
		case 2: return new AnimalRecord(pActivity,2);
		case 3: return new AnimalRecord(pActivity,3); 
		case 4: return new AnimalRecord(pActivity,4); 
		case 5: return new AnimalRecord(pActivity,5);
		case 6: return new AnimalRecord(pActivity,6); 
		case 7: return new AnimalRecord(pActivity,7); 
		case 8: return new AnimalRecord(pActivity,8); 
		case 9: return new AnimalRecord(pActivity,9); 
		case 10: return new AnimalRecord(pActivity,10);
		case 11: return new AnimalRecord(pActivity,11);
		case 12: return new AnimalRecord(pActivity,12);
		case 13: return new AnimalRecord(pActivity,13);
		case 14: return new AnimalRecord(pActivity,14);
		case 15: return new AnimalRecord(pActivity,15);
		case 16: return new AnimalRecord(pActivity,16);
		case 17: return new AnimalRecord(pActivity,17);
		case 18: return new AnimalRecord(pActivity,18);
		case 19: return new AnimalRecord(pActivity,19);
		case 20: return new AnimalRecord(pActivity,20);
		case 21: return new AnimalRecord(pActivity,21);
		// Out-of-range values produce record 22 here, while getDrawable shows image 01 for the
		// same input.
		default : return new AnimalRecord(pActivity,22); 

		}
		

	}

}
