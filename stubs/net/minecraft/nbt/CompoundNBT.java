// Stand-in: values are text; as text, a nested compound is a [section] of name=value lines.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
	public final Map<String, Object> entries = new LinkedHashMap<>();
	/**
	 * Minecraft writes braced name:value text here instead.
	 */
	public String toString() {
		StringBuilder text = new StringBuilder();
		entries.forEach((key, value) -> text.append(value instanceof CompoundNBT ? "[" + key + "]\n" + value : key + "=" + value + "\n"));
		return text.toString();
	}
	public static CompoundNBT parse(String text) {
		CompoundNBT root = new CompoundNBT(), section = root;
		for (String line : text.split("\n"))
			if (line.startsWith("["))
				root.entries.put(line.substring(1, line.indexOf(']')), section = new CompoundNBT());
			else if (line.contains("="))
				section.entries.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
		return root;
	}
	public void func_218657_a(String key, INBT value) { entries.put(key, value); }
	public void func_74780_a(String key, double value) { entries.put(key, String.valueOf(value)); }
	public void func_74778_a(String key, String value) { entries.put(key, value); }
	public void func_74757_a(String key, boolean value) { entries.put(key, String.valueOf(value)); }
	public String func_74779_i(String key) { return entries.get(key) instanceof String ? (String) entries.get(key) : ""; }
	public boolean func_74767_n(String key) { return Boolean.parseBoolean(func_74779_i(key)); }
	public CompoundNBT func_74775_l(String key) { return entries.get(key) instanceof CompoundNBT ? (CompoundNBT) entries.get(key) : new CompoundNBT(); }
	public double func_74769_h(String key) { return func_74779_i(key).isEmpty() ? 0 : Double.parseDouble(func_74779_i(key)); }
}
