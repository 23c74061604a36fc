package com.caltalia.base;

/**Human ethnicities. Only humans draw their names by ethnicity.
 */
public enum EEthnicity
{
	CALISHITE,
	CHONDATHAN,
	DAMARAN,
	ILLUSKAN,
	MULAN,
	RASHEMI,
	SHOU,
	TETHYRIAN,
	TURAMI;
}
