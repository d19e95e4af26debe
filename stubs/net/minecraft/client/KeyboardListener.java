// Stand-in.
package net.minecraft.client;

public class KeyboardListener {
	/**
	 * Ignores the flag, where Minecraft turns key repeat events on or off.
	 */
	public void func_197967_a(boolean repeatEvents) {}
}
