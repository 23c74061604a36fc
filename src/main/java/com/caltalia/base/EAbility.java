package com.caltalia.base;

/**The six ability scores.
 */
public enum EAbility
{
	STRENGTH,
	DEXTERITY,
	CONSTITUTION,
	INTELLIGENCE,
	WISDOM,
	CHARISMA;
}
