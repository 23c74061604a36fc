package com.caltalia;

import java.util.ArrayList;
import java.util.Comparator;

//TODO:
//-mejorar comportamiento si elementos interactuan con si mismos o entre ellos
//-agregar mas adelante la posibilidad de hacer tiradas de iniciativa con ventaja o desventaja

public class CombatManager {
	public static final int MAX_AT_ONCE = 100;
	private static final int MAX_EQUALS = 10; //maxima cantidad de elementos con mismo valor de iniciativa
	private static final int MODE_INIT1 = 1; //Solo iniciativa 1
	private static final int MODE_INIT2 = 2; //Solo iniciativa 2
	private static final int MODE_ALL = 3; //Iniciativa 1 e iniciativa 2
	
	/**
	 * Monsters are matched by name only, so two distinct monsters with the same name count as the
	 * same one.
	 */
	public static boolean contains(ArrayList<Monster> monsters, String name){
		for(Monster curMonster : monsters){
			if(curMonster.getName().equals(name)) return true;
		}
		return false;
	}
	
	public static boolean contains(ArrayList<Monster> monsters, Monster monster){
		return contains(monsters, monster.getName());
	}
	
	public static boolean HasZero(ArrayList<Monster> monsters){
		for(int i=0; i<monsters.size(); i++){
			if(monsters.get(i).getInitiative2() == 0) return true;
		}
		return false;
	}
	
	/**
	 * Any mode other than MODE_INIT1 or MODE_INIT2 resets both initiatives.
	 */
	public static void ResetInitiatives(ArrayList<Monster> monsters, int mode){
		for(int i=0; i<monsters.size(); i++){
			switch(mode){
				case MODE_INIT1: monsters.get(i).setInitiative1(0); break;
				case MODE_INIT2: monsters.get(i).setInitiative2(0); break;
				default: monsters.get(i).setInitiative1(0); monsters.get(i).setInitiative2(0); break;
			}
		}
	}
	
	public static void ThrowD20(Monster monster, boolean setToInitiative1){
		int result = ThrowD20() + monster.getInitiativeBonus();
		if(setToInitiative1) monster.setInitiative1(result);
		else monster.setInitiative2(result);
	}
	
	/**
	 * Rolls initiative for a whole combat and sorts the list in place into turn order: highest
	 * initiative1 first, ties by highest initiative2. Monsters tied on initiative1 roll
	 * initiative2 again until no two of them share both.
	 */
	public static void ThrowInitiatives(ArrayList<Monster> monsters){
		ThrowD20(monsters, true);
		resetForSecondThrow(monsters);
		ArrayList<Monster> repeated;
		while((repeated = getRepeated(monsters, MODE_ALL)) != null){
			ThrowD20(repeated, false);
		}
		monsters.sort(Comparator.comparingInt(Monster::getInitiative1).thenComparingInt(Monster::getInitiative2).reversed());
	}
	
	private static void ThrowD20(ArrayList<Monster> monsters, boolean setToInitiative1){
		for(int i=0; i<monsters.size(); i++){
			int result = ThrowD20() + monsters.get(i).getInitiativeBonus();
			if(setToInitiative1) monsters.get(i).setInitiative1(result);
			else monsters.get(i).setInitiative2(result);
		}
	}
	
	private static int ThrowD20(){
		// Math.random() lies in [0,1), so the result is 1..20. For example, 0.999 gives 20.
		return (int)(Math.random()*20 + 1);
	}

	/**
	 * This returns the first tie group found, meaning the earliest monster that has a match plus
	 * every later monster equal to it under the chosen mode. It returns null for lists of 0 or 1
	 * monsters, or when there are no ties. Any unknown mode requires both initiatives to match.
	 */
	private static ArrayList<Monster> getRepeated(ArrayList<Monster> monsters, int mode){
		int size = monsters.size();
		if(size <= 1) return null;
		for(int i=0; i<size-1; i++){ 
			ArrayList<Monster> repeated = new ArrayList<Monster>(); 
			repeated.add(monsters.get(i));
			for(int j = (i+1); j<size; j++){
				switch(mode){
					case MODE_INIT1:
						if(monsters.get(i).getInitiative1() == monsters.get(j).getInitiative1()) repeated.add(monsters.get(j));	
					break;
					case MODE_INIT2:
						if(monsters.get(i).getInitiative2() == monsters.get(j).getInitiative2()) repeated.add(monsters.get(j));	
					break;
					default:
						if(monsters.get(i).getInitiative1() == monsters.get(j).getInitiative1() &&
						   monsters.get(i).getInitiative2() == monsters.get(j).getInitiative2()) repeated.add(monsters.get(j));					
				}
			}
			if(repeated.size() > 1) return repeated;
		}
		return null;
	}
	
	/**
	 * Monsters that share initiative1 with a later monster have initiative2 set to 0, together
	 * with that later monster. A group whose first monster already has initiative2 at 0 is zeroed
	 * in the same way.
	 */
	private static void resetForSecondThrow(ArrayList<Monster> monsters){
		int size = monsters.size();
		if(size <= 1) return;
		ArrayList<Monster> repeated = new ArrayList<Monster>();
		for(int i=0; i<size-1; i++){ 
			repeated.clear(); 
			repeated.add(monsters.get(i));
			boolean hasZero = false; 
			for(int j = (i+1); j<size; j++){
				if(monsters.get(i).getInitiative2() == 0) hasZero = true;
				if(monsters.get(i).getInitiative1() == monsters.get(j).getInitiative1()) repeated.add(monsters.get(j)); 				
			}
			if(repeated.size() > 1 || hasZero){
				for(int k=0; k<repeated.size(); k++){ 
					repeated.get(k).setInitiative2(0);
				}
			}
		}		
	}
}
