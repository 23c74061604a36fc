/*
 * Tests Res, whose loaded data is static and shared, so loadData reloads the four files from data/
 * before every test. Two tests load small or broken XML strings that replace the shared data until
 * the next reload. Random names are checked by shape or against the candidates the test expects.
 */
package com.caltalia.res;

import static org.junit.jupiter.api.Assertions.*;

import com.caltalia.base.EAlignment;
import com.caltalia.base.EClass;
import com.caltalia.base.EEthnicity;
import com.caltalia.base.EFeat;
import com.caltalia.base.EGender;
import com.caltalia.base.EInfo;
import com.caltalia.base.ERace;
import com.caltalia.base.EStageOfLife;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map.Entry;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ResTest {

	private static InputStream text(String xml) {
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}
	
	/**
	 * Dispatches on the file name; any name but the first three goes to configResClasses.
	 */
	private static boolean load(String file) throws IOException {
		try (InputStream in = new FileInputStream("data/" + file)) {
			if (file.equals(Res.STRINGS_FILE)) return Res.configResStrings(in);
			if (file.equals(Res.NAMES_FILE)) return Res.configResNames(in);
			if (file.equals(Res.FEATS_FILE)) return Res.configResFeats(in);
			return Res.configResClasses(in);
		}
	}
	
	@BeforeEach
	void loadData() throws IOException {
		for (String file : new String[] {Res.STRINGS_FILE, Res.NAMES_FILE, Res.FEATS_FILE, Res.CLASSES_FILE})
			assertTrue(load(file), file);
	}
	
	@Test
	void configResReportsWhetherTheXmlParsed() {
		// An unclosed document fails to parse, and the call returns false.
		assertFalse(Res.configResNames(text("<names><race_names>")));
		// The root element's name is not checked, only the path below it; the single name is
		// trimmed, so genName must return exactly Ari.
		assertTrue(Res.configResNames(text("<n><race_names><elf><male><value> Ari </value></male></elf></race_names></n>")));
		assertEquals("Ari", Res.genName(ERace.ELF, EGender.MALE, EStageOfLife.ADULTHOOD));
	}
	
	@Test
	void textHelpers() {
		// asSentence joins with commas and ends with a period; an empty list gives the supplied
		// fallback instead.
		assertEquals("a, b.", Res.asSentence(new ArrayList<String>(List.of("a", "b"))));
		assertEquals("-", Res.asSentence(new ArrayList<String>(), "-"));
		
		ArrayList<String> five = new ArrayList<String>(List.of("a", "b", "c", "d", "e"));
		// Items alternate between two columns, even positions on the left and odd on the right,
		// each column joined by newlines.
		assertArrayEquals(new String[] {"a\nc\ne", "b\nd"}, Res.columns(five));
		ArrayList<Entry<Integer, String>> entries = new ArrayList<Entry<Integer, String>>();
		for (int i = 0; i < five.size(); i++)
			entries.add(new AbstractMap.SimpleEntry<Integer, String>(i, five.get(i)));
		assertArrayEquals(new String[] {"a\nc\ne", "b\nd"}, Res.makeColumns(entries));
		
		assertEquals("", Res.trim(" \t\n "));
	}
	
	@Test
	void localization() {
		assertEquals("Elfo de los bosques", Res.getLocale(ERace.WOOD_ELF));
		assertEquals("UNALIGNED", Res.getLocale(EAlignment.UNALIGNED));
		assertEquals("Clase de armadura", Res.getLocale("armor_class"));
		// A key with no text comes back unchanged.
		assertEquals("sin clave", Res.getLocale("sin clave"));
		
		ArrayList<String> races = Res.getValues(Res.getLocale(ERace.values()));
		ArrayList<String> sorted = new ArrayList<String>(races);
		sorted.sort(null);
		assertEquals(ERace.values().length, races.size());
		// Race names come back sorted, while stage names keep declaration order.
		assertEquals(sorted, races);
		assertEquals(Arrays.asList("Infancia", "Juventud", "Adultez", "Vejez"),
				Res.getValues(Res.getLocale(EStageOfLife.values())));
		
		// Feats yield an array whose first two entries are compared exactly and whose third must
		// be nonempty.
		assertArrayEquals(new String[] {"Apresador", "Fuerza 13"}, Arrays.copyOf(Res.getLocale(EFeat.GRAPPLER), 2));
		assertFalse(Res.getLocale(EFeat.GRAPPLER)[2].isEmpty());
		assertFalse(Res.getLocaleInfo(EClass.WIZARD, EInfo.EQUIPMENT).isEmpty());
		
		String summary = Res.getLocaleF("summary", ERace.HILL_DWARF, EClass.FIGHTER);
		// No placeholder brace may remain after formatting with the race and class.
		assertFalse(summary.contains("{"), summary);
		assertTrue(summary.contains("Enano de las colinas") && summary.contains("d10 (6 "), summary);
	}
	
	@Test
	void namesFollowEachRacesPattern() {
		assertTrue(Res.genName(ERace.HILL_DWARF, EGender.FEMALE).matches("\\S+ de los \\S+"));
		// Names are random, so only their shape is matched: word count, connecting words and
		// quoted parts.
		assertTrue(Res.genName(ERace.ROCK_GNOME, EGender.MALE).matches("\\S+ \"\\S+\" \\S+"));
		assertTrue(Res.genName(ERace.TIEFLING, EGender.FEMALE).matches("\\S+ \"\\S+\""));
		assertTrue(List.of("Ari", "Lin", "Tavi").contains(
				Res.genName(ERace.WOOD_ELF, EGender.MALE, EStageOfLife.CHILDHOOD)));
		// A Shou female name splits into a given name and a surname, each drawn from three
		// candidates.
		String[] shou = Res.genName(ERace.HUMAN, EEthnicity.SHOU, EGender.FEMALE, EStageOfLife.ADULTHOOD).split(" ");
		assertTrue(List.of("Bai", "Lian", "Mei").contains(shou[0]));
		assertTrue(List.of("Huang", "Lo", "Tsai").contains(shou[1]));
	}
	
	@Test
	void failedLoadClearsTheStrings() {
		// A failed load leaves lookups empty, rather than falling back to the key or to the old
		// data.
		assertFalse(Res.configResStrings(text("<strings><enums>")));
		assertEquals("", Res.getLocale(ERace.ELF));
	}
}
