package com.caltalia.base;

/**Texts each class has in the classes file.
 * 
 * @see com.caltalia.res.Res#getLocaleInfo(EClass, EInfo)
 */
public enum EInfo
{
	DESCRIPTION,
	PROFICIENCIES,
	EQUIPMENT;
}
