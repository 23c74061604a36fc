package com.caltalia.res;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLTools {

	// Parses an XML stream and returns its root element, or null when the
	// stream is null or cannot be parsed.
	public static Element getDocument(InputStream inputStream) {
		if (inputStream == null) return null;
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(inputStream).getDocumentElement();
		} catch (Exception e) {
			return null;
		}
	}
	
	// Returns the trimmed text found following fields from root, or "" when
	// root is null or a step is missing.
	public static String getString(Element root, String ...fields) {
		ArrayList<String> values = getArrayString(root, fields);
		return values.isEmpty() ? "" : values.get(0);
	}
	
	// Follows every field but the last from root, then returns the trimmed
	// texts of every child named by the last field, in document order.
	public static ArrayList<String> getArrayString(Element root, String ...fields) {
		ArrayList<String> res = new ArrayList<String>();
		Node node = root;
		for (int i = 0; node != null && i < fields.length; i++) {
			Node next = null;
			for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child.getNodeType() != Node.ELEMENT_NODE || !child.getNodeName().equals(fields[i]))
					continue;
				// the last field collects every match; the others take the first one
				if (i == fields.length - 1) 
					res.add(Res.trim(child.getTextContent()));
				else if (next == null)
					next = child;
			}
			node = next;
		}
		return res;
	}
}
