package app.calrador.display;

import android.app.Activity;

import com.NujoSystems.Calrador.R;

/**
 * Resolves a phrase string resource named "text" plus a three-digit number, chosen by a 1-based
 * index.
 */
public class PhraseProvider {
	
	//class variables
	public Activity pActivity;
	//phrase quantity
	public static int pPhraseQuantity=259;

	// -------------------------------------------------------------------------
	// constructor
	// -------------------------------------------------------------------------
	public PhraseProvider(Activity activity) {
		super();
		this.pActivity=activity;
	}

	// -------------------------------------------------------------------------
	// text number by index, avoid any out of index problems
	// -------------------------------------------------------------------------
	public int normalizeIndex(int index) {
		
		// Same single wrap as AnimalNumberProvider: 260 gives 1, 518 gives 259, 519 gives 260,
		// which matches no resource.
		if (index<=pPhraseQuantity) {
			return index;
		}else {
			return index-pPhraseQuantity;
		}
		
	}
	

	// -------------------------------------------------------------------------
	// get current phrase
	// -------------------------------------------------------------------------
	
	public String getPhrase(int index) {
			
		int textIndex=normalizeIndex(index);
		
		//"000" prefix to string so we can take the last 3 digits later
		String text= "000".concat(String.valueOf(textIndex));
						
		// Zero padding then taking the last three digits gives "text007" for 7 and "text259" for
		// 259; an index above 999 keeps only its last three digits.
		String strName= "text".concat(lastChars(text, 3));
		String resType="string";
		String packageName=pActivity.getPackageName();
		// getIdentifier returns 0 when no string of that name exists, which the line below
		// replaces with text001.
		int resId = this.pActivity.getResources().getIdentifier(strName, resType, packageName);
		
		//fallbackId
		if(resId<=0) resId = R.string.text001;
		
					
		return this.pActivity.getResources().getString(resId);

	}
	
	// -------------------------------------------------------------------------
	// get last n chars of a string
	// -------------------------------------------------------------------------

	public final String lastChars(String text, int chars) {
		
	    // chars must not exceed text.length() or substring throws; getPhrase always passes a
	    // string of at least four characters.
	    return text.substring(text.length() - chars, text.length());
	}
	
}
