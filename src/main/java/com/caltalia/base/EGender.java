package com.caltalia.base;

/**Genders, as name generation tells them apart.
 */
public enum EGender
{
	MALE,
	FEMALE;
}
