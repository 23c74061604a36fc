package com.caltalia.base;

/**Dice, each with its number of faces.
 */
public enum EDice
{
	D4(4),
	D6(6),
	D8(8),
	D10(10),
	D12(12),
	D20(20);
	
	
	/** Number of faces */
	private int faces;
	
	EDice(int faces)
	{
		this.faces = faces;
	}
	
	/**
	 * Half the faces, rounded up. For example, D8 gives 4.
	 */
	public int getHalfUp()
	{
		return (faces + 1) / 2;
	}
}
