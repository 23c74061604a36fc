/*
 * Describes each playable race and its subraces, each subrace listed right after its parent race.
 * Each constant loads its height, weight, speed and age ranges from Res when the enum class
 * initializes. Static methods map a race through switch statements to ability-score bonuses,
 * racial abilities and languages, and build a new collection on every call. Height, weight and age
 * generators draw random values within the stored ranges, and the instance methods delegate to
 * their static counterparts.
 */
package com.caltalia.base;

import com.caltalia.res.Res;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**Available races.
 * 
 * @see ERacialAbility
 */
public enum ERace 
{	
	DWARF,
		HILL_DWARF,
		MOUNTAIN_DWARF,
		DUERGAR,
		
	ELF,
		HIGH_ELF,
		WOOD_ELF,
		DARK_ELF,
		
	HALFLING,
		LIGHTFOOT,
		STOUT,
		
	HUMAN,
		VARIANT_HUMAN,
	
	DRAGONBORN,
	
	GNOME,
		FOREST_GNOME,
		ROCK_GNOME,
	
	HALFELF,
	
	HALFORC,
	
	TIEFLING;
	
	
	
	// RACIAL PROPERTIES
	
	/** Minimum height, in feet */
	private double minHeight;
	/** Maximum height, in feet */
	private double maxHeight;
	/** Minimum weight, in pounds */
	private double minWeight;
	/** Maximum weight, in pounds */
	private double maxWeight;
	/** Starting at-will walking distance, in feet*/
	private int speed;
	/** Minimum age of stage-of-life: childhood */
	private int childhMin;
	/** Maximum age of stage-of-life: childhood */
	private int childhMax;
	/** Minimum age of stage-of-life: youth */
	private int youthMin;
	/** Maximum age of stage-of-life: youth */
	private int youthMax;
	/** Minimum age of stage-of-life: adult */
	private int adultMin;
	/** Maximum age of stage-of-life: adult */
	private int adultMax;
	/** Minimum age of stage-of-life: old age */
	private int oldMin;
	/** Maximum age of stage-of-life: old age */
	private int oldMax;
	
	
	
	
	
	/**
	 * Runs once per constant, in declaration order, while the enum class initializes. Each value
	 * is looked up in Res by class name, constant name and field name, so a new constant needs its
	 * own entries under all thirteen field names.
	 */
	ERace()
	{
		// The constants declare no bodies, so every constant's class is ERace itself and this
		// gives the same class key for all of them.
		String className = this.getClass().getSimpleName();
		String thisName = name();
		
		minHeight = Res.getValueDouble(className, thisName, "minHeight");
		maxHeight = Res.getValueDouble(className, thisName, "maxHeight");
		minWeight = Res.getValueDouble(className, thisName, "minWeight");
		maxWeight = Res.getValueDouble(className, thisName, "maxWeight");
		speed = Res.getValueInt(className, thisName, "speed");
		
		childhMin = Res.getValueInt(className, thisName, "childhMin");
		childhMax = Res.getValueInt(className, thisName, "childhMax");
		youthMin = Res.getValueInt(className, thisName, "youthMin");
		youthMax = Res.getValueInt(className, thisName, "youthMax");
		adultMin = Res.getValueInt(className, thisName, "adultMin");
		adultMax = Res.getValueInt(className, thisName, "adultMax");
		oldMin = Res.getValueInt(className, thisName, "oldMin");
		oldMax = Res.getValueInt(className, thisName, "oldMax");
	}
	
	
	/**
	 * valueOf throws for a name that matches no constant and for null, and both cases are turned
	 * into a null return. Callers must therefore check for null rather than catch an exception.
	 */
	public static ERace getValue(String name)
	{
		try {return valueOf(name);}
		catch (Exception e) {return null;}
	}
	
	
	/**
	 * Builds the full bonus map for the race and picks one entry from it. An ability with no entry
	 * yields 0. For example, HILL_DWARF with WISDOM gives 1, while HILL_DWARF with STRENGTH gives
	 * 0.
	 */
	public static int getAbilityBonus(ERace race, EAbility ability)
	{
		HashMap<EAbility,Integer> racials = getAbilityBonus(race);
		
		if (racials.containsKey(ability))
			return racials.get(ability);
		else
			return 0;
	}
	
	/**
	 * Returns a new map on each call, so callers may modify it freely. Subrace cases repeat their
	 * parent's bonus instead of calling back into this method. A null race throws
	 * NullPointerException at the switch.
	 */
	public static HashMap<EAbility,Integer> getAbilityBonus(ERace race)
	{
		HashMap<EAbility,Integer> racials = new HashMap<EAbility,Integer>();
		
		switch (race)
		{
			case DWARF:
				racials.put(EAbility.CONSTITUTION, 2);
				break;
			
			case HILL_DWARF:
				racials.put(EAbility.CONSTITUTION, 2);
				racials.put(EAbility.WISDOM, 1);
				break;
				
			case MOUNTAIN_DWARF:
				racials.put(EAbility.CONSTITUTION, 2);
				racials.put(EAbility.STRENGTH, 2);
				break;
				
			case DUERGAR:
				racials.put(EAbility.CONSTITUTION, 2);
				break;
				
			
				
			case ELF:
				racials.put(EAbility.DEXTERITY, 2);
				break;
			
			case HIGH_ELF:
				racials.put(EAbility.DEXTERITY, 2);
				racials.put(EAbility.INTELLIGENCE, 1);
				break;
				
			case WOOD_ELF:
				racials.put(EAbility.DEXTERITY, 2);
				racials.put(EAbility.WISDOM, 1);
				break;
				
			case DARK_ELF:
				racials.put(EAbility.DEXTERITY, 2);
				racials.put(EAbility.CHARISMA, 1);
				break;
				
				
			case HALFLING:
				racials.put(EAbility.DEXTERITY, 2);
				break;
				
			case LIGHTFOOT:
				racials.put(EAbility.DEXTERITY, 2);
				racials.put(EAbility.CHARISMA, 1);
				break;
				
			case STOUT:
				racials.put(EAbility.DEXTERITY, 2);
				racials.put(EAbility.CONSTITUTION, 1);
				break;
	
				
			// Puts a +1 entry for every EAbility value, so HUMAN's map has one entry for each
			// ability.
			case HUMAN:
				for (EAbility ability: EAbility.values())
					racials.put(ability, 1);
				break;
				
				
			case DRAGONBORN:
				racials.put(EAbility.STRENGTH, 2);
				racials.put(EAbility.CHARISMA, 1);
				break;
				
				
			case GNOME:
				racials.put(EAbility.INTELLIGENCE, 2);
				break;
				
			case FOREST_GNOME:
				racials.put(EAbility.INTELLIGENCE, 2);
				racials.put(EAbility.DEXTERITY, 1);
				break;
				
			case ROCK_GNOME:
				racials.put(EAbility.INTELLIGENCE, 2);
				racials.put(EAbility.CONSTITUTION, 1);
				break;
	
				
			case HALFELF:
				racials.put(EAbility.CHARISMA, 2);
				break;
				
			case HALFORC:
				racials.put(EAbility.STRENGTH, 2);
				racials.put(EAbility.CONSTITUTION, 1);
				break;
				
			case TIEFLING:
				racials.put(EAbility.CHARISMA, 2);
				racials.put(EAbility.INTELLIGENCE, 1);
				break;
				
				
			// Only VARIANT_HUMAN reaches this branch, so it receives an empty map and a bonus of 0
			// for every ability.
			default:
				break;
		}
		
		return racials;
	}
	
	/**
	 * Returns the speed read from Res in the constructor, in feet.
	 */
	public static int getSpeed(ERace race)
	{
		return race.speed;
	}
	
	public int getSpeed()
	{
		return getSpeed(this);
	}
	
	
	
	/**
	 * Subraces call this method again with their parent race and then append their own abilities.
	 * Because each call builds a new list, appending to it never changes any other result. For
	 * example, HILL_DWARF yields the five dwarf abilities followed by DWARVEN_TOUGHNESS.
	 */
	public static ArrayList<ERacialAbility> getRacialAbilities(ERace race)
	{
		ArrayList<ERacialAbility> abilities = new ArrayList<ERacialAbility>();
		
		switch (race)
		{
			// DUERGAR shares DWARF's list exactly and adds nothing of its own.
			case DWARF:
			case DUERGAR:
				abilities.add(ERacialAbility.DARKVISION);
				abilities.add(ERacialAbility.DWARVEN_RESILIENEE);
				abilities.add(ERacialAbility.STONEEUNNING);
				abilities.add(ERacialAbility.DWARVEN_COMBAT_TRAINING);
				abilities.add(ERacialAbility.TOOL_PROFICIENEY);
				break;
				
			case HILL_DWARF:
				// Replaces the empty list created above with the parent's list. The parent's case
				// never recurses, so the recursion is at most one level deep.
				abilities = getRacialAbilities(DWARF);
				abilities.add(ERacialAbility.DWARVEN_TOUGHNESS);
				break;
				
			case MOUNTAIN_DWARF:
				abilities = getRacialAbilities(DWARF);
				abilities.add(ERacialAbility.DWARVEN_ARMOR_TRAINING);
				break;
				
				
				
			case ELF:
				abilities.add(ERacialAbility.DARKVISION);
				abilities.add(ERacialAbility.KEEN_SENSES);
				abilities.add(ERacialAbility.FEY_ANCESTRY);
				abilities.add(ERacialAbility.TRANCE);
				break;
				
			case HIGH_ELF:
				abilities = getRacialAbilities(ELF);
				abilities.add(ERacialAbility.ELF_WEAPON_TRAINING);
				abilities.add(ERacialAbility.CANTRIP);
				break;
				
			case WOOD_ELF:
				abilities = getRacialAbilities(ELF);
				abilities.add(ERacialAbility.ELF_WEAPON_TRAINING);
				abilities.add(ERacialAbility.FLEET_OF_FOOT);
				abilities.add(ERacialAbility.MASK_OF_THE_WILD);
				break;
				
			case DARK_ELF:
				abilities = getRacialAbilities(ELF);
				abilities.add(ERacialAbility.SUNLIGHT_SENSITIVITY);
				abilities.add(ERacialAbility.DROW_MAGIC);
				abilities.add(ERacialAbility.DROW_WEAPON_TRAINING);
				break;
	
				
				
			case HALFLING:
				abilities.add(ERacialAbility.LUCKY);
				abilities.add(ERacialAbility.BRAVE);
				abilities.add(ERacialAbility.HALFLING_NIMBLENESS);
				break;
				
			case LIGHTFOOT:
				abilities = getRacialAbilities(HALFLING);
				abilities.add(ERacialAbility.NATURALLY_STEALTHY);
				break;
				
			case STOUT:
				abilities = getRacialAbilities(HALFLING);
				abilities.add(ERacialAbility.STOUT_RESILIENCE);
				break;
				
	
				
			// VARIANT_HUMAN gets FEAT alone, without HUMAN's abilities.
			case VARIANT_HUMAN:
				abilities.add(ERacialAbility.FEAT);
				break;
				
				
			case DRAGONBORN:
				abilities.add(ERacialAbility.DRACONIC_ANCESTRY);
				abilities.add(ERacialAbility.BREATH_WEAPON);
				abilities.add(ERacialAbility.DAMAGE_RESISTANCE);
				break;
	
				
			case GNOME:
				abilities.add(ERacialAbility.GNOME_CUNNING);
				abilities.add(ERacialAbility.DARKVISION);
				break;
				
			case FOREST_GNOME:
				abilities = getRacialAbilities(GNOME);
				abilities.add(ERacialAbility.NATURAL_ILLUSIONIST);
				abilities.add(ERacialAbility.SPEAK_WITH_SMALL_BEASTS);
				break;
				
			case ROCK_GNOME:
				abilities = getRacialAbilities(GNOME);
				abilities.add(ERacialAbility.ARTIFICERS_LORE);
				abilities.add(ERacialAbility.TINKER);
				break;
				
				
				
			case HALFELF:
				abilities.add(ERacialAbility.DARKVISION);
				abilities.add(ERacialAbility.FEY_ANCESTRY);
				abilities.add(ERacialAbility.SKILL_VERSATILITY);
				break;
				
				
			case HALFORC:
				abilities.add(ERacialAbility.DARKVISION);
				abilities.add(ERacialAbility.MENACING);
				abilities.add(ERacialAbility.RELENTLESS_ENDURANCE);
				abilities.add(ERacialAbility.SAVAGE_ATTACKS);
				break;
				
				
			case TIEFLING:
				abilities.add(ERacialAbility.DARKVISION);
				abilities.add(ERacialAbility.HELLISH_RESISTANCE);
				abilities.add(ERacialAbility.INFERNAL_LEGACY);
				break;
				
			
				
				
			// Only HUMAN reaches this branch, so it gets an empty list.
			default:
				break;
		}
		
		return abilities;
	}
	
	
	/**
	 * Returns a new set on each call. Every race speaks COMMON, and most add one racial language.
	 * Because it is a set, adding ELVISH for HALFELF cannot create a duplicate entry.
	 */
	public static HashSet<ELanguage> getLanguages(ERace race)
	{
		HashSet<ELanguage> languages = new HashSet<ELanguage>();
		// COMMON is added before the switch so that every branch, including the empty HUMAN and
		// default branches, still returns it.
		languages.add(ELanguage.COMMON);
		
		switch (race)
		{
			case DWARF:
			case HILL_DWARF:
			case MOUNTAIN_DWARF:
			case DUERGAR:
				languages.add(ELanguage.DWARVISH);
				break;
				
			case ELF:
			case HIGH_ELF:
			case WOOD_ELF:
			case DARK_ELF:
				languages.add(ELanguage.ELVISH);
				break;
				
			case HALFLING:
			case LIGHTFOOT:
			case STOUT:
				languages.add(ELanguage.HALFLING);
				break;
				
			case DRAGONBORN:
				languages.add(ELanguage.DRACONIC);
				break;
				
			case GNOME:
			case FOREST_GNOME:
			case ROCK_GNOME:
				languages.add(ELanguage.GNOMISH);
				break;
				
			case HALFELF:
				languages.add(ELanguage.ELVISH);
				break;
				
			case HALFORC:
				languages.add(ELanguage.ORC);
				break;
				
			case TIEFLING:
				languages.add(ELanguage.INFERNAL);
				break;
				
			
				
			case VARIANT_HUMAN:
			case HUMAN:
			default:
				break;
		}
		
		return languages;
	}
	
	public HashSet<ELanguage> getLanguages()
	{
		return getLanguages(this);
	}
	
	

	
	public double getMinHeight()
	{
		return minHeight;
	}
	
	public double getMaxHeight()
	{
		return maxHeight;
	}
	
	/**
	 * Takes bounds in feet and multiplies each by Res.FOOT_M before drawing the random value. The
	 * result is therefore in the unit of that constant rather than in feet, and the final argument
	 * 2 is passed through to Res.randomFloat.
	 */
	public static double genHeight(double min_ft, double max_ft)
	{
		return Res.randomFloat(min_ft * Res.FOOT_M, max_ft * Res.FOOT_M, 2);
	}
	
	public static double genHeight(ERace race)
	{
		return genHeight(race.minHeight, race.maxHeight);
	}
	
	public double genHeight()
	{
		return genHeight(this);
	}
	
	
	
	
	public double getMinWeight()
	{
		return minWeight;
	}
	
	public double getMaxWeight()
	{
		return maxWeight;
	}
	
	/**
	 * Works like genHeight but scales the pound bounds by Res.LB_KG and passes 1 to
	 * Res.randomFloat. The stored minWeight and maxWeight fields themselves stay in pounds.
	 */
	public static double genWeight(ERace race)
	{
		return Res.randomFloat(race.minWeight * Res.LB_KG, race.maxWeight * Res.LB_KG, 1);
	}
	
	public double genWeight()
	{
		return genWeight(this);
	}
	
	
	
	
	/**
	 * Picks the age bounds for the given stage from the fields loaded in the constructor and draws
	 * a random integer between them. A null stage throws NullPointerException at the switch.
	 */
	public static int genAge(ERace race, EStageOfLife stageOfLife)
	{
		// These fallback bounds of 1 to 100 apply only when the stage matches none of the four
		// cases.
		int min = 1;
		int max = 100;
		
		switch (stageOfLife)
		{
			case CHILDHOOD:
				min = race.childhMin;
				max = race.childhMax;
				break;
				
			case YOUTH:
				min = race.youthMin;
				max = race.youthMax;
				break;
				
			case ADULTHOOD:
				min = race.adultMin;
				max = race.adultMax;
				break;
				
			case OLD_AGE:
				min = race.oldMin;
				max = race.oldMax;
				break;
				
			default: break;
		}
		
		// The range comes straight from Res data, so any ordering check between min and max is
		// left to Res.randomInt.
		return Res.randomInt(min,max);
	}
	
	public int genAge(EStageOfLife stageOfLife)
	{
		return genAge(this, stageOfLife);
	}
}
