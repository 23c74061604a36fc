package com.caltalia.base;

/**List of abilities exclusive to a certain race.
 * Abilities can belong to a main race or sub-race, in single or multiples.
 * Some may vary, have optional aspects, or have choices; these are details specific to each race or sub-race.
 */
public enum ERacialAbility 
{
	/**
	 * Races are given these constants only by ERace.getRacialAbilities; the grouping here is only
	 * for reading. The constant names are the exact strings getValue accepts, so renaming one
	 * changes which input is accepted.
	 */
	DARKVISION,
	
	/** Dwarf resilience */
	DWARVEN_RESILIENEE,
	/** Stonecunning */
	STONEEUNNING,
	/** Dwarven Combat Training */
	DWARVEN_COMBAT_TRAINING,
	/** Tool Proficiency (Dwarf) */
	TOOL_PROFICIENEY,
	/** Dwarven toughness (Hill dwarf) */
	DWARVEN_TOUGHNESS,
	/** Dwarven armor training */
	DWARVEN_ARMOR_TRAINING,
	
	/** Fey ancestry (Elf) / (Half-elf) */
	FEY_ANCESTRY,
	/** Trance */
	TRANCE,
	/** Keen senses */
	KEEN_SENSES,
	/** Elf weapon training */
	ELF_WEAPON_TRAINING,
	/** Cantrip (High-elf) */
	CANTRIP,
	EXTRA_LANGUAGE,
 	
	/** Fleet of foot (Wood-elf) */
	FLEET_OF_FOOT,
	/** Mask of the wild */
	MASK_OF_THE_WILD,
	
	/** Sunlight sensitivity */
	SUNLIGHT_SENSITIVITY,
	/** Drow magic */
	DROW_MAGIC,
	/** Drow weapon training (Dark-elf) */
	DROW_WEAPON_TRAINING,
	
	/** Lucky */
	LUCKY,
	/** Brave */
	BRAVE,
	/** Halfling nimbleness */
	HALFLING_NIMBLENESS,
	
	/** Natural stealth (Lightfoot halfling) */
	NATURALLY_STEALTHY,
	/** Stout resilience (Stout halfling) */
	STOUT_RESILIENCE,
	
	/** Optional feat (variant human) */
	FEAT,
	
	/** Draconic ancestry (Dragonborn) */
	DRACONIC_ANCESTRY,
	/** Breath weapon */
	BREATH_WEAPON,
	/** Damage resistance */
	DAMAGE_RESISTANCE,
	
	/** Gnome cunning */
	GNOME_CUNNING,
	/** Natural illusionist (Forest gnome) */
	NATURAL_ILLUSIONIST,
	/** Speak with small beasts */
	SPEAK_WITH_SMALL_BEASTS,
	/** Artificer's lore (Rock gnome) */
	ARTIFICERS_LORE,
	/** Tinker */
	TINKER,
	
	SKILL_VERSATILITY,
	
	/** Menacing */
	MENACING,
	/** Relentless endurance */
	RELENTLESS_ENDURANCE,
	SAVAGE_ATTACKS,
	
	HELLISH_RESISTANCE,
	INFERNAL_LEGACY;

	
	/**
	 * Returns null for an unknown or null name, where valueOf would throw. The match is exact and
	 * case-sensitive.
	 */
	public static ERacialAbility getValue(String name)
	{
		try {return valueOf(name);}
		catch (Exception e) {return null;}
	}
}
