/*
 * Unit tests for Char that build fresh characters and check the results the race and class data
 * fix: starting state, clamps on level and experience, proficiency steps, racial and extra ability
 * bonuses, languages, modifiers and armor class. Random values such as age, height, weight and
 * wealth are checked against ranges rather than exact numbers.
 */
package com.caltalia;

import static org.junit.jupiter.api.Assertions.*;

import com.caltalia.base.EAbility;
import com.caltalia.base.EAlignment;
import com.caltalia.base.EArmor;
import com.caltalia.base.EClass;
import com.caltalia.base.EDice;
import com.caltalia.base.ELanguage;
import com.caltalia.base.ERace;
import com.caltalia.base.ERacialAbility;
import com.caltalia.base.EStageOfLife;

import java.util.List;

import org.junit.jupiter.api.Test;

class CharTest {

	@Test
	void newCharacterTakesItsRaceAndClass() {
		Char thorin = new Char("Thorin", ERace.HILL_DWARF, EClass.FIGHTER);
		assertEquals(1, thorin.getLevel());
		assertEquals(EAlignment.UNALIGNED, thorin.getAlignment());
		assertEquals(2, thorin.getAbilityRacialBonus(EAbility.CONSTITUTION));
		assertEquals(1, thorin.getAbilityRacialBonus(EAbility.WISDOM));
		assertTrue(thorin.getLanguages().containsAll(List.of(ELanguage.COMMON, ELanguage.DWARVISH)));
		assertEquals(2, thorin.getLanguages().size());
		assertTrue(thorin.getRacialAbilities().containsAll(List.of(ERacialAbility.DARKVISION, ERacialAbility.DWARVEN_TOUGHNESS)));
		// Compared as ordered lists, so the order in which EClass adds the abilities is part of
		// the contract.
		assertEquals(List.of(EAbility.STRENGTH, EAbility.CONSTITUTION), thorin.getSavingThrow());
		assertEquals(List.of(EAbility.STRENGTH, EAbility.DEXTERITY), thorin.getPrimaryAbility());
		assertEquals(EDice.D10, thorin.getHitDice());
		assertEquals(EStageOfLife.YOUTH, thorin.getStageOfLife());
		assertTrue(thorin.getAge() >= 18 && thorin.getAge() <= 49);
		int wealth = thorin.getWealth();
		// FIGHTER wealth is five d4 times 10 times 1000, so a sum of 5..20 becomes 50000..200000
		// and always ends in four zeros.
		assertTrue(wealth >= 50000 && wealth <= 200000 && wealth % 10000 == 0, "wealth " + wealth);
		assertTrue(thorin.toString().contains("Thorin") && thorin.toString().contains("Competencias"));
		
		Char ana = new Char("Ana", ERace.WOOD_ELF, EClass.RANGER);
		assertEquals(35, ana.getSpeed());
		assertTrue(ana.getHeight() > 1.3 && ana.getHeight() <= 1.89, "height " + ana.getHeight());
		assertTrue(ana.getWeight() > 40 && ana.getWeight() <= 65.8, "weight " + ana.getWeight());
		assertTrue(ana.getAge() >= 18 && ana.getAge() <= 99);
	}
	
	@Test
	void levelsExperienceAndProficiency() {
		Char c = new Char("C", ERace.HUMAN, EClass.WIZARD);
		// Level clamps into 1..20 and experience into 0..355000 instead of rejecting bad values.
		c.setLevel(0);
		assertEquals(1, c.getLevel());
		c.setLevel(25);
		assertEquals(20, c.getLevel());
		c.setExperience(-5);
		assertEquals(0, c.getExperience());
		c.setExperience(400000);
		assertEquals(355000, c.getExperience());
		
		// The bonus steps up by one every four levels from 2 at level 1; levels 0 and 30 lie
		// outside 1..20 and still get the end values 2 and 6.
		int[] levels = {0, 4, 5, 8, 9, 13, 17, 30};
		int[] bonus = {2, 2, 3, 3, 4, 5, 6, 6};
		for (int i = 0; i < levels.length; i++)
			assertEquals(bonus[i], Char.getProficiencyBonus(levels[i]), "level " + levels[i]);
		
		for (int i = 0; i < 50; i++) {
			int monk = EClass.genWealth(EClass.MONK);
			assertTrue(monk >= 5000 && monk <= 20000 && monk % 1000 == 0, "monk " + monk);
		}
	}
	
	@Test
	void abilityBonusesAndLanguages() {
		Char variant = new Char("V", ERace.VARIANT_HUMAN, EClass.BARD);
		// VARIANT_HUMAN gets +1 on each of the two chosen abilities.
		variant.setAbilityRacialsBonus(EAbility.STRENGTH, EAbility.DEXTERITY);
		assertEquals(1, variant.getAbilityRacialBonus(EAbility.STRENGTH));
		assertEquals(1, variant.getAbilityRacialBonus(EAbility.DEXTERITY));
		Char halfelf = new Char("H", ERace.HALFELF, EClass.BARD);
		// HALFELF adds +1 for the chosen Charisma on top of its fixed bonus, reaching 3.
		halfelf.setAbilityRacialsBonus(EAbility.CHARISMA, EAbility.WISDOM);
		assertEquals(3, halfelf.getAbilityRacialBonus(EAbility.CHARISMA));
		assertEquals(1, halfelf.getAbilityRacialBonus(EAbility.WISDOM));
		Char dwarf = new Char("D", ERace.DWARF, EClass.BARD);
		// A DWARF has no choice to make, so the chosen abilities are ignored and stay at 0.
		dwarf.setAbilityRacialsBonus(EAbility.STRENGTH, EAbility.DEXTERITY);
		assertEquals(0, dwarf.getAbilityRacialBonus(EAbility.STRENGTH));
		
		dwarf.setAbilityBase(EAbility.CONSTITUTION, 12);
		dwarf.setExtraAbilityBonus(EAbility.CONSTITUTION, 1);
		dwarf.setExtraAbilityBonus(EAbility.CONSTITUTION, 1);
		assertEquals(2, dwarf.getAbilityExtraBonus(EAbility.CONSTITUTION));
		// 16 traces as base 12, plus 2 from the two extra bonuses that add up, plus the dwarf's
		// racial Constitution bonus of 2.
		assertEquals(16, dwarf.getAbility(EAbility.CONSTITUTION));
		
		dwarf.addlanguage(ELanguage.GIANT);
		// Adding a language twice counts it once, so the two starting ones plus GIANT make 3.
		dwarf.addlanguage(ELanguage.GIANT);
		assertEquals(3, dwarf.getLanguages().size());
		dwarf.removelanguage(ELanguage.GIANT);
		assertFalse(dwarf.getLanguages().contains(ELanguage.GIANT));
	}
	
	@Test
	void modifiersRoundDown() {
		Char c = new Char("C", ERace.VARIANT_HUMAN, EClass.FIGHTER);
		int[] scores = {1, 8, 9, 10, 15, 18};
		// Modifiers follow floor((score - 10) / 2): score 9 gives -1, not the 0 that Java integer
		// division would give.
		int[] modifiers = {-5, -1, -1, 0, 2, 4};
		for (int i = 0; i < scores.length; i++) {
			c.setAbilityBase(EAbility.STRENGTH, scores[i]);
			assertEquals(modifiers[i], c.getAbilityScore(EAbility.STRENGTH), "score " + scores[i]);
		}
	}
	
	@Test
	void armorClassFollowsWhatIsWorn() {
		Char c = new Char("C", ERace.VARIANT_HUMAN, EClass.FIGHTER);
		c.setAbilityBase(EAbility.DEXTERITY, 14);
		// Unarmored AC is 10 plus the modifier 2 of Dex 14.
		assertEquals(12, c.getArmorClass());
		c.setArmor(EArmor.LEATHER);
		assertEquals(13, c.getArmorClass());
		
		c.setAbilityBase(EAbility.DEXTERITY, 18);
		c.setArmor(EArmor.BREASTPLATE);
		// Dex 18 has modifier 4, yet BREASTPLATE gives 14 + 2 = 16, so medium armor caps the
		// modifier at 2.
		assertEquals(16, c.getArmorClass());
		
		c.setShield();
		c.setArmor(EArmor.PLATE);
		assertEquals(EArmor.PLATE, c.getArmor());
		assertEquals(EArmor.SHIELD, c.getShield());
		// PLATE ignores Dexterity: 18 plus 2 for the shield makes 20.
		assertEquals(20, c.getArmorClass());
		
		c.setAbilityBase(EAbility.DEXTERITY, 14);
		c.removeArmor();
		assertEquals(EArmor.SHIELD, c.getShield());
		c.removeShield();
		assertNull(c.getShield());
		// Removing armor keeps the shield, and with both off AC falls back to 10 + 2.
		assertEquals(12, c.getArmorClass());
	}
}
