package com.caltalia.base;

/**Alignments. A new character is UNALIGNED.
 */
public enum EAlignment
{
	LAWFUL_GOOD,
	NEUTRAL_GOOD,
	CHAOTIC_GOOD,
	LAWFUL_NEUTRAL,
	NEUTRAL,
	CHAOTIC_NEUTRAL,
	LAWFUL_EVIL,
	NEUTRAL_EVIL,
	CHAOTIC_EVIL,
	UNALIGNED;
}
