/*
 * Maps each of the twelve class constants to rule data through switch statements, and the instance
 * methods only pass this to their static forms. Every list method builds a fresh list on each
 * call, so a caller can change it without affecting anyone else. Wealth is the only random result:
 * it sums d4 rolls drawn from Res.randomInt and scales them to thousandths.
 */
package com.caltalia.base;

import com.caltalia.res.Res;

import java.util.ArrayList;

/**Available classes.
 * 
 * @see EDice
 */
public enum EClass
{
	BARBARIAN,
	BARD,
	CLERIC,
	DRUID,
	FIGHTER,
	MONK,
	PALADIN,
	RANGER,
	ROGUE,
	SORCERER,
	WARLOCK,
	WIZARD;
	
	
	public static EDice getHitDice(EClass klass)
	{
		// A null klass makes this switch throw NullPointerException. The default gives D8 to the
		// six classes not named, such as BARD and ROGUE.
		switch (klass)
		{
			case BARBARIAN:
				return EDice.D12;
				
			case FIGHTER:
			case PALADIN:
			case RANGER:
				return EDice.D10;
				
			case SORCERER:
			case WIZARD:
				return EDice.D6;
				
			default:
				return EDice.D8;
		}
	}
	
	public EDice getHitDice()
	{
		return getHitDice(this);
	}
	
	
	/**
	 * Returns a new list on each call.
	 */
	public static ArrayList<EAbility> getSavingThrow(EClass klass)
	{
		ArrayList<EAbility> abilities = new ArrayList<EAbility>();
		
		// There is no default case, so a constant missing here would yield an empty list; all
		// twelve are listed now. Order matters, since callers compare these lists element by
		// element.
		switch (klass)
		{
			case BARBARIAN:
			case FIGHTER:
				abilities.add(EAbility.STRENGTH);
				abilities.add(EAbility.CONSTITUTION);
				break;
				
			case BARD:
				abilities.add(EAbility.DEXTERITY);
				abilities.add(EAbility.CHARISMA);
				break;
				
			case CLERIC:
			case PALADIN:
			case WARLOCK:
				abilities.add(EAbility.WISDOM);
				abilities.add(EAbility.CHARISMA);
				break;
				
			case DRUID:
			case WIZARD:
				abilities.add(EAbility.INTELLIGENCE);
				abilities.add(EAbility.WISDOM);
				break;
				
			case MONK:
			case RANGER:
				abilities.add(EAbility.STRENGTH);
				abilities.add(EAbility.DEXTERITY);
				break;
				
			case ROGUE:
				abilities.add(EAbility.DEXTERITY);
				abilities.add(EAbility.INTELLIGENCE);
				break;
				
			case SORCERER:
				abilities.add(EAbility.CONSTITUTION);
				abilities.add(EAbility.CHARISMA);
				break;
		}
		
		return abilities;
	}
	
	/**
	 * Returns a new list on each call.
	 */
	public static ArrayList<EAbility> getPrimaryAbility(EClass klass)
	{
		ArrayList<EAbility> abilities = new ArrayList<EAbility>();
		
		// Each class gets one or two abilities; FIGHTER, for example, yields STRENGTH then
		// DEXTERITY, in that order.
		switch (klass)
		{
			case BARBARIAN:
				abilities.add(EAbility.STRENGTH);
				break;
				
			case BARD:
			case SORCERER:
			case WARLOCK:
				abilities.add(EAbility.CHARISMA);
				break;
				
			case CLERIC:
			case DRUID:
				abilities.add(EAbility.WISDOM);
				break;
				
			case FIGHTER:
				abilities.add(EAbility.STRENGTH);
				abilities.add(EAbility.DEXTERITY);
				break;
				
			case MONK:
			case RANGER:
				abilities.add(EAbility.DEXTERITY);
				abilities.add(EAbility.WISDOM);
				break;
				
			case PALADIN:
				abilities.add(EAbility.STRENGTH);
				abilities.add(EAbility.CHARISMA);
				break;
				
			case ROGUE:
				abilities.add(EAbility.DEXTERITY);
				break;
				
			case WIZARD:
				abilities.add(EAbility.INTELLIGENCE);
				break;
		}
		
		return abilities;
	}
	
	
	/**
	 * Starting gold, rolled with d4s. The result is in thousandths of PO, so 15000 means 15 PO.
	 */
	public static int genWealth(EClass klass)
	{
		// Every class but the monk multiplies its roll by 10.
		int dice = 4;
		int multiplier = 10;
		
		switch (klass)
		{
			case BARBARIAN:
			case DRUID:
				dice = 2;
				break;
				
			case SORCERER:
				dice = 3;
				break;
				
			case BARD:
			case CLERIC:
			case FIGHTER:
			case PALADIN:
			case RANGER:
				dice = 5;
				break;
				
			case MONK:
				dice = 5;
				multiplier = 1;
				break;
				
			// These three keep the initial four dice, so with rolls of 1 to 4 their wealth falls
			// between 40000 and 160000.
			case ROGUE:
			case WARLOCK:
			case WIZARD:
			default:
				break;
		}
		
		// With rolls of 1 to 4, a FIGHTER's five dice sum to 5..20, giving 50000..200000 after the
		// multiplier and the scaling by 1000; a MONK gets 5000..20000.
		int gold = 0;
		for (int i = 0; i < dice; i++)
			gold += Res.randomInt(1, 4);
		
		return gold * multiplier * 1000;
	}
	
	
	/**
	 * How many skills the class chooses.
	 */
	public static int getSelSkills(EClass klass)
	{
		// Nine classes fall to the default of two skills.
		switch (klass)
		{
			case BARD:
			case RANGER:
				return 3;
				
			case ROGUE:
				return 4;
				
			default:
				return 2;
		}
	}
	
	public int getSelSkills()
	{
		return getSelSkills(this);
	}
	
	
	/**
	 * Armor proficiencies. Returns a new list on each call, empty for a class with none.
	 */
	public static ArrayList<EArmorType> getArmorTypes(EClass klass)
	{
		ArrayList<EArmorType> types = new ArrayList<EArmorType>();
		
		// Lists run from lightest armor type to SHIELD; MONK, SORCERER and WIZARD reach the
		// default and get an empty list.
		switch (klass)
		{
			case FIGHTER:
			case PALADIN:
				types.add(EArmorType.LIGHT);
				types.add(EArmorType.MEDIUM);
				types.add(EArmorType.HEAVY);
				types.add(EArmorType.SHIELD);
				break;
				
			case BARBARIAN:
			case CLERIC:
			case DRUID:
			case RANGER:
				types.add(EArmorType.LIGHT);
				types.add(EArmorType.MEDIUM);
				types.add(EArmorType.SHIELD);
				break;
				
			case BARD:
			case ROGUE:
			case WARLOCK:
				types.add(EArmorType.LIGHT);
				break;
				
			case MONK:
			case SORCERER:
			case WIZARD:
			default:
				break;
		}
		
		return types;
	}
	
	public ArrayList<EArmorType> getArmorTypes()
	{
		return getArmorTypes(this);
	}
}
