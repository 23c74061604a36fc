/*
 * Thirteen background constants with no data or behavior of their own.
 */
package com.caltalia.base;

/**Character backgrounds.
 */
public enum EBackground
{
	ACOLYTE,
	CHARLATAN,
	CRIMINAL,
	ENTERTAINER,
	FOLK_HERO,
	GUILD_ARTISAN,
	HERMIT,
	NOBLE,
	OUTLANDER,
	SAGE,
	SAILOR,
	SOLDIER,
	URCHIN;
}
