/*
 * Holds one character's state and derives game values from it. The constructor pulls race- and
 * class-dependent data from ERace and EClass, then fills the rest with defaults. Ability totals
 * come from three maps (base, racial bonus, extra bonus) that getAbility adds and getAbilityScore
 * turns into a modifier. Body armor and shield share one list, and getArmorClass combines them
 * with the dexterity modifier. Level and experience setters clamp to the declared ranges, while
 * most other setters store what they are given.
 */
package com.caltalia;

import com.caltalia.base.EAbility;
import com.caltalia.base.EAlignment;
import com.caltalia.base.EArmor;
import com.caltalia.base.EArmorType;
import com.caltalia.base.EBackground;
import com.caltalia.base.EClass;
import com.caltalia.base.EDice;
import com.caltalia.base.EFeat;
import com.caltalia.base.ELanguage;
import com.caltalia.base.ERace;
import com.caltalia.base.ERacialAbility;
import com.caltalia.base.ESkill;
import com.caltalia.base.EStageOfLife;
import com.caltalia.base.EWeapon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//TODO:
//validar setwealth (casos especiales)
//validar generate hp (min hp = 1)
//
//+validar set level para rewards
//validar set xp para rewards

public class Char {
	
	public static final int MIN_LEVEL = 1;
	public static final int MAX_LEVEL = 20;
	
	public static final int MIN_XP = 0;
	public static final int MAX_XP = 355000;

	/**
	 * Kept within MIN_LEVEL..MAX_LEVEL by setLevel, and also read by getProficiencyBonus.
	 */
	private int level;
	/**
	 * Kept within MIN_XP..MAX_XP by setExperience.
	 */
	private int experience;
	private int inspiration;
	
	private String name;
	private EAlignment alignment;
	
	private ERace race;
	private EFeat feat;
	private ArrayList<ERacialAbility> racialAbility;	
	private HashSet<ELanguage> languages;
	
	private double height; //metros
	private double weight; //kg
	private EStageOfLife stageOfLife;
	private int age; //años
	private int speed; //metros
	
	/**
	 * The three ability maps are summed per ability by getAbility, and an ability absent from a
	 * map counts as 0.
	 */
	private HashMap<EAbility, Integer> abilityBase;
	/**
	 * Starts as the map from ERace.getAbilityBonus and is changed in place by
	 * setAbilityRacialsBonus.
	 */
	private HashMap<EAbility, Integer> abilityRacialBonus;
	/**
	 * Accumulates: setExtraAbilityBonus adds to the stored value instead of replacing it.
	 */
	private HashMap<EAbility, Integer> abilityExtraBonus; //puntuacion de caracteristicas de mejora

	private EClass klass;
	private ArrayList<EAbility> savingThrow;
	private ArrayList<EAbility> primaryAbility;

	private EBackground background;	
	/**
	 * Body armor and shield live together here and are told apart only by EArmorType.SHIELD.
	 */
	private ArrayList<EArmor> armors;
	private ArrayList<EWeapon> weapons;
	private int wealth; //mPO (milesimas de PO)
	private HashMap<ESkill, Integer> baseSkills; 
	
    //****************************************
    //************ constructores *************
    //****************************************
	
	public Char(String name, ERace race, EClass klass){
		this.name = name;
		// race must be assigned before genAge is called below, because genAge reads this.race.
		this.race = race;
		this.klass = klass;
		
		//default values
		this.level = MIN_LEVEL;
		this.experience = MIN_XP;
		this.inspiration = 0;
		this.alignment = EAlignment.UNALIGNED;
		
		// The race-derived collections and values are stored as ERace returns them.
		this.racialAbility = ERace.getRacialAbilities(race);		
		this.abilityBase = new HashMap<EAbility, Integer>();
		this.abilityRacialBonus = ERace.getAbilityBonus(race);
		this.abilityExtraBonus = new HashMap<EAbility, Integer>();
		this.languages = ERace.getLanguages(race);
		this.height = ERace.genHeight(race);
		this.weight = ERace.genWeight(race);
		// Sets both stageOfLife and age, so stageOfLife is never left null after construction.
		this.age = genAge(EStageOfLife.YOUTH);
		this.speed = ERace.getSpeed(race);
		
		this.savingThrow = EClass.getSavingThrow(klass);
		this.primaryAbility = EClass.getPrimaryAbility(klass);
		
		this.armors = new ArrayList<EArmor>();
		this.weapons = new ArrayList<EWeapon>();
		this.wealth = EClass.genWealth(klass);
	}
	
    //****************************************
    //********** Metodos especiales **********
    //****************************************
    
    @Override
    public String toString(){
    	String str = new String();
    	str += "Nombre: " + this.getName() + ". Lvl: " + this.getLevel() + ". Xp: " + this.getExperience() + ". Ins: " + this.getInspiration() + "\n";
    	str += "Dote: " + this.getFeat() + "\n";
    	str += "Raza: " + this.getRace() + " Clase: " + this.getKlass() + " Alin: " + this.getAlignment() + "\n";
    	str += "Trasfondo: " + this.getBackground() + "\n";
    	str += this.getAge() + " años (" + this.getStageOfLife() + ") " + this.getWeight() + "kg " + this.getHeight() + "m " + this.getSpeed() + " m" + "\n";
    	str += "Idiomas: " + this.getLanguages() + "\n";
    	str += "Racial bonus: " + this.getAbilityRacialBonus() + "\n";
    	str += "Raciales: "	+ this.getRacialAbilities() + "\n";
    	str += "Dado de golpe: " + this.getHitDice() + "\n";
    	str += "Princ. caract: " + this.getPrimaryAbility() + "\n";
    	str += "Tiradas de salv: " + this.getSavingThrow() + "\n";
    	// One row per ability: total, then base + racial + extra, then the modifier.
    	for(EAbility ability : EAbility.values()){
    		str += String.format("%12s = %2d = %2d + %d + %d -> %d\n", ability.name(), this.getAbility(ability),
    				this.getAbilityBase(ability), this.getAbilityRacialBonus(ability), this.getAbilityExtraBonus(ability),
    				this.getAbilityScore(ability));
    	}
    	str += "Competencias: " + this.klass.getArmorTypes() + "\n";
    	str += "Armadura: " + this.getArmor() + "\n";
    	str += "Escudo: " + this.getShield() + "\n";
    	str += "Armas: " + this.getWeapon() + "\n";
    	str += "Oro: " + this.getWealth() + "\n";
    	
    	return str;
    }
    
    //****************************************
    //****************************************
    //****************************************
    
    //*** level ***
    public void setLevel(int level){
    	// Out-of-range input is clamped rather than rejected, so 0 becomes 1 and 25 becomes 20.
    	if(level < MIN_LEVEL) level = MIN_LEVEL;
    	else if(level > MAX_LEVEL) level = MAX_LEVEL;
    	this.level = level;
    }
    
    public int getLevel(){
    	return this.level;
    }

    //*** experience ***
    public void setExperience(int experience){
    	// Clamped the same way, so -5 becomes 0 and 400000 becomes 355000.
    	if(experience < MIN_XP) experience = MIN_XP;
    	else if(experience > MAX_XP) experience = MAX_XP;
    	this.experience = experience;
    }
    
    public int getExperience(){
    	return this.experience;
    }

    //*** inspiration ***
    public void setInspiration(int inspiration){
    	this.inspiration = inspiration;
    }
    
    public int getInspiration(){
    	return this.inspiration;
    }
    
    //*** name ***
    public String getName(){
    	return this.name;
    }
    
    //*** alignment ***
    public void setAlignment(EAlignment alignment){
    	this.alignment = alignment;
    }
    
    public EAlignment getAlignment(){
    	return this.alignment;
    }

    //*** race ***
    public ERace getRace(){
    	return this.race;
    }

    //*** feat ***
    public void setFeat(EFeat feat){
    	this.feat = feat;
    }
    
    public EFeat getFeat(){
    	return this.feat;
    }

    //*** speed ***
    public int getSpeed(){
    	return this.speed;
    }
    
    //*** racial ability ***
    public ArrayList<ERacialAbility> getRacialAbilities(){
    	return this.racialAbility;
    }
    
    //*** languages ***
    public void addlanguage(ELanguage l){
    	// languages is a set, so adding a language already known changes nothing.
    	this.languages.add(l);
    }
    
    public void removelanguage(ELanguage l){
    	this.languages.remove(l);
    }
    
    public ArrayList<ELanguage> getLanguages(){
    	// Returns a copy, so edits to the result don't reach the character; use addlanguage and
    	// removelanguage instead. Order follows the HashSet and is not fixed.
    	return new ArrayList<ELanguage>(this.languages);
    }
    
    //*** height ***
    public double getHeight(){
    	return this.height;
    }
    
    public double genHeight(){
    	// Rolls a new value for the current race and overwrites the stored one.
    	this.height = ERace.genHeight(this.race);
    	return this.height;
    }
    
    //*** weight ***
    public double getWeight(){
    	return this.weight;
    }
    
    public double genWeight(){
    	this.weight = ERace.genWeight(this.race);
    	return this.weight;
    }
    
    //*** stageOfLife ***
    public EStageOfLife getStageOfLife(){
    	return this.stageOfLife;
    }
    
    //*** age ***
    public int genAge(EStageOfLife stage){
    	this.stageOfLife = stage;
    	this.age = ERace.genAge(this.race, stage);
    	return this.age;
    }
    
    public int getAge(){
    	return this.age;
    }
    
    //*** ability base ***
    public void setAbilityBase(EAbility ability, int value){
    	this.abilityBase.put(ability, value);
    }
    
    public int getAbilityBase(EAbility ability){
    	// An ability that was never set reads as 0.
    	return this.abilityBase.getOrDefault(ability, 0);
    }
    
    public HashMap<EAbility, Integer> getAbilityBase(){
    	// Returns the live map, so callers can change base scores through it.
    	return this.abilityBase;
    }

    //*** ability rancial bonus ***
    public void setAbilityRacialsBonus(EAbility a1, EAbility a2){
    	// Only VARIANT_HUMAN and HALFELF receive the bonus, and other races ignore the call.
    	// Passing the same ability twice gives it +2, and repeated calls keep stacking.
    	switch(this.race){
			case VARIANT_HUMAN:
			case HALFELF:
				this.abilityRacialBonus.put(a1, this.abilityRacialBonus.getOrDefault(a1, 0) + 1);
				this.abilityRacialBonus.put(a2, this.abilityRacialBonus.getOrDefault(a2, 0) + 1);
				break;
			default: break;
    	}
    }

    public int getAbilityRacialBonus(EAbility ability){
    	return this.abilityRacialBonus.getOrDefault(ability, 0);
    }
    
    public HashMap<EAbility, Integer> getAbilityRacialBonus(){
    	return this.abilityRacialBonus;
    }

    //*** ability extra bonus ***
    public void setExtraAbilityBonus(EAbility ability, int value){
    	// Adds to the existing value, so calls of +1 and then +2 leave 3. A negative value
    	// subtracts.
    	this.abilityExtraBonus.put(ability, this.abilityExtraBonus.getOrDefault(ability, 0) + value);
    }
    
    public int getAbilityExtraBonus(EAbility ability){
    	return this.abilityExtraBonus.getOrDefault(ability, 0);    	
    }
    
    public HashMap<EAbility, Integer> getExtraAbilityBonus(){
    	return this.abilityExtraBonus;
    }
    
    //*** ability (racial and extra) ***
    public int getAbility(EAbility ability){
    	// For example, base 14, racial 2 and extra 0 give 16.
    	return (getAbilityBase(ability) + getAbilityRacialBonus(ability) + getAbilityExtraBonus(ability));
    }
    
    /**
     * The modifier is half of the distance above 10, rounded down. For example, 15 gives 2, 18
     * gives 4 and 9 gives -1.
     */
    public int getAbilityScore(EAbility ability){
    	int ab = getAbility(ability);
    	return Math.floorDiv(ab - 10, 2);
    }
    
    //*** class ***
    public EClass getKlass(){
    	return this.klass;
    }
    
    public EDice getHitDice(){
    	return EClass.getHitDice(this.klass);
    }
    
    public ArrayList<EAbility> getSavingThrow(){
    	return this.savingThrow;
    }
    
    public ArrayList<EAbility> getPrimaryAbility(){
    	return this.primaryAbility;
    }

    //*** proficiency ***
    public static int getProficiencyBonus(int level){
    	if(level < MIN_LEVEL) level = MIN_LEVEL;
    	else if (level > MAX_LEVEL) level = MAX_LEVEL;
    	// The level is clamped first. Levels 1-4 give 2, 5-8 give 3, 9-12 give 4, 13-16 give 5 and
    	// 17-20 give 6. For example, level 9 gives 2 + 8/4 = 4.
    	return (2 + (level - 1)/4);
    }
    
    public int getProficiencyBonus(){
    	return Char.getProficiencyBonus(this.level);
    }
    
    //*** background ***
    public void setBackground(EBackground background){
    	this.background = background;
    }
    
    public EBackground getBackground(){
    	return this.background;
    }
    
    //*** armor ***
    public void setArmor(EArmor armor){
    	// Any existing non-shield armor is dropped before the new piece is added, which keeps at
    	// most one body armor while leaving the shield in place.
    	armors.removeIf(item -> item.getType() != EArmorType.SHIELD);
    	armors.add(armor);
    }
    
    public void removeArmor(){
    	// Removes only the first non-shield item. The break exits the loop right after the
    	// removal, before the iterator advances over the changed list, which would otherwise throw
    	// ConcurrentModificationException.
    	for(EArmor item : armors){
    		if(item.getType() != EArmorType.SHIELD){
    			armors.remove(item);
    			break;
    		}
    	}    	
    }
    
    public EArmor getArmor(){
    	// Returns the first non-shield item, or null when no body armor is worn.
    	for(EArmor item : armors){
    		if(item.getType() != EArmorType.SHIELD) return item;
    	}
    	return null;
    }
    
    //*** shield ***
    public void setShield(){
    	// The contains check keeps the shield from being added twice.
    	if(!armors.contains(EArmor.SHIELD)) armors.add(EArmor.SHIELD);
    }
    
    public void removeShield(){
    	// The break after the removal plays the same role as in removeArmor.
    	for(EArmor item : armors){
    		if(item.getType() == EArmorType.SHIELD){
    			armors.remove(item);
    			break;
    		}
    	}
    }
    
    public EArmor getShield(){
    	for(EArmor item : armors){
    		if(item.getType() == EArmorType.SHIELD) return item;
    	}
    	return null;
    }

    //*** weapon ***
    public void addWeapon(EWeapon weapon){
    	this.weapons.add(weapon);
    }
    
    public void removeWeapon(EWeapon weapon){
    	this.weapons.remove(weapon);
    }
    
    public ArrayList<EWeapon> getWeapon(){
    	return this.weapons;
    }

    //*** wealth ***
    public void setWealth(int wealth){
    	this.wealth = wealth;
    }
    
    public int getWealth(){
    	return this.wealth;
    }
    
    //****************************************
    //********* Metodos de Opciones **********
    //****************************************
    
    public int getArmorClass(){
    	int dex = getAbilityScore(EAbility.DEXTERITY);
    	EArmor armor = getArmor();
    	EArmor shield = getShield();
    	// Without body armor the base is 10 plus the dexterity modifier.
    	int ac = 10 + dex;
    	if(armor != null){
    		switch(armor.getType()){
    			// Light armor adds the full dexterity modifier, medium caps it at 2, and any other
    			// type ignores it. For example, dex +3 with medium armor of 14 gives 16.
    			case LIGHT: ac = armor.getArmorClass() + dex; break;
    			case MEDIUM: ac = armor.getArmorClass() + Math.min(dex, 2); break;
    			default: ac = armor.getArmorClass(); break;
    		}
    	}
    	// A worn shield adds its own armor class on top of whichever base was chosen.
    	if(shield != null) ac += shield.getArmorClass();
    	return ac;
    }

}
