/*
 * Checks ERace values read from an embedded table, and checks that generated dwarf heights,
 * weights and ages stay inside their ranges over 200 draws.
 */
package com.caltalia.base;

import static org.junit.jupiter.api.Assertions.*;

import com.caltalia.res.Res;

import org.junit.jupiter.api.Test;

class ERaceTest {

	@Test
	void raceValuesComeFromTheEmbeddedTable() {
		assertEquals(35, ERace.WOOD_ELF.getSpeed());
		assertEquals(25, ERace.DWARF.getSpeed());
		// every constant has its row
		for (ERace race : ERace.values())
			assertTrue(race.getSpeed() > 0 && race.getMaxHeight() > race.getMinHeight(), race.name());
		
		int[][] dwarfAges = {{1, 17}, {18, 49}, {50, 250}, {251, 350}};
		for (int i = 0; i < 200; i++) {
			double m = ERace.DWARF.genHeight();
			// Heights are given in feet and weights in pounds, converted with Res constants; the
			// small slack absorbs rounding below the minimum.
			assertTrue(m >= 4 * Res.FOOT_M - 0.01 && m <= 5 * Res.FOOT_M, "height " + m);
			double kg = ERace.DWARF.genWeight();
			assertTrue(kg >= 130 * Res.LB_KG - 0.1 && kg <= 170 * Res.LB_KG, "weight " + kg);
			for (EStageOfLife stage : EStageOfLife.values()) {
				int age = ERace.genAge(ERace.DWARF, stage);
				int[] range = dwarfAges[stage.ordinal()];
				assertTrue(age >= range[0] && age <= range[1], stage + " " + age);
			}
		}
		// A path with no match returns the supplied default 7.
		assertEquals(7, Res.getValueInt(7, "ERace", "DWARF", "missing"));
	}
}
