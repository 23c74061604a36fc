package com.caltalia.base;

/**Weapons, grouped by their EWeaponType.
 */
public enum EWeapon
{
	// simple melee
	CLUB,
	DAGGER,
	GREATCLUB,
	HANDAXE,
	JAVELIN,
	LIGHT_HAMMER,
	MACE,
	QUARTERSTAFF,
	SICKLE,
	SPEAR,
	
	// simple ranged
	LIGHT_CROSSBOW,
	DART,
	SHORTBOW,
	SLING,
	
	// martial melee
	BATTLEAXE,
	FLAIL,
	GLAIVE,
	GREATAXE,
	GREATSWORD,
	HALBERD,
	LANCE,
	LONGSWORD,
	MAUL,
	MORNINGSTAR,
	PIKE,
	RAPIER,
	SCIMITAR,
	SHORTSWORD,
	TRIDENT,
	WAR_PICK,
	WARHAMMER,
	WHIP,
	
	// martial ranged
	BLOWGUN,
	HAND_CROSSBOW,
	HEAVY_CROSSBOW,
	LONGBOW,
	NET;
}
