import com.caltalia.Char;
import com.caltalia.CombatManager;
import com.caltalia.Monster;
import com.caltalia.base.EAbility;
import com.caltalia.base.EArmor;
import com.caltalia.base.EClass;
import com.caltalia.base.EGender;
import com.caltalia.base.EInfo;
import com.caltalia.base.ERace;
import com.caltalia.base.EWeapon;
import com.caltalia.res.Res;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

// Uses the library as a caller does: loads the data files, builds a character and rolls
// initiative for a combat. Run from the project root:
// mvn -B -q compile && java -cp target/classes example/Example.java [RACE CLASS]
public class Example {

	public static void main(String[] args) throws Exception {
		try (InputStream strings = new FileInputStream("data/" + Res.STRINGS_FILE);
				InputStream names = new FileInputStream("data/" + Res.NAMES_FILE);
				InputStream feats = new FileInputStream("data/" + Res.FEATS_FILE);
				InputStream classes = new FileInputStream("data/" + Res.CLASSES_FILE)) {
			Res.configResStrings(strings);
			Res.configResNames(names);
			Res.configResFeats(feats);
			Res.configResClasses(classes);
		}
		
		// race and class by constant name, HILL_DWARF FIGHTER by default
		ERace race = ERace.getValue(args.length > 0 ? args[0] : "HILL_DWARF");
		EClass klass = null;
		try {
			klass = EClass.valueOf(args.length > 1 ? args[1] : "FIGHTER");
		} catch (IllegalArgumentException e) {}
		if (race == null || klass == null) {
			System.out.println("Raza o clase desconocida: " + String.join(" ", args));
			System.exit(1);
		}
		
		Char pc = new Char(Res.genName(race, EGender.MALE), race, klass);
		int[] standard = {15, 14, 13, 12, 10, 8};
		for (EAbility ability : EAbility.values())
			pc.setAbilityBase(ability, standard[ability.ordinal()]);
		pc.setArmor(EArmor.LEATHER);
		pc.setShield();
		pc.addWeapon(EWeapon.LONGSWORD);
		System.out.println(pc);
		System.out.println(Res.getLocale("armor_class") + ": " + pc.getArmorClass());
		System.out.println(Res.getLocaleF("summary", race, klass));
		System.out.println(Res.getLocaleInfo(klass, EInfo.DESCRIPTION));
		
		// a combat's turn order
		ArrayList<Monster> monsters = new ArrayList<Monster>();
		monsters.add(new Monster("Goblin", 15, 7).setInitiativeBonus(2));
		monsters.add(new Monster("Orco", 13, 15).setInitiativeBonus(1));
		monsters.add(new Monster("Ogro", 11, 59).setInitiativeBonus(-1));
		CombatManager.ThrowInitiatives(monsters);
		for (Monster monster : monsters)
			System.out.println(monster.getName() + ": " + monster.getInitiative1() + " / " + monster.getInitiative2());
	}
}
