package com.caltalia.base;

/**Armor types, as armor proficiencies name them.
 */
public enum EArmorType
{
	LIGHT,
	MEDIUM,
	HEAVY,
	SHIELD;
}
