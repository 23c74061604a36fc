package com.caltalia.base;

/**Armors and the shield, each with its EArmorType and base armor class.
 * 
 * @see EArmorType
 */
public enum EArmor
{
	// light
	PADDED(EArmorType.LIGHT, 11),
	LEATHER(EArmorType.LIGHT, 11),
	STUDDED_LEATHER(EArmorType.LIGHT, 12),
	
	// medium
	HIDE(EArmorType.MEDIUM, 12),
	CHAIN_SHIRT(EArmorType.MEDIUM, 13),
	SCALE_MAIL(EArmorType.MEDIUM, 14),
	BREASTPLATE(EArmorType.MEDIUM, 14),
	HALF_PLATE(EArmorType.MEDIUM, 15),
	
	// heavy
	RING_MAIL(EArmorType.HEAVY, 14),
	CHAIN_MAIL(EArmorType.HEAVY, 16),
	SPLINT(EArmorType.HEAVY, 17),
	PLATE(EArmorType.HEAVY, 18),
	
	/** The shield's armor class is added to that of the body armor. */
	SHIELD(EArmorType.SHIELD, 2);
	
	
	private EArmorType type;
	/** Base armor class */
	private int armorClass;
	
	EArmor(EArmorType type, int armorClass)
	{
		this.type = type;
		this.armorClass = armorClass;
	}
	
	public EArmorType getType()
	{
		return type;
	}
	
	public int getArmorClass()
	{
		return armorClass;
	}
}
