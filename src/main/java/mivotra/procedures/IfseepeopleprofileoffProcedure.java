/*
 * Returns the negation of see_people_profile. A missing entity gives false, with a warning only
 * when the key is absent. An entity without the capability yields true, because the default is
 * false.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class IfseepeopleprofileoffProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Ifseepeopleprofileoff!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).see_people_profile;
	}
}
