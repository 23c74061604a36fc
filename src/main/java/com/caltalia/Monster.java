/*
 * Holds a combat participant's name, armor class, hit points, speed and two initiative values plus
 * an initiative bonus. The constructors chain down to the three-argument one, filling in defaults.
 * Every setter except setName returns this, so calls can be chained.
 */
package com.caltalia;

//TODO
//Falta refinar bien los valores de return para definir los default

public class Monster {
	protected static final String DEF_NAME = "Monster";
	protected static final int DEF_ARMOR_CLASS = 10;
	protected static final int DEF_HIT_POINT = 20;
	 
	protected String name;
	/**
	 * Both initiatives start at 0 until set. ThrowInitiatives orders turns by initiative1 and uses
	 * initiative2 only to break ties.
	 */
	protected int initiative1;
	protected int initiative2;
	/**
	 * Added to each d20 roll when CombatManager sets either initiative.
	 */
	protected int initiativeBonus;
	protected int armorClass;
	protected int hitPoints;
	protected int speed; //metros
	
	/**
	 * Falls back to DEF_NAME, DEF_ARMOR_CLASS and DEF_HIT_POINT; speed and initiative fields stay
	 * 0.
	 */
	public Monster(){
		this(DEF_NAME, DEF_ARMOR_CLASS, DEF_HIT_POINT);
	}
	
	public Monster(String name){
		this(name, DEF_ARMOR_CLASS, DEF_HIT_POINT);
	}
	
	public Monster(String name, int armorClass, int hitPoints){
		this.name = name;
		this.armorClass = armorClass;
		this.hitPoints = hitPoints;
	}

	public void setName(String name){
		this.name = name;
	}
	
	public String getName(){
		return this.name;
	}
	
	public Monster setInitiative1(int initiative){
		this.initiative1 = initiative;
		return this;
	}
	
	public int getInitiative1(){
		return this.initiative1;
	}
	
	public Monster setInitiative2(int initiative){
		this.initiative2 = initiative;
		return this;
	}
	
	public int getInitiative2(){
		return this.initiative2;
	}
	
	public Monster setInitiativeBonus(int bonus){
		this.initiativeBonus = bonus;
		return this;
	}
	
	public int getInitiativeBonus(){
		return this.initiativeBonus;
	}
	

	public Monster setArmorClass(int ac){
		this.armorClass = ac;
		return this;
	}
	
	public int getArmorClass(){
		return this.armorClass;
	}
	
	public Monster setHitPoints(int hp){
		this.hitPoints = hp;
		return this;
	}
	
	public int getHitPoints(){
		return this.hitPoints;
	}
	
	public Monster setSpeed(int speed){
		this.speed = speed;
		return this;
	}
	
	public int getSpeed(){
		return this.speed;
	}

}
