package com.caltalia.base;

/**Stages of life, in order. Each race gives its own age range to each one.
 */
public enum EStageOfLife
{
	CHILDHOOD,
	YOUTH,
	ADULTHOOD,
	OLD_AGE;
}
