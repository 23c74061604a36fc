/*
 * Tests CombatManager's static helpers on lists of Monster. ThrowInitiatives sorts the list in
 * place by falling initiative1, with initiative2 as the tiebreak; the other test covers lookup by
 * name or object, partial resets and the zero check.
 */
package com.caltalia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CombatManagerTest {

	@Test
	void initiativesComeOutInTurnOrder() {
		Monster none = new Monster("Nada");
		// Bonuses of 100 and 50 outweigh any d20 spread, so the order is fixed whatever the rolls:
		// 101..120, 51..70, 1..20.
		Monster fast = new Monster("Rapido").setInitiativeBonus(100);
		Monster mid = new Monster("Medio").setInitiativeBonus(50);
		ArrayList<Monster> monsters = new ArrayList<Monster>(List.of(none, fast, mid));
		CombatManager.ThrowInitiatives(monsters);
		assertEquals(List.of(fast, mid, none), monsters);
		for (Monster m : monsters) {
			// initiative1 is the d20 roll plus the bonus, so subtracting the bonus recovers the
			// roll.
			int roll = m.getInitiative1() - m.getInitiativeBonus();
			assertTrue(roll >= 1 && roll <= 20, m.getName() + " " + roll);
		}
		
		// more monsters than a d20 has faces: initiative1 ties somewhere
		ArrayList<Monster> crowd = new ArrayList<Monster>();
		for (int i = 0; i < 21; i++)
			crowd.add(new Monster("M" + i));
		CombatManager.ThrowInitiatives(crowd);
		for (int i = 1; i < crowd.size(); i++) {
			Monster before = crowd.get(i - 1);
			Monster after = crowd.get(i);
			assertTrue(before.getInitiative1() >= after.getInitiative1());
			// Tied initiative1 values must be broken by strictly falling initiative2, so no tied
			// pair may share an initiative2.
			if (before.getInitiative1() == after.getInitiative1())
				assertTrue(before.getInitiative2() > after.getInitiative2(), "tie at " + i);
		}
	}
	
	@Test
	void existingPublicCalls() {
		Monster orc = new Monster("Orco");
		Monster goblin = new Monster("Goblin");
		ArrayList<Monster> monsters = new ArrayList<Monster>(List.of(orc, goblin));
		assertTrue(CombatManager.contains(monsters, "Orco"));
		assertFalse(CombatManager.contains(monsters, "Ogro"));
		assertTrue(CombatManager.contains(monsters, new Monster("Goblin")));
		
		orc.setInitiative1(5).setInitiative2(6);
		// Mode 1 clears only initiative1, mode 2 only initiative2, and 9 clears both.
		CombatManager.ResetInitiatives(monsters, 1);
		assertEquals(0, orc.getInitiative1());
		assertEquals(6, orc.getInitiative2());
		orc.setInitiative1(5);
		CombatManager.ResetInitiatives(monsters, 2);
		assertEquals(5, orc.getInitiative1());
		assertEquals(0, orc.getInitiative2());
		orc.setInitiative2(6);
		CombatManager.ResetInitiatives(monsters, 9);
		assertEquals(0, orc.getInitiative1());
		assertEquals(0, orc.getInitiative2());
		
		assertTrue(CombatManager.HasZero(monsters));
		orc.setInitiative2(3);
		goblin.setInitiative2(4);
		// False although both initiative1 values are still 0, so the check looks at initiative2
		// here.
		assertFalse(CombatManager.HasZero(monsters));
		
		goblin.setInitiativeBonus(3);
		CombatManager.ThrowD20(goblin, true);
		assertTrue(goblin.getInitiative1() >= 4 && goblin.getInitiative1() <= 23);
		assertEquals(4, goblin.getInitiative2());
	}
}
