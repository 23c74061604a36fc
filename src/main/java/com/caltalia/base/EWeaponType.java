/*
 * Four weapon categories, crossing simple or martial with melee or ranged.
 */
package com.caltalia.base;

/**Weapon types.
 */
public enum EWeaponType
{
	SIMPLE_MELEE,
	SIMPLE_RANGED,
	MARTIAL_MELEE,
	MARTIAL_RANGED;
}
