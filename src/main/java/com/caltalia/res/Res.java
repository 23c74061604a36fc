package com.caltalia.res;

import com.caltalia.base.EClass;
import com.caltalia.base.EEthnicity;
import com.caltalia.base.EFeat;
import com.caltalia.base.EGender;
import com.caltalia.base.EInfo;
import com.caltalia.base.ERace;
import com.caltalia.base.EStageOfLife;
import com.caltalia.base.EWeaponType;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;

import org.w3c.dom.Element;

public class Res {

	// constants
	public final static double FOOT_M = 0.3048;
	public final static double INCH_M = 0.0254;
	public final static double LB_KG = 0.4535924;
	private final static int[] POW10 = new int[] { 1, 10, 100, 1000,
			10000, 100000 };
	
	// resources default filenames
	public static String STRINGS_FILE = "strings.xml";
	public static String NAMES_FILE = "names.xml";
	public static String FEATS_FILE = "feats.xml";
	public static String CLASSES_FILE = "classes.xml";
	
	
	// embedded resources
	private static String VALUES_FILE = "com/caltalia/res/values.xml";
	
	// resources objects
	private static Element stringsElement = null;
	private static Element namesElement = null;
	private static Element featsElement = null;
	private static Element classesElement = null;
	private static Element valuesElement = null;
	
	// Tries to load embedded values.xml
	private static boolean configResValues() {				
		// if values_xml is already set, operation succeded.
		if (valuesElement != null) return true;
		// try to load values_xml
		try {
			InputStream inputStream = Res.class.getClassLoader().getResourceAsStream(VALUES_FILE);
			valuesElement = XMLTools.getDocument(inputStream);
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// if values_xml loaded, operation succeded.
		if (valuesElement != null) return true;
		// otherwise
		return false;
	}
	
	// Tries to load an external strings.xml
	public static boolean configResStrings(InputStream inputStream) {
		// The field is assigned before the test, so a failed load also clears any document loaded
		// earlier.
		if ((stringsElement = XMLTools.getDocument(inputStream)) != null)
			return true;
		return false;
	}
	
	// Tries to load an external names.xml
	public static boolean configResNames(InputStream inputStream) {
		if ((namesElement = XMLTools.getDocument(inputStream)) != null)
			return true;
		return false;
	}
	
	// Tries to load an external feats.xml
	public static boolean configResFeats(InputStream inputStream) {
		if ((featsElement = XMLTools.getDocument(inputStream)) != null) 
			return true;
		return false;
	}
	
	// Tries to load an external classes.xml
	public static boolean configResClasses(InputStream inputStream) {
		if ((classesElement = XMLTools.getDocument(inputStream)) != null)
			return true;
		return false;		
	}
	
	
	// Returns a double from resources values.
	public static double getValueDouble(String ...fields) {
		return getValueDouble(0, fields);
	}
	
	// Returns a double from resources values.
	public static double getValueDouble(double def, String ...fields) {
		String sf = getValueString(fields);
		double res = def;
		if (!sf.isEmpty()) {
			try {
				// there is a value to parse
				res = Double.parseDouble(sf);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		return res;
	}
		
	// Gets an integer from resources values
	public static int getValueInt(String ...fields) {
		return getValueInt(0, fields);
	}
	
	// Gets an integer from resources values
	public static int getValueInt(int def, String ...fields) {
		String sf = getValueString(fields);
		int res = def;
		if (!sf.isEmpty()) {
			try {
				// there is a value to parse
				res = Integer.parseInt(sf);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		return res;
	}
	
	// Gets a string from resources values.
	public static String getValueString(String ...fields) {
		String res = "";
		if (configResValues())
			res = XMLTools.getString(valuesElement, fields);
		
		return res;
	}
	
	// locale_strings


	// get a string with locale strings given a base parameter
	public static String getLocaleF(String key, EClass klass) {
		return getLocaleF(key, null, klass);
	}
	
	
	
	
	// get a string with locale strings given a base parameter
	public static String getLocaleF(String key, ERace race, EClass klass) {
		String res = XMLTools.getString(stringsElement, "formatted", key);
		// A missing template returns "" with no placeholders replaced. A null race or klass leaves
		// its placeholders as they are.
		if (!res.isEmpty()) {
			
			if (race != null) 
				res = res.replace("{race}", getLocale(race));
			
			if (klass != null) {
				res = res.replace("{klass}", Res.getLocale(klass));
				
				res = res.replace("{klass_dice}", Res.getLocale(klass.getHitDice()));
				// This is one more than getHalfUp() of the class hit dice.
				res = res.replace("{half_dice}", Integer.toString(1+klass.getHitDice().getHalfUp()));
				
				res = res.replace("{klass_sel_skills}", Integer.toString(klass.getSelSkills()));				
			}
		}
		
		return res;
	}
	
	public static<T> ArrayList<Entry<T,String>> sortLocale(ArrayList<Entry<T,String>> arr) {
		arr.sort(new Comparator<Entry<T, String>>() {
			@Override
			public int compare(Entry<T, String> e0, Entry<T, String> e1) {
				// This sorts in place by String.compareTo on the localized text, which is
				// case-sensitive. The same list is returned.
				return e0.getValue().compareTo(e1.getValue());
			}
		});
		return arr;
	}
	

	
	public static<T> String getLocale(T obj) {
		String res = "";
		
		// With no strings loaded, the result is "" even for enums. Types other than enum and
		// String also give "".
		if (obj != null && stringsElement != null) {
			Class<?> c = obj.getClass();			
			if (c.isEnum()) {
				String kn = obj.toString();
				// Looked up under enums/<simple class name>/<constant>. If the key is absent,
				// toString() is used instead.
				String vs = XMLTools.getString(stringsElement, "enums", c.getSimpleName(), kn); 
				res = vs.isEmpty() ? obj.toString() : vs;			
			} else if (String.class.isInstance(obj)) {
				String sk = (String) obj;
				String ve = XMLTools.getString(stringsElement, "misc", sk);
				res = ve.isEmpty() ? sk : ve;
			}
		}
		
		return res;
	}

	public static<T> ArrayList<Entry<T, String>> getLocale(HashSet<T> arr) {
		@SuppressWarnings("unchecked")
		T []elements = (T [])new Object[arr.size()];
		// The array already has the set's size, so toArray fills it in place in the set's
		// iteration order.
		elements = arr.toArray(elements);
		return getLocale(elements);
	}
	
	public static<T> ArrayList<Entry<T, String>> getLocale(ArrayList<T> arr) {
		@SuppressWarnings("unchecked")
		T []elements = (T [])new Object[arr.size()];
		elements = arr.toArray(elements);
		return getLocale(elements);
	}
	
	public static<T> ArrayList<Entry<T, String>> getLocale(T[] arr) {
		
		// create a local var
		ArrayList<Entry<T, String>> arrLocale = new ArrayList<Entry<T, String>>();
		
		// if object class is enum
		if (arr != null && arr.length > 0) {
			// The first element's class decides the lookup path, so all elements are expected to
			// share one enum type. A non-enum array, or no strings loaded, gives an empty list.
			Class<?> c = arr[0].getClass();
		
			if (stringsElement != null && c.isEnum()) {
				for (T e : arr) {
					String key = c.getSimpleName();
					String val = XMLTools.getString(stringsElement,"enums",key,e.toString());
					val = val.isEmpty() ? e.toString() : val;
					arrLocale.add(new AbstractMap.SimpleEntry<T, String>(e, val));
				}
				
				// sort elements here, but stages of life, genders and weapon types
				// keep their declaration order.
				if (!(EStageOfLife.class.isInstance(arr[0]) || 
						EGender.class.isInstance(arr[0]) ||
						EWeaponType.class.isInstance(arr[0]))) 
				{
					sortLocale(arrLocale);
				}
			}
		}
		
		return arrLocale;
	}
	
	public static String[] getLocale(EFeat feat) {
		String[] res = new String[]{"", "", ""};
		
		if (featsElement != null) {			
			// Feat keys are the lower-cased constant names. The result is always name,
			// prerequisite, desc, each "" when missing.
			String sFeat = feat.name().toLowerCase();
			res[0] = XMLTools.getString(featsElement, sFeat, "name");
			res[1] = XMLTools.getString(featsElement, sFeat, "prerequisite");
			res[2] = XMLTools.getString(featsElement, sFeat, "desc");
		}
		
		return res;
	}

	public static String getLocaleInfo(EClass klass, EInfo info) {
		String res = "";		
		if (classesElement != null) {					
			// Class keys use name() unchanged, unlike feat keys, which are lower-cased.
			res = XMLTools.getString(classesElement, klass.name(), info.name());
		} 	
		return res;	
	}

	// Converts feets and inches to meters.
	public static double toMeters(int feets, int inches) {
		// For example, 5 ft 10 in is 1.524 + 0.254 = 1.778 m.
		return feets * FOOT_M + inches * INCH_M;
	}
	
	// Determines 10^pot, using a lookup table for 0<=pot<=5 and
	// power(10,pot) for greater values.
	public static int pow10(int pot) {
		// Exponents 0 to 5 come from the table. For example, pow10(3) is 1000.
		return pot < POW10.length ? POW10[pot] : (int)Math.pow(10, pot);
	}
	
	public static<T> T randomItem(ArrayList<T> arr) {
		// An empty list has no valid index, so the access throws.
		return arr.get(Res.randomInt(0, arr.size()-1));
	}
	
	public static<T> T randomItem(T[] arr) {
		return arr[Res.randomInt(0, arr.length-1)];
	}
	
	public static<T> int randomIndex(ArrayList<T> arr) {
		return Res.randomInt(0, arr.size()-1);
	}
	
	public static<T> int randomIndex(T[] arr) {
		return Res.randomInt(0, arr.length-1);
	}
	
	public static int randomInt(int min, int max) {
		// Math.random() lies in [0,1), so for min of zero or more the truncated result is one of
		// min..max inclusive. For example, randomInt(1, 6) gives 1 to 6.
		return (int)(Math.random()*(max-min+1)+min);
	}
	
	public static int randomUInt(int max) {
		// Non-positive max gives 0; otherwise 0..max inclusive.
		return max <= 0 ? 0 : randomInt(0, max);
	}
	
	// result depends on decimal resolution of parameters
	public static double randomFloat(double min, double max, int ndec) {
		// min and max decimals are trimmed out due conversion to integer. 
		double pot = pow10(ndec);
		// Bounds are scaled to integers first, so digits past ndec are dropped. For example, min
		// 1.5, max 2.0 and ndec 1 pick from 15..20 and divide by 10, giving 1.5 to 2.0 in steps of
		// 0.1.
		return randomInt((int)(pot*min), (int)(pot*max)) / pot;
	}
	
	public static<K> ArrayList<String> getValues(ArrayList<Entry<K,String>> arr)
	{
		ArrayList<String> res = new ArrayList<String>();
		if (arr != null && arr.size() > 0) {
			for (int i = 0; i < arr.size(); i++) 
				res.add(arr.get(i).getValue());
		}
		return res;
	}
	
	public static<K> ArrayList<String> getValues(Map<K,String> map)
	{
		ArrayList<String> res = new ArrayList<String>();
		if (map != null && map.size() > 0) {
			// Values follow the map's own iteration order.
			for (Entry<K,String> entry : map.entrySet()) 
				res.add(entry.getValue());
		}
		return res;		
	}
	
	public static<T> String asSentence(ArrayList<T> arr, String nullOrEmpty) {
		
		if (arr == null || arr.size() == 0) {
			return nullOrEmpty;						
		} else {
			String res = "";
			
			// The first element's type decides the format. Lists of any other type give "". For
			// example, ["a", "b"] gives "a, b.".
			if (AbstractMap.SimpleEntry.class.isInstance(arr.get(0))) {								
				for(int i = 0; i < arr.size(); i++) {
					res += ((Entry<?,?>) arr.get(i)).getValue();
					res += i < arr.size() - 1 ? ", " : ".";
				}				
			} else if (String.class.isInstance(arr.get(0))) {
				for(int i = 0; i < arr.size(); i++) {
					res += (String) arr.get(i);
					res += i < arr.size() - 1 ? ", " : ".";
				}	
			} 		
			
			return res;
		}
	}
	
	public static<T> String asSentence(ArrayList<T> arr) {
		return Res.asSentence(arr, "");
	}	
	
	public static<T> String[]makeColumns(ArrayList<Entry<T,String>> arr) {
		return Res.makeColumns(arr, 2);
	}
	
	public static<T> String[]makeColumns(ArrayList<Entry<T,String>> arr, int ncols) {
		
		// define columns array
		String[] cols = new String[ncols];
		
		// initialize
		for (int i = 0; i < ncols; i++)
			cols[i] = "";
		
		// fill columns
		if (arr != null && arr.size() > 0) {
		
			int len = arr.size();
			
			for (int i = 0; i < len; i++) {
				int ic = i%ncols;
				cols[ic] += arr.get(i).getValue();
				// A newline is added only when another item will still land in the same column.
				// For example, five items in two columns give "a\nc\ne" and "b\nd". ncols must be
				// above zero.
				if(i < len-ncols) cols[i%ncols] += "\n";
			}			

		}
		
		return cols;		
	}

	public static String[]columns(ArrayList<String> arr, int ncols) {
		
		// define columns array
		String[] cols = new String[ncols];
		
		// initialize
		for (int i = 0; i < ncols; i++)
			cols[i] = "";
		
		// fill columns
		if (arr != null && arr.size() > 0) {
		
			int len = arr.size();
			
			for (int i = 0; i < len; i++) {
				int ic = i%ncols;
				cols[ic] += arr.get(i);
				if(i < len-ncols) cols[i%ncols] += "\n";
			}			

		}
		
		return cols;		
	}

	public static String[] columns(ArrayList<String> arr) {
		return Res.columns(arr, 2);
	}
	
	
	public static String trim(String s) {
		return trimEnd(trimStart(s));
	}

	// trim an string while there exist white spaces at beginning
	public static String trimStart(String s) {
		// Null passes through unchanged. All-whitespace input gives "".
		if (s == null) return s;
		for(int i = 0; i < s.length(); i++) 
			if (!Character.isWhitespace(s.charAt(i)))
				return s.substring(i);
		// only white spaces
		return "";
	}
	
	// trim an string while there exist white spaces at end
	public static String trimEnd(String s) {
		if (s == null) return s;
		for(int i = s.length()-1; i >= 0; i--) 
			if (!Character.isWhitespace(s.charAt(i)))
				return s.substring(0, i+1);
		// only white spaces
		return "";
	}
	
	
	public static String genName(ERace race, EGender gender) {
		// Ethnicity and stage of life are picked at random.
		return genName(race, randomItem(EEthnicity.values()),
				gender, randomItem(EStageOfLife.values()));
	}
	
	public static String genName(ERace race, EGender gender, 
			EStageOfLife stageOfLife) {
		return genName(race, randomItem(EEthnicity.values()),
				gender, stageOfLife);
	}
	
	// generates a name with following format
	// {race_name}[ \"nick\"][ de los {clan} | {last_name} | \"virtue\"]
	public static String genName(ERace race, EEthnicity ethnicity,
			EGender gender, EStageOfLife stageOfLife) {
		
		// if there is not names database loaded, method returns empty string
		if (namesElement == null) return "";
		
		// Races not listed below keep sRace as "", and their names are drawn from an empty race
		// key.
		String name = "";
		String sRace = "";
		String sCat = gender == EGender.MALE ? "male" : "female";
		
		switch (race) {
		
		case DWARF:
		case HILL_DWARF: 
		case MOUNTAIN_DWARF:
		case DUERGAR:
			sRace = "dwarf";
			break;
			
		case ELF: 
		case HIGH_ELF: 
		case WOOD_ELF:
		case DARK_ELF:
			sRace = "elf";
			// elves have different name according with age
			if (stageOfLife == EStageOfLife.CHILDHOOD) 
				sCat = "child";
			break;
			
		case HALFLING:
		case LIGHTFOOT:
		case STOUT:
			sRace = "halfling";
			break;
			
		case HUMAN:
		case VARIANT_HUMAN:
			sRace = "human_";
			// Ethnicity only affects humans. An unmatched value leaves the key as "human_".
			switch(ethnicity) {
				case CALISHITE: 
					sRace += "calishite"; 
					break;
				case CHONDATHAN: 
					sRace += "chondathan"; 
					break;
				case DAMARAN: 
					sRace += "damaran"; 
					break;
				case ILLUSKAN: 
					sRace += "illuskan"; 
					break;
				case MULAN: 
					sRace += "mulan"; 
					break;
				case RASHEMI: 
					sRace += "rashemi"; 
					break;
				case SHOU: 
					sRace += "shou"; 
					break;
				case TETHYRIAN: 
					sRace += "tethyrian"; 
					break;
				case TURAMI: 
					sRace += "turami"; 
			}		
			break;
		
		case DRAGONBORN:
			sRace = "dragonborn";
			// dragonborn have different name according with age
			if (stageOfLife == EStageOfLife.CHILDHOOD) 
				sCat = "child";			
			break;
		
		case GNOME:
		case FOREST_GNOME:
		case ROCK_GNOME:
			sRace = "gnome";
			break;
			
		case HALFELF:
			sRace = "halfelf";
			break;
						
		case HALFORC:
			sRace = "halforc";
			break;
			
		case TIEFLING:
			sRace = "tiefling";			
		}
		
		// get first part of the name
		name = randomItem(XMLTools.getArrayString(namesElement, 
				"race_names", sRace, sCat, "value"));			
						
		// add a nickname if the race allows it
		switch (race) {				
		// Gnomes get both a nickname and, below, a last name.
		case GNOME:
		case FOREST_GNOME:
		case ROCK_GNOME:
			name += " \"" + randomItem(XMLTools.getArrayString(namesElement, 
					"race_names", sRace, "nick", "value")) + "\"";
		}
		
		// add last part (clan, last name or virtue) according with race
		switch (race) {				
		case DWARF:
		case HILL_DWARF: 
		case MOUNTAIN_DWARF:
		case DUERGAR:
			// clan
			name += " de los " + randomItem(XMLTools.getArrayString(namesElement,
					"race_names", sRace, "clan", "value"));
			break;	
		
		case ELF: 
		case HIGH_ELF: 
		case WOOD_ELF:
		case DARK_ELF:
		case HALFELF:
		case HALFLING:
		case LIGHTFOOT:
		case STOUT:
		case HALFORC:
			// no last part
			break;
			
		case TIEFLING:
			// virtue
			name += " \"" + randomItem(XMLTools.getArrayString(namesElement,
					"race_names", sRace, "virtud", "value")) + "\"";
			break;
			
		case HUMAN:			
		case VARIANT_HUMAN:
		case DRAGONBORN:	
		case GNOME:
		case FOREST_GNOME:
		case ROCK_GNOME:
			// last name 
			name += " " + randomItem(XMLTools.getArrayString(namesElement,
					"race_names", sRace, "lastname", "value"));
			break;
		}		
		
		return name;		
	}
}
